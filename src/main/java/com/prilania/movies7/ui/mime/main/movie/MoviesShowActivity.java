/*
 * Shows one movie's detail screen. It reads a MoviesBean passed in the launching intent and looks
 * up the stored row with the same name. That row fills two images, the title, the genre and the
 * description. The back icon closes the screen.
 */
package com.prilania.movies7.ui.mime.main.movie;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jylx.tkystp.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.movies7.dao.DataBaseManager;
import com.prilania.movies7.databinding.ActivityMoviesShowBinding;
import com.prilania.movies7.entitys.MoviesBean;

public class MoviesShowActivity extends BaseActivity<ActivityMoviesShowBinding, BasePresenter> {
    
    /**
     * Row fetched from the database in initView; every displayed value comes from this row, not
     * from data.
     */
    private MoviesBean moviesBean;
    /**
     * Bean passed under the "data" extra; only its name is used, as the lookup key.
     */
    private MoviesBean data;
    private Bundle bundle;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        bundle =getIntent().getExtras();
        data = (MoviesBean) bundle.getSerializable("data");
        // Needs the "data" extra to be present; the name match decides which stored movie is
        // shown.
        moviesBean = DataBaseManager.getLearningDatabase(mContext).getMoviesDao().queryByName(data.getName());

        // Both images load at high priority, and DiskCacheStrategy.ALL caches both the source and
        // the transformed data on disk.
        Glide.with(mContext)
                .load(moviesBean.getShareImage())
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.dataImg);

        Glide.with(mContext)
                .load(moviesBean.getPoster())
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.dataImg2);

        binding.dataTit.setText(moviesBean.getName());
        binding.dataTxt1.setText(moviesBean.getGenre());
        binding.dataTxt2.setText(moviesBean.getDescription());

        CoreManager.getInstance().attachToContainer(this,binding.container5);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.icback:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_movies_show);
    }
}
