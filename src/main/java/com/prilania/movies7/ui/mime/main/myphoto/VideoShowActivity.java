package com.prilania.movies7.ui.mime.main.myphoto;

import android.os.Bundle;
import android.view.View;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.o.h;
import com.jylx.tkystp.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.b_2;
import com.prilania.movies7.databinding.ActivityVideoShowBinding;

/**
 * Plays the single video whose path arrives in the "videourl" extra.
 */
public class VideoShowActivity extends BaseActivity<ActivityVideoShowBinding, b_2> {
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
        binding.mJC.K(videoPath,0,"");
        // Requests the frame at time 0 of the same path as the player's thumbnail.
        com.bumptech.glide.b_2.u(mContext).w(new h().i(0L).c()).r(videoPath).b1(binding.mJC.g0);
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press, the activity stays open.
        if (JZVideoPlayer.b()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is released whenever the screen pauses, so it does not continue in the
        // background.
        JZVideoPlayer.F();



    }
}
