/*
 * RecyclerView adapter for TouPingBean entries. Each row shows a name, a time, and either a fixed
 * icon for type 3 or an image loaded from the path. Two optional callbacks report taps: the again
 * button sends the entry's path, name and type, and the delete button sends the whole bean. Both
 * listeners are set after construction through their setters and stay null until then.
 */
package com.prilania.movies7.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jylx.tkystp.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prilania.movies7.entitys.TouPingBean;

import java.util.List;

public class TouPingAdapter extends BaseRecylerAdapter<TouPingBean> {

    private Context context;
    /**
     * Null until setDeleteClick is called, and delete taps are ignored while it is null.
     */
    private DeleteClickListener deleteClick;
    /**
     * Null until setOnagainClickListener is called, and again taps are ignored while it is null.
     */
    private AgainClickListener listener;

    public TouPingAdapter(Context context, List<TouPingBean> arrayList, int layoutResId) {
        super(context, arrayList, layoutResId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.toupingName,mDatas.get(position).getName());
        holder.setText(R.id.toupingTime,mDatas.get(position).getTime());
        RoundedImageView imgBg = holder.itemView.findViewById(R.id.toupingImg);
        // type 3 entries show a fixed icon instead of a loaded image
        if(mDatas.get(position).getType() == 3){
            // A recycled view's pending Glide request is cancelled so it cannot overwrite this icon.
            Glide.with(context).clear(imgBg);
            imgBg.setImageResource(R.mipmap.aa_sy_yy);
        }else {
            // Non-type-3 entries load their path with high priority and full disk caching.
            Glide.with(context).load(mDatas.get(position).getPath())
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imgBg);
        }

        ImageView icAgain = holder.itemView.findViewById(R.id.again_tp);
        // A new listener is set on every bind, replacing the one left on a recycled view.
        icAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    // Sends the fields separately, so the receiver gets no reference to the bean.
                    listener.onAgainClick(mDatas.get(position).getPath(),mDatas.get(position).getName(),mDatas.get(position).getType());
                }
            }
        });

        ImageView icDelete = holder.itemView.findViewById(R.id.ic_delete);
        icDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(deleteClick != null){
                    // Sends the bean object itself, leaving removal from the list to the receiver.
                    deleteClick.onDeleteClick(mDatas.get(position));
                }
            }
        });
    }

    /**
     * Receives the path, name and type of the tapped entry.
     */
    public interface AgainClickListener{
        void onAgainClick(String path, String name, int type);
    }

    public void setOnagainClickListener(AgainClickListener listener){
        this.listener = listener;
    }

    public void setDeleteClick(DeleteClickListener deleteClick) {
        this.deleteClick = deleteClick;
    }

    /**
     * Receives the TouPingBean whose delete icon was tapped.
     */
    public interface DeleteClickListener{
        void onDeleteClick(TouPingBean bean);
    }

}
