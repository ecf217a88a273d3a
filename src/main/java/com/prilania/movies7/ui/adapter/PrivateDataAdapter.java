/*
 * RecyclerView adapter for PrivateDataBean rows, shown as images loaded from each row's path.
 * Apart from the bean type, its binding matches DataAdapter's: one Glide load into img_url, with
 * high priority and full disk caching.
 */
package com.prilania.movies7.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jylx.tkystp.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.movies7.entitys.PrivateDataBean;

import java.util.List;

public class PrivateDataAdapter extends BaseRecylerAdapter<PrivateDataBean> {

    private Context context;

    public PrivateDataAdapter(Context context, List<PrivateDataBean> arrayList, int layoutResId) {
        super(context, arrayList, layoutResId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Looked up again on each bind instead of being kept in the holder.
        RoundedImageView imgBg = holder.itemView.findViewById(R.id.img_url);
        // Glide binds the request to the adapter's context, so loads stop with that context's
        // lifecycle.
        Glide.with(context).load(mDatas.get(position).getPath())
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imgBg);
    }

    @Override
    public MyRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyRecylerViewHolder holder = super.onCreateViewHolder(parent, viewType);
        return holder;
    }
}
