// Stand-in for the maker's base library (com.viterbi.common): first-start consent dialog.
package com.viterbi.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asks for consent to the user agreement and privacy policy. The two links call
 * onAgreementClick() and onPrivacyClick(); 不同意 / 同意 close the dialog and call onRefuse() / onAgree(). It cannot be cancelled. Views are built in code.
 */
public class PermissionsDialog extends Dialog {

    public interface OnConsentListener {
        void onAgreementClick();

        void onRefuse();

        void onPrivacyClick();

        void onAgree();
    }

    public PermissionsDialog(Activity activity, OnConsentListener listener) {
        super(activity);
        setCancelable(false);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(activity);
        title.setText("用户协议与隐私政策");
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        TextView text = new TextView(activity);
        text.setText("欢迎使用！请在使用前仔细阅读《用户协议》和《隐私政策》。点击“同意”即表示您已阅读并同意上述条款，"
                + "我们会按其说明使用相机、麦克风、存储和位置等权限。");
        text.setPadding(0, pad, 0, pad);
        root.addView(text);
        LinearLayout links = new LinearLayout(activity);
        links.setGravity(Gravity.CENTER);
        links.addView(link(activity, "《用户协议》", listener::onAgreementClick));
        links.addView(link(activity, "《隐私政策》", listener::onPrivacyClick));
        root.addView(links);
        LinearLayout buttons = new LinearLayout(activity);
        Button refuse = new Button(activity);
        refuse.setText("不同意");
        refuse.setOnClickListener(v -> {
            dismiss();
            listener.onRefuse();
        });
        Button agree = new Button(activity);
        agree.setText("同意");
        agree.setOnClickListener(v -> {
            dismiss();
            listener.onAgree();
        });
        buttons.addView(refuse, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(agree, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }

    private static TextView link(Activity activity, String label, Runnable action) {
        TextView view = new TextView(activity);
        view.setText(label);
        view.setTextColor(Color.rgb(0x21, 0x96, 0xF3));
        view.setPadding(16, 8, 16, 8);
        view.setOnClickListener(v -> action.run());
        return view;
    }
}
