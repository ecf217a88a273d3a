/*
 * RecyclerView adapter for MoviesBean items. Each bind writes two text fields into dy_pf and
 * dy_name and loads the poster into dy_img with Glide. The list and item layout come from the base
 * adapter.
 */
package com.prilania.movies7.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jylx.tkystp.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.movies7.entitys.MoviesBean;

import java.util.List;

public class MoviesAdapter extends BaseRecylerAdapter<MoviesBean> {
    private Context context;

    public MoviesAdapter(Context context, List<MoviesBean> arrayList, int layoutResId) {
        super(context, arrayList, layoutResId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // The dy_pf view receives getLang and dy_name receives getName; both go through the
        // holder's setText.
        holder.setText(R.id.dy_pf,mDatas.get(position).getLang());
        holder.setText(R.id.dy_name,mDatas.get(position).getName());

        RoundedImageView imgBg = holder.itemView.findViewById(R.id.dy_img);
        // The poster is loaded with HIGH priority and full disk caching, so rebinding a scrolled
        // item usually hits the cache.
        Glide.with(context).load(mDatas.get(position).getPoster())
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imgBg);
    }
}
