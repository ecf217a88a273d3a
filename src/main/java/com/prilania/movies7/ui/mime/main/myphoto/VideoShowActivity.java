/*
 * Plays the video whose path arrives in the "videourl" extra, shows the clip's first frame as the
 * player's thumbnail, and releases all players when the screen pauses.
 */
package com.prilania.movies7.ui.mime.main.myphoto;

import android.os.Bundle;
import android.view.View;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.request.RequestOptions;
import com.jylx.tkystp.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.movies7.databinding.ActivityVideoShowBinding;

public class VideoShowActivity extends BaseActivity<ActivityVideoShowBinding, BasePresenter> {
    @Override
    public void bindEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_show);
    }

    @Override
    public void initView() {
        String videoPath = getIntent().getStringExtra("videourl");
        binding.mJC.setUp(videoPath,JZVideoPlayer.SCREEN_WINDOW_NORMAL,"");
        // frame(0L) asks Glide for the video frame at time zero, center-cropped, to use as the
        // player's thumbnail.
        com.bumptech.glide.Glide.with(mContext).setDefaultRequestOptions(new RequestOptions().frame(0L).centerCrop()).load(videoPath).into(binding.mJC.thumbImageView);
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void onBackPressed() {
        // Lets the player consume the back press first, for example to leave full screen. The
        // activity closes only when the player declines it.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player so playback does not continue once this screen is no longer in
        // front.
        JZVideoPlayer.releaseAllVideos();



    }
}
