/*
 * Builds bottom-anchored popups for picking a pen and for setting pen or eraser thickness with a
 * slider, and reports the user's choice through a BasePopup.OnResultListener. Each show method
 * inflates a fresh layout into the inherited popView field. It wraps that layout in a new
 * focusable, full-width PopupWindow stored in the inherited popupWindow field, calls initPopView,
 * shows it, then wires its controls. Because those fields are shared, every close or pick handler
 * dismisses whichever popup was created last, so only one popup should be open at a time.
 */
package com.prilania.movies7.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jylx.tkystp.R;
import com.viterbi.common.widget.popup.BasePopup;

public class PenPopupManager extends BasePopup {

    /**
     * Keeps the activity that later serves as the inflation context for every popup layout.
     */
    public PenPopupManager(Activity activity) {
        this.activity = activity;
    }


    /**
     * 橡皮厚度
     */
    public void showEraserThicknessPopup(View view, int height, final BasePopup.OnResultListener listener) {
        // Inflating with a null parent and false keeps the view detached until the PopupWindow
        // hosts it.
        popView = LayoutInflater.from(activity).inflate(R.layout.s_pop_eraser_thickness, null, false);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        initPopView();
        // The anchor view only supplies the window to show in; the popup sits at the bottom with
        // no offset.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        final ImageView ivCancle = (ImageView) popView.findViewById(R.id.iv_cancle);
        final SeekBar seekBar = (SeekBar) popView.findViewById(R.id.seekBar);
        final View vThickness = popView.findViewById(R.id.view_thickness);
        // The preview view's height and the slider's progress share one number, so the starting
        // height sets both. For example, height 12 gives a 12 px tall preview and a thumb at 12,
        // with SeekBar clamping the thumb to its own range.
        final ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) vThickness.getLayoutParams();
        params.height = height;
        vThickness.setLayoutParams(params);
        seekBar.setProgress(height);

        ivCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Only the end of a drag matters: the value is reported once on release, not on every
        // intermediate progress step.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBars) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBars) {
                // The preview is resized only inside this check, so with a null listener dragging
                // moves the thumb but leaves the preview height unchanged.
                if (listener != null) {
                    listener.onProgress(seekBars.getProgress());
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) vThickness.getLayoutParams();
                    params.height = seekBars.getProgress();
                    vThickness.setLayoutParams(params);
                }
            }
        });

    }


    /**
     * 画笔厚度
     */
    public void showPenThicknessPopup(View view, int height, final BasePopup.OnResultListener listener) {
        popView = LayoutInflater.from(activity).inflate(R.layout.s_pop_pen_thickness, null, false);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        initPopView();
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        final ImageView ivCancle = (ImageView) popView.findViewById(R.id.iv_cancle);
        final SeekBar seekBar = (SeekBar) popView.findViewById(R.id.seekBar);
        final View vThickness = popView.findViewById(R.id.view_thickness);
        // Same pattern as the eraser popup: the given height sizes the preview view and sets the
        // starting slider position, e.g. 8 gives an 8 px preview and progress 8.
        final ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) vThickness.getLayoutParams();
        params.height = height;
        vThickness.setLayoutParams(params);
        seekBar.setProgress(height);

        ivCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBars) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBars) {
                // On release the progress goes to the listener and becomes the new preview height,
                // e.g. releasing at 30 sends 30 and makes the preview 30 px tall.
                if (listener != null) {
                    listener.onProgress(seekBars.getProgress());
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) vThickness.getLayoutParams();
                    params.height = seekBars.getProgress();
                    vThickness.setLayoutParams(params);
                }
            }
        });

    }


    /**
     * 画笔
     */
    public void showPenPopup(View view, final BasePopup.OnResultListener listener) {
        popView = LayoutInflater.from(activity).inflate(R.layout.s_pop_pen, null, false);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        initPopView();
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        // Six pen icons share one handler shape; the caller tells them apart by the id of the view
        // it receives.
        ImageView ivPen01 = (ImageView) popView.findViewById(R.id.iv_pen_01);
        ImageView ivPen02 = (ImageView) popView.findViewById(R.id.iv_pen_02);
        ImageView ivPen03 = (ImageView) popView.findViewById(R.id.iv_pen_03);
        ImageView ivPen04 = (ImageView) popView.findViewById(R.id.iv_pen_04);
        ImageView ivPen05 = (ImageView) popView.findViewById(R.id.iv_pen_05);
        ImageView ivPen06 = (ImageView) popView.findViewById(R.id.iv_pen_06);
        ImageView ivCancle = (ImageView) popView.findViewById(R.id.iv_cancle);

        // Closes via the shared popupWindow field, read at click time.
        ivCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // With a listener, a tap forwards the tapped icon and closes the popup; without one, the
        // tap does nothing and the popup stays open.
        ivPen01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onViewClick(v);
                    popupWindow.dismiss();
                }

            }
        });

        ivPen02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onViewClick(v);
                    popupWindow.dismiss();
                }

            }
        });

        ivPen03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onViewClick(v);
                    popupWindow.dismiss();
                }

            }
        });

        ivPen04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onViewClick(v);
                    popupWindow.dismiss();
                }

            }
        });

        ivPen05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onViewClick(v);
                    popupWindow.dismiss();
                }

            }
        });

        ivPen06.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onViewClick(v);
                    popupWindow.dismiss();
                }

            }
        });


    }

}
