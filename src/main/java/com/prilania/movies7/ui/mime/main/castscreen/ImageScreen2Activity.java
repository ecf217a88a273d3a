/*
 * Shows one image, given by the "path" and "name" intent extras, in a rounded banner and casts it
 * over DLNA to the device held in App.userLiveData. initView starts a local media server and
 * registers it with DLNACastManager. It then adds a callback that starts playback after each
 * successful cast, builds the banner and stores a timestamped history row. onResume reads the
 * chosen device and casts the current image, and play, pause and the page listener share isPlay,
 * device and the current banner item. Each cast URL is the server's base URL followed by the image
 * path.
 */
package com.prilania.movies7.ui.mime.main.castscreen;

import android.graphics.Bitmap;
import android.graphics.Outline;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.android.cast.dlna.dmc.control.CastEventListener;
import com.android.cast.dlna.dmc.control.GetInfoListener;
import com.android.cast.dlna.dms.MediaServer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.jylx.tkystp.R;
import com.stx.xhb.xbanner.XBanner;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.prilania.movies7.common.App;
import com.prilania.movies7.dao.DataBaseManager;
import com.prilania.movies7.databinding.ActivityImageScreen2Binding;
import com.prilania.movies7.entitys.TouPingBean;
import com.prilania.movies7.utils.CastObject;

import org.fourthline.cling.model.meta.Device;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ImageScreen2Activity extends BaseActivity<ActivityImageScreen2Binding, BasePresenter> {

    private static final String TAG = "ImageScreen2Activity";
    private MediaServer mMediaServer;
    private Device device;
    /**
     * Set by play() and cleared by pause(). It picks the play button's action and tells onResume
     * whether to cast again or only restart the rotation.
     */
    private boolean isPlay = false;
    /**
     * Starts at -1 and changes only when the volume query in onResume returns a non-null value.
     */
    private int volume = -1;
    private String path, name;
    /**
     * On this screen it holds only the path added in initView, so the banner has a single page at
     * index 0.
     */
    private List<String> images = new ArrayList<>();
    int localType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding that the other methods use through binding comes from this layout.
        setDataBindingLayout(R.layout.activity_image_screen2);
    }

    /**
     * Returns at once on an empty list, which leaves the banner without an adapter or listener.
     * Otherwise it sets up clipping, Glide loading and per-page casting.
     */
    public void SettingBanner() {
        if (images == null || images.size() == 0) {
            return;
        }
        // Clips the banner's own bounds to a 30px corner radius. This takes effect only because
        // setClipToOutline(true) follows.
        binding.banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30);
            }
        });
        // Each image is center-cropped to the page and then given 20px rounded corners. One
        // instance is built here and shared by every loadBanner call.
        Transformation<Bitmap> transformation = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(20));
        binding.banner.setClipToOutline(true);
        binding.banner.setData(images, null);
        binding.banner.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The position indexes images directly, so the list given to setData and this list
                // must stay the same.
                Glide.with(mContext)
                        .load(images.get(position))
                        .transform(transformation)
                        .priority(Priority.HIGH)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into((ImageView) view);
            }
        });
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //页面滚动过程
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            //页面被划走后
            @Override
            public void onPageSelected(int position) {
                int bannerCurrentItem = binding.banner.getBannerCurrentItem();
                // The label shows only the last path segment, so "/sdcard/DCIM/a.jpg" is shown as
                // "a.jpg".
                binding.imgName.setText(new File(images.get(bannerCurrentItem)).getName());
                if (device != null) {
                    // The cast URL is getBaseUrl() with the local file path appended, so the
                    // path must be one the local media server started in initView can serve.
                    DLNACastManager.getInstance().cast(device, CastObject.CastImage.newInstance(mMediaServer.getBaseUrl() + images.get(bannerCurrentItem), "101", "TouPing"));
                }
            }

            //状态改变
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void bindEvent() {
        // Every click on a bound view goes through onClickCallback, which switches on the view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

        path = getIntent().getStringExtra("path");
        name = getIntent().getStringExtra("name");

        // With one entry, both the previous and next buttons wrap to index 0.
        images.add(path);

        mMediaServer = new MediaServer(mContext);
        // The server is started and its handle registered with DLNACastManager before any cast call. onDestroy undoes
        // both steps in the reverse order.
        mMediaServer.start();
        DLNACastManager.getInstance().addMediaServer(mMediaServer.getDevice());

        DLNACastManager.getInstance().registerActionCallbacks(new CastEventListener() {
            @Override
            public void onSuccess(String s) {
                // A successful cast result immediately calls play() on the controller. A failure
                // only shows a toast and leaves the screen usable.
                DLNACastManager.getInstance().play();
                Log.d(TAG, "onSuccess: " + s);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.show("投屏异常");
            }
        });

        // The banner is built after the server has started, so a page change can already use
        // getBaseUrl().
        SettingBanner();

        // Each time the screen opens, one row is stored for the shown image, stamped with the
        // local time in a year-month-day, 24-hour pattern.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        TouPingBean touPingBean = new TouPingBean();
        touPingBean.setPath(path);
        touPingBean.setName(name);
        touPingBean.setType(2);
        touPingBean.setTime(format.format(date));
        DataBaseManager.getLearningDatabase(mContext).getTouPingDao().insert(touPingBean);

        CoreManager.getInstance().attach(this);
    }

    @Override
    public void onClickCallback(View v) {
        // The index is read before the switch, so previous and next step from the page shown at
        // the time of the click.
        int item = binding.banner.getBannerCurrentItem();
        switch (v.getId()) {
            case R.id.ic_play:
                if (isPlay) {
                    pause();
                } else {
                    play();
                }
                break;
            case R.id.ic_back:
                onBackPressed();
                break;
            // Stops playback on the device and closes the screen. onDestroy then unregisters and
            // stops the local server.
            case R.id.ic_over:
                DLNACastManager.getInstance().stop();
                finish();
                break;
            // Previous wraps around: with 3 images, index 0 goes to 2 and index 2 goes to 1.
            case R.id.ic_shang:
                if (item == 0) {
                    binding.banner.setBannerCurrentItem(images.size() - 1);
                } else {
                    binding.banner.setBannerCurrentItem(item - 1);
                }
                break;
            // Next wraps around: with 3 images, index 2 goes to 0 and index 0 goes to 1.
            case R.id.ic_xia:
                if (item == images.size() - 1) {
                    binding.banner.setBannerCurrentItem(0);
                } else {
                    binding.banner.setBannerCurrentItem(item + 1);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        App application = (App) getApplication();
        // The device is read again on every resume, so a device picked on another screen is used
        // here. With no device, nothing is cast and the label keeps its text.
        device = App.userLiveData.getValue();
        if (device != null) {
            // The query is asynchronous, so volume may still be -1 when the rest of this method
            // runs.
            DLNACastManager.getInstance().getVolumeInfo(device, new GetInfoListener<Integer>() {
                @Override
                public void onGetInfoResult(@Nullable Integer object, @Nullable String msg) {
                    // A failed query delivers a null volume, which leaves the old value.
                    if (object != null) volume = object;
                }
            });
            binding.textview2.setText(device.getDetails().getFriendlyName());
            // On the first resume with a device, play() casts the page that is shown.
            if (!isPlay) {
                play();
            } else {
                // onStop stopped the rotation; it goes on where it was.
                binding.banner.startAutoPlay();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only the local rotation stops here. isPlay keeps its value, so onResume restarts the
        // rotation instead of casting again.
        binding.banner.stopAutoPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the two steps of initView in the reverse order.
        DLNACastManager.getInstance().removeMediaServer(mMediaServer.getDevice());
        mMediaServer.stop();
    }

    /**
     * Does nothing on an empty list. Otherwise it marks playing, starts rotation, updates the
     * label and casts the current page. Without a device it still rotates and shows the pause
     * icon.
     */
    private void play() {
        if (images != null && images.size() > 0) {
            isPlay = true;
            binding.icPlay.setImageResource(R.mipmap.ic_pause);
            binding.banner.startAutoPlay();
            int bannerCurrentItem = binding.banner.getBannerCurrentItem();
            binding.imgName.setText(new File(images.get(bannerCurrentItem)).getName());
            binding.icPlay.setImageResource(R.mipmap.ic_pause);
            if (device != null) {
                DLNACastManager.getInstance().cast(device, CastObject.CastImage.newInstance(mMediaServer.getBaseUrl() + images.get(bannerCurrentItem), "101", "TouPing"));
            }
        }
    }

    private void pause() {
        // Once isPlay is cleared, the next tap on the play button or the next resume goes through
        // play(), which casts the current page again.
        isPlay = false;
        binding.icPlay.setImageResource(R.mipmap.ic_play);
        // pause() pauses the device's playback before the banner stops rotating, so the receiver and
        // the local view stay in step.
        DLNACastManager.getInstance().pause();
        binding.banner.stopAutoPlay();
    }
}
