/*
 * Shows a full-width login panel pinned to the bottom of the screen, built from the login_dialog
 * layout. It holds a single password input, a wj_pwd text and confirm and close icons. The caller
 * shows it, then uses the getters to read the password and attach click handlers, including one on
 * the wj_pwd text. Fields stay null until onCreate runs on first show.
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

public class LoginDialog extends Dialog  {

    private TextView titleView;

    private TextView subtitleView;

    /** 布局 */
    private ConstraintLayout container;

    private TextView hintView;

    private EditText firstPwdInput;

    /** 忘记密码 */
    private TextView wjPwdView;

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
    public LoginDialog(Context context, int theme) {
        // Only passes the theme through; views are not bound until onCreate.
        super(context, theme);
    }

    /**
     * Must follow setContentView, because the ids are looked up in the inflated login_dialog
     * content.
     */
    private void initViews() {
        titleView = (TextView) findViewById(R.id.textview1);
        subtitleView = (TextView) findViewById(R.id.textview2);
        container = (ConstraintLayout) findViewById(R.id.con1);
        hintView = (TextView) findViewById(R.id.textview3);
        firstPwdInput = (EditText) findViewById(R.id.first_pwd);
        wjPwdView = (TextView) findViewById(R.id.wj_pwd);
        sureIcon = (ImageView) findViewById(R.id.ic_sure);
        closeIcon = (ImageView) findViewById(R.id.ic_close);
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

    public TextView getWjPwdView() {
        return wjPwdView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_dialog);
        initViews();
        // Sizing is applied after the content exists: full width, a height that wraps the content,
        // and bottom gravity below.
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
