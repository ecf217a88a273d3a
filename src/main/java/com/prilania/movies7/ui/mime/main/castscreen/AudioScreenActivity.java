/*
 * Casts a local audio file to a DLNA renderer and drives its playback. initView reads the path and
 * name extras, starts a local MediaServer and adds its device to DLNACastManager. It also
 * registers callbacks that send play on each reported success and show a toast on failure, and
 * inserts a TouPingBean history record. onResume takes the device from App.userLiveData, reads its
 * volume, casts the file if it is not yet playing and starts a one-second position poll. The poll
 * writes the time labels, the progress bar and the millisecond fields that the seek controls read.
 * onStop ends the poll, and onDestroy removes and stops the server.
 */
package com.prilania.movies7.ui.mime.main.castscreen;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.android.cast.dlna.dmc.control.CastEventListener;
import com.android.cast.dlna.dmc.control.GetInfoListener;
import com.android.cast.dlna.dms.MediaServer;
import com.jylx.tkystp.R;
import com.viterbi.basecore.AdSdk;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.prilania.movies7.common.App;
import com.prilania.movies7.dao.DataBaseManager;
import com.prilania.movies7.databinding.ActivityAudioScreenBinding;
import com.prilania.movies7.entitys.TouPingBean;
import com.prilania.movies7.utils.CastObject;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.support.model.PositionInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class AudioScreenActivity extends BaseActivity<ActivityAudioScreenBinding, BasePresenter> {

    private static final String TAG = "AudioScreenActivity";

    private MediaServer mMediaServer;
    private String path;
    private String name;
    private boolean isPlay = false;
    /**
     * Stays -1 until the device reports its volume in onResume.
     */
    private int volume = -1;
    /**
     * Track length in ms, taken from the poll. While it is 0 the length is unknown and every seek
     * control does nothing.
     */
    private long durationMillSeconds = 0L;
    /**
     * Elapsed ms, set by the poll and moved by the skip buttons before they seek.
     */
    private long currentDuration = 0L;
    /**
     * Null until onResume finds a selected device; the volume read, the cast and the poll all need
     * it.
     */
    private Device device;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_audio_screen);

    }

    @Override
    public void initView() {
        path = getIntent().getStringExtra("path");
        name = getIntent().getStringExtra("name");

        mMediaServer = new MediaServer(mContext);

        // The server is started before its device is added to the manager. Its base URL later
        // prefixes the cast URL in play.
        mMediaServer.start();
        DLNACastManager.getInstance().addMediaServer(mMediaServer.getDevice());
        DLNACastManager.getInstance().registerActionCallbacks(new CastEventListener() {
            @Override
            public void onSuccess(String s) {
                DLNACastManager.getInstance().play();

            }

            @Override
            public void onFailed(String s) {
                ToastUtils.show("投屏异常");
            }
        });

        // Formats the current time for the history record, using the default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());

        TouPingBean touPingBean = new TouPingBean();

        touPingBean.setName(name);

        touPingBean.setPath(path);

        touPingBean.setType(3);

        touPingBean.setTime(simpleDateFormat.format(date));

        DataBaseManager.getLearningDatabase(mContext).getTouPingDao().insert(touPingBean);
        AdSdk.getInstance().showInterstitial(this);

    }

    @Override
    public void bindEvent() {
        // Hands onClickCallback to the binding as its click listener.
        binding.setOnClickListener(this::onClickCallback);
        binding.progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The bar is read as a fraction of its max: progress 25 of max 100 on a 240000 ms
                // track seeks to 60000 ms. The 1f keeps the division in float, since int division
                // would give 0 for any progress below the max.
                if (durationMillSeconds > 0) {
                    long nextDuration = (long) (1f * binding.progress.getProgress() / binding.progress.getMax() * durationMillSeconds);
                    DLNACastManager.getInstance().seekTo(nextDuration);
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ic_play:
                // Toggles playback: pause when playing, otherwise play, which casts the file again
                // from its URL.
                if (isPlay) {
                    pause();
                } else {
                    play();
                }
                break;
            case R.id.ic_over:
                // This is the only control that sends stop to the renderer; back just leaves the
                // screen.
                DLNACastManager.getInstance().stop();
                finish();
                break;
            case R.id.ic_back:
                onBackPressed();
                break;
            case R.id.ic_df:
                // Rewinds 5 s from the last known position and clamps at 0, so 3000 ms becomes 0.
                if (durationMillSeconds > 0) {
                    currentDuration -= 5 * 1000;
                    if (currentDuration < 0) currentDuration = 0;
                    DLNACastManager.getInstance().seekTo(currentDuration);
                }
                break;
            case R.id.ic_kj:
                // Skips 5 s ahead. When that passes the track length, the target becomes 3 s
                // before the end: 58000 ms in a 60000 ms track seeks to 57000 ms.
                if (durationMillSeconds > 0) {
                    currentDuration += 5 * 1000;
                    if (currentDuration > durationMillSeconds)
                        currentDuration = durationMillSeconds - 3 * 1000;
                    DLNACastManager.getInstance().seekTo(currentDuration);
                }
                break;
        }
    }

    private void getPositionInfo() {
        if (device != null) {
            // The first tick fires after 1000 ms, then once every 1000 ms. observeOn makes accept
            // run on the main thread. A resume without a stop first drops the poll still running.
            if (subscribe != null) subscribe.dispose();
            // The handle is kept in subscribe so onStop can dispose the poll.
            subscribe = Observable.interval(1000, 1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Throwable {
                            // Each tick asks the device for its position. A null answer leaves the
                            // previous labels and fields as they were.
                            DLNACastManager.getInstance().getPositionInfo(device, new GetInfoListener<PositionInfo>() {
                                @Override
                                public void onGetInfoResult(@Nullable PositionInfo positionInfo, @Nullable String s) {
                                    if (positionInfo != null) {
                                        Log.d(TAG, "onGetInfoResult: " + positionInfo.toString());
                                        binding.start.setText(positionInfo.getRelTime());
                                        binding.end.setText(positionInfo.getTrackDuration());
                                        // The duration and elapsed time are seconds, scaled to ms.
                                        // Progress is a 0 to 100 percentage: 30 of 120 gives 25. A
                                        // zero total is guarded against so it never divides by
                                        // zero.
                                        if (positionInfo.getTrackDurationSeconds() != 0) {
                                            durationMillSeconds = positionInfo.getTrackDurationSeconds() * 1000;
                                            binding.progress.setProgress((int) ((positionInfo.getTrackElapsedSeconds() * 100) / positionInfo.getTrackDurationSeconds()));
                                            currentDuration = positionInfo.getTrackElapsedSeconds() * 1000;
                                            Log.d(TAG, "onGetInfoResult: " + currentDuration);

                                        } else binding.progress.setProgress(0);
                                    }
                                }
                            });
                        }
                    });
        }
    }

    private int localType;

    @Override
    protected void onResume() {
        super.onResume();
        App application = (App) getApplication();

        // Read again on every resume. With no device set, none of the steps below run.
        device = App.userLiveData.getValue();

        if (device != null) {
            // The volume arrives in a callback and replaces the field only when it is not null.
            DLNACastManager.getInstance().getVolumeInfo(device, new GetInfoListener<Integer>() {
                @Override
                public void onGetInfoResult(@Nullable Integer integer, @Nullable String s) {
                    if (integer != null) {
                        volume = integer;
                    }
                }
            });

            binding.textview2.setText(device.getDetails().getFriendlyName());

            // Casting only when not already playing keeps a return to this screen from restarting
            // the track.
            if (!isPlay) {
                play();
            }
            getPositionInfo();
        }
    }

    private void play() {
        // With no path, or no file at that path, nothing is cast and isPlay stays false, so the
        // button keeps offering play.
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            isPlay = true;
            binding.videoName.setText(new File(path).getName());
            // The cast URL is built as mMediaServer.getBaseUrl() followed by the file path.
            DLNACastManager.getInstance().cast(device, CastObject.CastAudio.newInstance(mMediaServer.getBaseUrl() + path, "101", "TouPing"));
            binding.icPlay.setImageResource(R.mipmap.ic_pause);
        }
    }

    private void pause() {
        // Clears isPlay so the next tap on the play button calls play.
        isPlay = false;
        binding.icPlay.setImageResource(R.mipmap.ic_play);
        DLNACastManager.getInstance().pause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clearing the field lets the next resume start a fresh poll.
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown reverses setup: the server's device leaves the manager, then the server stops.
        DLNACastManager.getInstance().removeMediaServer(mMediaServer.getDevice());
        mMediaServer.stop();
    }

    /**
     * Handle of the running position poll, or null when none is running.
     */
    Disposable subscribe;

}
