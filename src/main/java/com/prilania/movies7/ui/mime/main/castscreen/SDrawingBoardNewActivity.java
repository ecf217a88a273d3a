/*
 * Lets the user draw on a board, optionally over a compressed copy of an image passed in as
 * "path", then saves the board to a JPEG and casts it over DLNA. initView starts a local media
 * server, registers cast callbacks and loads the image. The tool buttons change the board's draw
 * mode, widths and colour. The finish button asks for storage permission, and only on success runs
 * save, whose result goes to putOnScreen. putOnScreen builds the cast address from the running
 * server's base URL and casts to the device field that onResume refreshes from App.userLiveData.
 */
package com.prilania.movies7.ui.mime.main.castscreen;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.android.cast.dlna.dmc.DLNACastManager;
import com.android.cast.dlna.dmc.control.CastEventListener;
import com.android.cast.dlna.dms.MediaServer;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jylx.tkystp.R;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerDialog;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.widget.popup.BasePopup;
import com.viterbi.common.utils.BitmapUtil;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.PermissionUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogHelper;
import com.prilania.movies7.common.App;
import com.prilania.movies7.databinding.ActivitySdrawingBoardNewBinding;
import com.prilania.movies7.dialog.PenPopupManager;
import com.prilania.movies7.utils.CastObject;
import com.prilania.movies7.utils.VTBTimeUtils;
import com.prilania.movies7.utils.VTBStringUtils;
import com.zs.easy.imgcompress.EasyImgCompress;
import com.zs.easy.imgcompress.listener.OnCompressSinglePicListener;

import org.fourthline.cling.model.meta.Device;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

/**
 * 画图投屏
 */
public class SDrawingBoardNewActivity extends BaseActivity<ActivitySdrawingBoardNewBinding, BasePresenter> {
    /**
     * The media server is created in initView and stopped in onDestroy. device is refreshed from
     * App.userLiveData on every onResume.
     */
    private MediaServer mMediaServer;
    private Device device;
    /**
     * Popup helper built in initView and shared by the shape, line-thickness and eraser-thickness
     * buttons, so it must exist before any of those clicks arrive.
     */
    private PenPopupManager pop;

    //显示画笔/橡皮擦
    private boolean showPen = true;

    //线条宽度
    private int lineStrokeWidth = 5;

    //橡皮擦宽度
    private int eraserStrokeWidth = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_sdrawing_board_new);
    }


    //图片上屏
    private void putOnScreen(String path) {

        App appInstance = (App) mContext.getApplicationContext();
        // The connection check reads the live value, but the cast below uses the device field
        // captured in onResume, so nothing is sent when that field is still null.
        Device value = App.userLiveData.getValue();
        if (value == null) {
            ToastUtils.showShort("还未连接投屏设备");
            return;
        }

        // The address sent is mMediaServer.getBaseUrl() followed by the local file path, so it only points
        // at the saved file while that file exists and mMediaServer is running.
        if (device != null) {
            DLNACastManager.getInstance().cast(device,
                    CastObject.CastImage.newInstance(
                            mMediaServer.getBaseUrl() + path, "101", "TouPing"));
        }
    }


    /**
     * Writes the board to a file on an io thread and casts the result on the main thread; the
     * loading dialog shown first is hidden in both the success and the error consumer.
     */
    private void save() {
        showLoadingDialog();

        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<String> emitter) throws Exception {
                        String date = VTBTimeUtils.getNowDate();
                        // The file name is the current date from VTBTimeUtils plus .jpg, so it is
                        // only as unique as that date string.
                        String png = date + ".jpg";
                        // The board's bitmap is read here on the io thread, and the file name goes
                        // into the "dearxy" folder with the flag shown.
                        String file = BitmapUtil.saveBitmap(mContext, binding.drawBoardView.getImageBitmap(), "dearxy", png, false);
                        emitter.onNext(file);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String path) throws Exception {
                        // The dialog is hidden before casting so it does not stay up while the
                        // cast request runs.
                        hideLoadingDialog();

                        if (path != null) {
                            LogUtil.log("------------------------", path);

                            // Only a non-null path reaches the cast, so a failed save sends
                            // nothing to the device.
                            putOnScreen(path);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // Any exception thrown inside subscribe ends up here, which hides the
                        // dialog and shows a retry toast.
                        hideLoadingDialog();

                        ToastUtils.showShort("保存失败,请重试");
                    }
                });

    }

    /**
     * Runs setup in a fixed order: read the optional image path, start and register the media
     * server, hook the cast callbacks, optionally load the image, then pick the default pen mode
     * and colour.
     */
    @Override
    public void initView() {

        String path = getIntent().getStringExtra("path");

        //服务
        mMediaServer = new MediaServer(mContext);
        // The server is started and its getDevice() value is registered here. onDestroy undoes both in
        // reverse order.
        mMediaServer.start();
        DLNACastManager.getInstance().addMediaServer(mMediaServer.getDevice());

        // Each successful cast action is followed by a play command, so casting a picture needs no
        // separate play call; failures only toast.
        DLNACastManager.getInstance().registerActionCallbacks(new CastEventListener() {
            @Override
            public void onSuccess(String response) {
                DLNACastManager.getInstance().play();
            }

            @Override
            public void onFailed(String error) {
                ToastUtils.showShort("投屏异常");
            }
        });

        // With no path the board starts blank and no loading dialog is shown.
        if (!StringUtils.isEmpty(path)) {
            showLoadingDialog();
            // The image is compressed to at most 4000 px per side and a size limit of 1024 * 10,
            // and the result file is decoded onto the board.
            EasyImgCompress.withSinglePic(mContext, path)
                    .maxPx(4000)
                    .maxSize(1024 * 10)
                    .setOnCompressSinglePicListener(new OnCompressSinglePicListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onError(String msg) {
                            // A compression error only hides the dialog, and the board stays
                            // blank.
                            hideLoadingDialog();
                        }

                        @Override
                        public void onSuccess(final File file) {
                            hideLoadingDialog();

                            // decodeFile returns null for a file it cannot decode, and in that
                            // case the board is left unchanged.
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                            if (bitmap != null) {
                                binding.drawBoardView.setImageBitmap(bitmap);
                            }
                        }

                    }).start();
        }

        pop = new PenPopupManager(mContext);

        // Mode 1 is the same mode the pen tab and the first pen-popup choice set, matching the
        // initial showPen = true.
        binding.drawBoardView.setDrawMode(1);
        // Default stroke colour until the colour picker replaces it.
        binding.drawBoardView.setDrawTextColor(ContextCompat.getColor(mContext, R.color.colorBlack333));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ic_back) {
            finish();

        } else if (viewId == R.id.ic_finish) {

            // Permission is requested on every tap of the finish button, and save runs only when
            // the callback reports success.
            PermissionUtils.requestPermissions(this, true, true, "", "当前功能需要使用存储权限,点击确定获取",
                    true, VTBStringUtils.getPersmissionsPrompt(mContext), new PermissionUtils.OnPermissionCallback() {
                        @Override
                        public void onResult(boolean success) {
                            if (success) {
                                save();
                            }
                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);


        } else if (viewId == R.id.iv_clear) {

            // Clearing wipes the board and cannot be undone, so it waits for the user to confirm.
            DialogHelper.showConfirmDialog(mContext, "", "点击确定清除画布", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void onConfirm() {
                    binding.drawBoardView.clear();
                }

                @Override
                public void cancel() {

                }
            });

        } else if (viewId == R.id.iv_pen) {
            // The early return makes a repeat tap do nothing. Switching shows the pen panel, hides
            // the eraser-width button iv04, lifts the pen icon with 80 px bottom padding and puts
            // the board back in mode 1, whatever shape was picked before.
            if (showPen) return;
            showPen = true;
            binding.llPen.setVisibility(View.VISIBLE);
            binding.iv04.setVisibility(View.GONE);
            binding.ivPen.setPadding(0, 0, 0, 80);
            binding.ivEraser.setPadding(0, 0, 0, 0);
            binding.drawBoardView.setDrawMode(1);

        } else if (viewId == R.id.iv_eraser) {
            // Mirror of the pen tab: the eraser uses draw mode 9, shows iv04 for eraser width and
            // lifts the eraser icon instead.
            if (!showPen) return;
            showPen = false;
            binding.llPen.setVisibility(View.GONE);
            binding.iv04.setVisibility(View.VISIBLE);
            binding.ivPen.setPadding(0, 0, 0, 0);
            binding.ivEraser.setPadding(0, 0, 0, 80);
            binding.drawBoardView.setDrawMode(9);

        } else if (viewId == R.id.iv_03) {

            // The popup hands back the clicked View. Its id picks the draw mode and the icon for
            // iv03: pen_01 → 1, pen_02 → 3, pen_03 → 2, pen_04 → 5, pen_05 → 4, pen_06 → 6. Any
            // other id changes nothing.
            pop.showPenPopup(v, new BasePopup.OnResultListener() {
                @Override
                public void onResult(Object data) {
                    int viewId = ((View) data).getId();
                    if (viewId == R.id.iv_pen_01) {
                        binding.drawBoardView.setDrawMode(1);
                        binding.iv03.setImageResource(R.mipmap.s_ic_48);

                    } else if (viewId == R.id.iv_pen_02) {

                        binding.drawBoardView.setDrawMode(3);
                        binding.iv03.setImageResource(R.mipmap.s_ic_46);

                    } else if (viewId == R.id.iv_pen_03) {
                        binding.drawBoardView.setDrawMode(2);
                        binding.iv03.setImageResource(R.mipmap.s_ic_49);

                    } else if (viewId == R.id.iv_pen_04) {
                        binding.drawBoardView.setDrawMode(5);
                        binding.iv03.setImageResource(R.mipmap.s_ic_50);

                    } else if (viewId == R.id.iv_pen_05) {
                        binding.drawBoardView.setDrawMode(4);
                        binding.iv03.setImageResource(R.mipmap.s_ic_51);

                    } else if (viewId == R.id.iv_pen_06) {
                        binding.drawBoardView.setDrawMode(6);
                        binding.iv03.setImageResource(R.mipmap.s_ic_52);

                    }
                }
            });

        } else if (viewId == R.id.iv_02) {

            // The popup opens with the current width (5 at first) and returns the chosen width as
            // a boxed int; it is stored so the next popup opens at that value.
            pop.showPenThicknessPopup(v, lineStrokeWidth, new BasePopup.OnResultListener() {
                @Override
                public void onResult(Object data) {
                    int width = (int) data;
                    lineStrokeWidth = width;
                    binding.drawBoardView.setLineStrokeWidth(lineStrokeWidth);
                }
            });


        } else if (viewId == R.id.iv_01) {

            // The positive button applies the chosen colour to both the board stroke and the iv01
            // swatch, and cancel only closes the dialog.
            ColorPickerDialog.Builder builder = new ColorPickerDialog.Builder(this, R.style.MyDialog)
                    .setTitle("画笔颜色")
                    .setPreferenceName("MyColorPickerDialog")
                    .setPositiveButton("确定", new ColorEnvelopeListener() {
                        @Override
                        public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                            binding.drawBoardView.setDrawTextColor(envelope.getColor());

                            binding.iv01.setColor(envelope.getColor());
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
            // Adds alpha and brightness slide bars to the picker, so the chosen colour can carry
            // transparency.
            builder.attachAlphaSlideBar(true);
            builder.attachBrightnessSlideBar(true);
            builder.setBottomSpace(12);
            builder.show();

        } else if (viewId == R.id.iv_04) {

            // Same pattern as the line width, but for the eraser, which starts at 10.
            pop.showEraserThicknessPopup(v, eraserStrokeWidth, new BasePopup.OnResultListener() {
                @Override
                public void onResult(Object data) {
                    int width = (int) data;
                    eraserStrokeWidth = width;
                    binding.drawBoardView.setEraserStrokeWidth(eraserStrokeWidth);
                }
            });
        }
    }

    /**
     * Refreshing on every resume picks up a device connected on another screen before the next
     * cast.
     */
    @Override
    protected void onResume() {
        super.onResume();
        App appInstance = (App) getApplication();
        Device value = App.userLiveData.getValue();
        device = value;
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
