/*
 * Casts a local video file to the connected DLNA device through a local media server and records
 * each opening in the cast history. initView reads the "path" and "name" extras, starts and
 * registers the server, hooks the callback that issues play after each successful cast, and
 * inserts a type 1 history row. onResume reads the device from App.userLiveData and starts the
 * cast if it is not playing. The buttons toggle play and pause, stop and leave, or seek 5 seconds
 * back or forward from the position the device reports.
 */
package com.prilania.movies7.ui.mime.main.castscreen;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.android.cast.dlna.dmc.control.CastEventListener;
import com.android.cast.dlna.dmc.control.GetInfoListener;
import com.android.cast.dlna.dms.MediaServer;
import com.jylx.tkystp.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.prilania.movies7.common.App;
import com.prilania.movies7.dao.DataBaseManager;
import com.prilania.movies7.databinding.ActivityVideoScreenBinding;
import com.prilania.movies7.entitys.TouPingBean;
import com.prilania.movies7.utils.CastObject;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.support.model.PositionInfo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 视频投屏
 */
public class VideoScreenActivity extends BaseActivity<ActivityVideoScreenBinding, BasePresenter> {
    private String path;
    private String name;
    /**
     * Set to true only by play() after the file check passes, and set to false by pause(); it
     * decides what the play button does.
     */
    private boolean isPlay = false;

    private MediaServer mMediaServer;
    private Device device;
    /**
     * Stays at -1 until the device answers the volume query sent in onResume.
     */
    private int volume = -1;//音量
    int localType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_screen);
    }


    @Override
    public void initView() {
        path = getIntent().getStringExtra("path");
        name = getIntent().getStringExtra("name");

        //服务
        mMediaServer = new MediaServer(mContext);
        mMediaServer.start();
        DLNACastManager.getInstance().addMediaServer(mMediaServer.getDevice());

        DLNACastManager.getInstance().registerActionCallbacks(new CastEventListener() {
            @Override
            public void onSuccess(String response) {
                DLNACastManager.getInstance().play();
            }

            @Override
            public void onFailed(String error) {
                ToastUtils.show("投屏异常");
            }
        });


        //保存历史
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        // The history time is the local time at opening, formatted with the pattern above.
        long lcc_time = System.currentTimeMillis();
        Date date = new Date(lcc_time);
        String s = sdf.format(date);

        TouPingBean touPingBean = new TouPingBean();
        touPingBean.setName(name);
        touPingBean.setPath(path);
        // Type 1 is the value the history screen maps back to this activity, so casting again from
        // history opens here and adds another row.
        touPingBean.setType(1);
        touPingBean.setTime(s);
        // A row is inserted every time initView runs, whether or not the cast later succeeds.
        DataBaseManager.getLearningDatabase(mContext).getTouPingDao().insert(touPingBean);

        CoreManager.getInstance().attach(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ic_back:
                onBackPressed();
                break;
            case R.id.ic_play:
                if (isPlay) {
                    pause();
                } else {
                    play();
                }
                break;
            // Stops playback on the device before closing, which back does not do.
            case R.id.ic_over:
                DLNACastManager.getInstance().stop();
                finish();
                break;
            case R.id.ic_df:
                getRewind();

                break;
            case R.id.ic_kj:
                getfastforward();
                break;
        }
    }

    private void getRewind() {
        // Seeks back 5000 from the elapsed seconds * 1000, clamped at 0. 12 s elapsed gives 12000 and
        // seeks to 7000; 3 s seeks to 0. Nothing happens when positionInfo is null or the duration is 0.
        DLNACastManager.getInstance().getPositionInfo(device, new GetInfoListener<PositionInfo>() {
            @Override
            public void onGetInfoResult(@Nullable PositionInfo positionInfo, @Nullable String error) {
                if (positionInfo != null) {
                    if (positionInfo.getTrackDurationSeconds() != 0) {
                        long curr = positionInfo.getTrackElapsedSeconds() * 1000;
                        if (curr > 5 * 1000) {
                            DLNACastManager.getInstance().seekTo(curr - 5 * 1000);

                        } else {
                            DLNACastManager.getInstance().seekTo(0);
                        }
                    }
                }
            }
        });
    }

    private void getfastforward() {
        // Seeks forward 5000, capped at the duration * 1000. With 58 s of 60 s, 63000 exceeds 60000, so
        // it seeks to 60000.
        DLNACastManager.getInstance().getPositionInfo(device, new GetInfoListener<PositionInfo>() {
            @Override
            public void onGetInfoResult(@Nullable PositionInfo positionInfo, @Nullable String error) {

                if (positionInfo != null) {
                    if (positionInfo.getTrackDurationSeconds() != 0) {
                        long curr = positionInfo.getTrackElapsedSeconds() * 1000;
                        long totl = positionInfo.getTrackDurationSeconds() * 1000;

                        if (curr + 5 * 1000 > totl) {
                            DLNACastManager.getInstance().seekTo(totl);
                        } else {
                            DLNACastManager.getInstance().seekTo(curr + 5 * 1000);
                        }
                    }
                }
            }

        });
    }

    //暂停
    private void pause() {
        // The next tap goes to play(), which makes a new cast() call with the same address.
        isPlay = false;
        binding.icPlay.setImageResource(R.mipmap.ic_play);
        DLNACastManager.getInstance().pause();
    }

    /**
     * Needs a non-empty path to a file that exists. Otherwise isPlay stays false and nothing is
     * cast, so onResume tries again on each resume.
     */
    private void play() {
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            isPlay = true;

            // The label shows the file's own name, not the "name" extra.
            binding.videoName.setText(new File(path).getName());

            DLNACastManager.getInstance().cast(device, CastObject.CastVideo.newInstance(mMediaServer.getBaseUrl() + path, "101", "TouPing"));

            binding.icPlay.setImageResource(R.mipmap.ic_pause);
        }
    }


    /**
     * Reads the device on every resume. If one is connected, it asks for the volume, shows the
     * device's friendly name and calls play() when not playing, so coming back after a pause casts
     * again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //获取设备
        App appInstance = (App) getApplication();
        Device value = App.userLiveData.getValue();

        device = value;
        if (device != null) {

            DLNACastManager.getInstance().getVolumeInfo(device, new GetInfoListener<Integer>() {
                @Override
                public void onGetInfoResult(@Nullable Integer data, @Nullable String error) {
                    // An error or a null reply keeps the previous volume value.
                    if (data != null) volume = data;
                }
            });

          binding.textview2.setText(device.getDetails().getFriendlyName());
            if (!isPlay) play();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration from initView before stopping the server. Both calls run on
        // destroy only, so the server still serves after the screen comes back.
        DLNACastManager.getInstance().removeMediaServer(mMediaServer.getDevice());
        mMediaServer.stop();

    }


}
