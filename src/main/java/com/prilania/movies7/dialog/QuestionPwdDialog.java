/*
 * Shows a full-width panel pinned to the bottom of the screen, built from the more_dialog layout.
 * It holds inputs for a first password, a second password and an answer, a question text, an
 * iv_arrow icon, and confirm and close icons. Unlike ForgotPwdDialog, it also exposes the
 * container of the question row, which lets the caller act on the whole row as well as on the
 * question text it holds. The dialog adds no handlers or checks of its own, and every view field
 * stays null until onCreate runs on the first show or create call.
 */
package com.prilania.movies7.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jylx.tkystp.R;

public class QuestionPwdDialog extends Dialog {

    private TextView titleView;

    private TextView subtitleView;

    /** 布局 */
    private ConstraintLayout container;

    private TextView hintView;

    private EditText firstPwdInput;

    private ConstraintLayout screenPwdLayout;

    private TextView screenPwdLabel;

    private EditText screenPwdInput;

    /** 布局 */
    private ConstraintLayout questionLayout;

    private TextView questionTitle;

    private TextView questionText;

    /** 箭头图标 */
    private ImageView arrowIcon;

    private ConstraintLayout answerLayout;

    private TextView answerLabel;

    private EditText answerInput;

    /** 确定图标 */
    private ImageView sureIcon;

    /** 关闭图标 */
    private ImageView closeIcon;

    /**
     * Instantiates a new dialog.
     *
     * @param context  the context
     * @param theme    theme
     *
     */
    public QuestionPwdDialog(Context context, int theme) {
        // Only hands the theme to Dialog; no views exist until onCreate sets the content.
        super(context, theme);
    }

    /**
     * Looks each id up in the more_dialog content, so it must run after setContentView. The arrow
     * icon is bound here but has no getter, so only this class can reach it.
     */
    private void initViews() {
        titleView = (TextView) findViewById(R.id.textview1);
        subtitleView = (TextView) findViewById(R.id.textview2);
        container = (ConstraintLayout) findViewById(R.id.con1);
        hintView = (TextView) findViewById(R.id.textview3);
        firstPwdInput = (EditText) findViewById(R.id.first_pwd);
        screenPwdLayout = (ConstraintLayout) findViewById(R.id.con2);
        screenPwdLabel = (TextView) findViewById(R.id.textview4);
        screenPwdInput = (EditText) findViewById(R.id.screen_pwd);
        questionLayout = (ConstraintLayout) findViewById(R.id.con3);
        questionTitle = (TextView) findViewById(R.id.textview5);
        questionText = (TextView) findViewById(R.id.tv_question);
        arrowIcon = (ImageView) findViewById(R.id.iv_arrow);
        answerLayout = (ConstraintLayout) findViewById(R.id.con4);
        answerLabel = (TextView) findViewById(R.id.textview6);
        answerInput = (EditText) findViewById(R.id.daan);
        sureIcon = (ImageView) findViewById(R.id.ic_sure);
        closeIcon = (ImageView) findViewById(R.id.ic_close);
    }

    public ConstraintLayout getQuestionLayout() {
        return questionLayout;
    }

    public EditText getAnswerInput() {
        return answerInput;
    }

    public EditText getFirstPwdInput() {
        return firstPwdInput;
    }

    public ImageView getCloseIcon() {
        return closeIcon;
    }

    public ImageView getSureIcon() {
        return sureIcon;
    }

    public EditText getScreenPwdInput() {
        return screenPwdInput;
    }

    public TextView getQuestionText() {
        return questionText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_dialog);
        initViews();
        // Resized after the content is set: full screen width, a height that wraps the content,
        // then bottom gravity.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        //设置宽度
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置高度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置生效
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
