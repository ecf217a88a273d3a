/*
 * Plays back a recorded video whose file path arrives in the "path" extra. It uses a JZVideoPlayer
 * view with a thumbnail loaded by Glide. The user can store that path as a type 1 row in either
 * the private table or the public table. Playback is released when the screen pauses, and back
 * presses go to the player first.
 */
package com.prilania.movies7.ui.mime.main.myphoto;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jylx.tkystp.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.prilania.movies7.dao.DataBaseManager;
import com.prilania.movies7.databinding.ActivityCameraVideoShowBinding;
import com.prilania.movies7.entitys.DataBean;
import com.prilania.movies7.entitys.PrivateDataBean;

public class CameraVideoShowActivity extends BaseActivity<ActivityCameraVideoShowBinding,BasePresenter>{
    /**
     * Path from the intent, used both as the playback source and as the stored path.
     */
    private String videourl;
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        videourl = getIntent().getStringExtra("path");
        binding.mJC.setUp(videourl,0,"");
        // frame(0) asks Glide for the video frame at time zero, center-cropped, as the player's
        // thumbnail; setDefaultRequestOptions applies this to the request manager before the load.
        Glide.with(mContext)
                .setDefaultRequestOptions(new RequestOptions().frame(0).centerCrop())
                .load(videourl)
                .into(binding.mJC.thumbImageView);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.icback:
               finish();
                break;
            case R.id.save_private:
//                保存到私密
                PrivateDataBean privateDataBean =new PrivateDataBean();
                privateDataBean.setPath(videourl);
                privateDataBean.setType(1);
                DataBaseManager.getLearningDatabase(mContext).getPrivateDataDao().insert(privateDataBean);
                Toast.makeText(mContext, "已保存到私密相册", Toast.LENGTH_SHORT).show();
                break;
            case R.id.save_public:
//                保存到公开
                DataBean privateDataBean2 =new DataBean();
                privateDataBean2.setPath(videourl);
                privateDataBean2.setType(1);
                DataBaseManager.getLearningDatabase(mContext).getDataDao().insert(privateDataBean2);
                Toast.makeText(mContext, "已保存到公开相册", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_camera_video_show);
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press, the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JZVideoPlayer.releaseAllVideos();
    }
}
