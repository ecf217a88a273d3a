/*
 * RecyclerView adapter whose items are plain strings, each passed straight to Glide as the image
 * source for the item's img_url view. The base adapter owns the list and item layout.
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

import java.util.List;

public class NewPhotoAdapter extends BaseRecylerAdapter<String> {

    private Context context;

    public NewPhotoAdapter(Context context, List<String> arrayList, int layoutResId) {
        super(context, arrayList, layoutResId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Every item layout must provide img_url as a RoundedImageView.
        RoundedImageView imgBg = holder.itemView.findViewById(R.id.img_url);
        // The string itself is the model; Glide decides how to fetch it from its form, such as a
        // file path or URL.
        Glide.with(context).load(mDatas.get(position))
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
