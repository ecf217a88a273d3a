/*
 * Shows a full-width panel pinned to the bottom of the screen, built from the wjpwd_dialog layout.
 * It holds inputs for a first password, a second password and an answer, plus a question text and
 * confirm and close icons. The caller creates it with a theme, shows it, then uses the getters to
 * read the inputs, set the question text and attach click handlers. The dialog adds no handlers or
 * checks of its own. Every view field is null until onCreate has run, which Dialog does on the
 * first show or create call, so the getters must be used after that.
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

public class ForgotPwdDialog extends Dialog {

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
    public ForgotPwdDialog(Context context, int theme) {
        // Only hands the theme to Dialog; no views exist until onCreate sets the content.
        super(context, theme);
    }

    /**
     * Binds each field to its view in the current content. It depends on setContentView having run
     * first; otherwise findViewById finds nothing and every field stays null.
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
        answerLayout = (ConstraintLayout) findViewById(R.id.con4);
        answerLabel = (TextView) findViewById(R.id.textview6);
        answerInput = (EditText) findViewById(R.id.daan);
        sureIcon = (ImageView) findViewById(R.id.ic_sure);
        closeIcon = (ImageView) findViewById(R.id.ic_close);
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
        setContentView(R.layout.wjpwd_dialog);
        initViews();
        // Window attributes are changed only after the content is set, so the panel spans the
        // screen width and grows only as tall as its content.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        //设置宽度
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置高度
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置生效
        getWindow().setAttributes(params);
        // Bottom gravity anchors the window to the screen's lower edge rather than the default
        // centre.
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
