/*
 * Shows a single image, whose path or URL arrives in the "imgurl" extra, full screen through
 * Glide; the screen has no click handling.
 */
package com.prilania.movies7.ui.mime.main.myphoto;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jylx.tkystp.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.movies7.databinding.ActivityPhotoShowBinding;

public class PhotoShowActivity extends BaseActivity<ActivityPhotoShowBinding, BasePresenter> {


    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {
        String imgurl = getIntent().getStringExtra("imgurl");

        // Loaded at high priority, with disk caching of both the source and the transformed data.
        Glide.with(mContext)
                .load(imgurl)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.imgPic);
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_photo_show);
        // From Lollipop on, content is laid out behind a transparent status bar; setStatusBarColor
        // exists only from API 21, so the check guards it, and older versions keep the default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

}
