/*
 * Records video with the CameraView widget. setCamera sets up gestures, video mode, a GL preview,
 * the Camera2 engine and a 60 fps preview, and the camera opens in onResume, closes in onPause and
 * is destroyed in onDestroy. Tapping the take button asks for storage permission; once it is
 * granted, take() toggles recording and also swaps icons, drives the timer view and hides the side
 * controls. When a recording ends, CameraEventListener scans the file and opens
 * CameraVideoShowActivity with its path. The reverse button flips between the front and back
 * cameras.
 */
package com.prilania.movies7.ui.mime.main.myphoto;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.jylx.tkystp.R;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.FileUtils;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.PermissionUtils;
import com.prilania.movies7.databinding.ActivityCameraBinding;
import com.prilania.movies7.utils.VTBStringUtils;
import com.prilania.movies7.utils.VTBTimeUtils;

import java.io.File;
import java.util.ArrayList;

public class CameraActivity extends BaseActivity<ActivityCameraBinding, BasePresenter> {
    /**
     * Screen size in pixels, filled in initView; because it is static, it keeps the value from the
     * last instance that ran initView.
     */
    public static int screenWidth;

    public static int screenHeight;
    /**
     * Diagonal size in inches, computed in initView from the pixel size and densityDpi.
     */
    public static double screenInches;
    /**
     * Created in initView; bindEvent registers with the camera whatever this field holds at that
     * moment.
     */
    private CameraEventListener listener;
    private Facing facing;
    private ValueAnimator mEffectAnimator;
    private RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.camera.addCameraListener(listener);//添加回调
    }

    /**
     * Camera callbacks; only onVideoTaken adds behaviour beyond the superclass.
     */
    class CameraEventListener extends CameraListener {
        @Override
        public void onCameraClosed() {
            super.onCameraClosed();
        }

        @Override
        public void onCameraError(@NonNull com.otaliastudios.cameraview.CameraException exception) {
            super.onCameraError(exception);
        }

        @Override
        public void onPictureTaken(@NonNull com.otaliastudios.cameraview.PictureResult picture) {
            super.onPictureTaken(picture);

        }

        @Override
        public void onVideoTaken(@NonNull VideoResult result) {
            super.onVideoTaken(result);
            // This is the file passed to takeVideoSnapshot in take(); it goes on under the "path"
            // extra, which CameraVideoShowActivity reads.
            String path = result.getFile().getAbsolutePath();
            FileUtils.scanFile(mContext, path);
            Intent intent = new Intent(CameraActivity.this, CameraVideoShowActivity.class);
            intent.putExtra("path", path);
            startActivity(intent);
            LogUtil.log("--------------", path);
        }

    }


    private ArrayList<View> mViews = new ArrayList<>();


    /**
     * Reads the current facing and switches to the other one; any facing other than BACK switches
     * to BACK.
     */
    private void setFacing() {
        facing = binding.camera.getFacing();
        if (facing.equals(Facing.BACK)) {
            binding.camera.setFacing(Facing.FRONT);
        } else {
            binding.camera.setFacing(Facing.BACK);
        }
    }


    //是否正在录像
    private void take() {
        // Acts only in video mode, which setCamera sets; each call starts or stops a recording
        // depending on isTakingVideo.
        if (binding.camera.getMode().equals(Mode.VIDEO)) {
            if (binding.camera.isTakingVideo()) {
                binding.time.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_time));
                binding.take.setImageResource(R.mipmap.vbv_ic_camera_take);
                // Stopping the recording leads to onVideoTaken, which opens the preview screen;
                // the timer text is reset to 00:00 for the next take.
                binding.camera.stopVideo();
                binding.time.stopTimer();
                binding.time.setText("00:00");
                binding.taking.setText("点击开始录像");
                show();
            } else {
                binding.time.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_time2));
                binding.take.setImageResource(R.mipmap.vbv_ic_camera_start);
                binding.taking.setText("正在录像中...");
                binding.time.startTimer();
                // Saves into the app storage folder named by the file_name string, with the
                // current date from VTBTimeUtils plus .mp4 as the file name.
                binding.camera.takeVideoSnapshot(new File(FileUtils.getStorageDir(mContext, getString(R.string.file_name)), VTBTimeUtils.getNowDate() + ".mp4"));
                hide();
            }

        }

    }


    private void setCamera() {
        binding.camera.setFrameProcessingExecutors(3);
        binding.camera.setFrameProcessingPoolSize(3);
        // 设置手势监听
        //双指缩放手势
        binding.camera.mapGesture(Gesture.PINCH, GestureAction.ZOOM);
        //点击对焦手势
        binding.camera.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
        //手指长按手势
        binding.camera.mapGesture(Gesture.LONG_TAP, GestureAction.TAKE_PICTURE_SNAPSHOT);
        //手指竖直滑动手势
        binding.camera.mapGesture(Gesture.SCROLL_VERTICAL, GestureAction.EXPOSURE_CORRECTION);
        //设置拍摄模式为视频
        binding.camera.setMode(Mode.VIDEO);
        binding.camera.setFilter(Filters.NONE.newInstance());
        //预览view的设置
        binding.camera.setPreview(Preview.GL_SURFACE);
        binding.camera.setEngine(Engine.CAMERA2);
        binding.camera.setPreviewFrameRate(60f);

    }

    @Override
    public void initView() {
        binding.take.setImageResource(R.mipmap.vbv_ic_camera_take);
        //获取设备的分辨率及逻辑密度
        DisplayMetrics metrics = getApplicationContext().getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        // Pixels divided by dots per inch gives inches per axis; for example, 1080 by 1920 pixels
        // at 480 dpi gives 2.25 and 4.0, so screenInches is about 4.59.
        double xinches = screenWidth / (metrics.densityDpi * 1.0);//设备x轴的英寸尺寸
        double yinches = screenHeight / (metrics.densityDpi * 1.0);//设备y轴的英寸尺寸
        screenInches = Math.sqrt(Math.pow(xinches, 2.0) + Math.pow(yinches, 2.0));//设备手机或平板实际尺寸
        listener = new CameraEventListener();
        binding.time.setTag("00:00");
        binding.time.setVisibility(View.VISIBLE);
        setCamera();
        CoreManager.getInstance().attachToActivity(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.reversal:
                setFacing();
                break;
            case R.id.take:

                // Recording starts or stops only when the permission callback reports success; a
                // refusal leaves the camera state unchanged.
                PermissionUtils.requestPermissions(this, true, true, "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtils.OnPermissionCallback() {
                    @Override
                    public void onResult(boolean boo) {

                        if (boo) {
                            take();
                        }

                    }
                },Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.iv_back:
               finish();
                break;
        }

    }

    /**
     * Restores the controls that hide() removed when recording started.
     */
    private void show() {
        binding.reversal.setVisibility(View.VISIBLE);
        binding.ivBack.setVisibility(View.VISIBLE);
        binding.textview1.setVisibility(View.VISIBLE);
    }


    /**
     * INVISIBLE, unlike GONE, keeps the views' layout space, so the remaining views do not shift
     * during recording.
     */
    private void hide() {
        binding.reversal.setVisibility(View.INVISIBLE);
        binding.ivBack.setVisibility(View.INVISIBLE);
        binding.textview1.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_camera);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The camera runs only while the screen is in the foreground: it opens here, closes in
        // onPause and is released for good in onDestroy.
        binding.camera.open();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.camera.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.camera.destroy();
    }
}
