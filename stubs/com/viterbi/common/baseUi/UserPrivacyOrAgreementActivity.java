// Stand-in for the maker's base library (com.viterbi.common): user agreement / privacy policy page.
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the user agreement or the privacy policy (extra "type" = a {@link ContentType} name) for the
 * company and app named by the extras replayCompanyName and replayAppName; the privacy policy also
 * names channelType and links the full text at app_privacy when given. Views are built in code.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum ContentType {agreement, privacy}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String company = getIntent().getStringExtra("replayCompanyName");
        String app = getIntent().getStringExtra("replayAppName");
        String channel = getIntent().getStringExtra("channelType");
        String url = getIntent().getStringExtra("app_privacy");
        boolean privacy = ContentType.privacy.name().equals(getIntent().getStringExtra("type"));
        String title = privacy ? "隐私政策" : "用户协议";
        String body;
        if (privacy) {
            body = "「" + app + "」由" + company + "提供。" + company + "重视您的个人信息保护，说明如下：\n\n"
                    + "1. 相机与麦克风：仅在您拍摄录像时使用。\n"
                    + "2. 存储与媒体：仅读取您选择的照片、视频和音频，并保存您拍摄或绘制的内容。\n"
                    + "3. 位置与 Wi-Fi 信息：仅用于在局域网中查找投屏设备。\n"
                    + "4. 您的照片、视频、密码和投屏记录只保存在本机；投屏时内容只在局域网内发给您选择的设备，不会上传，也不会提供给第三方。\n"
                    + "5. 您可以随时在系统设置中关闭上述权限，相关功能将无法使用。"
                    + (TextUtils.isEmpty(channel) ? "" : "\n\n渠道：" + channel)
                    + (TextUtils.isEmpty(url) ? "" : "\n完整版本：" + url);
        } else {
            body = "欢迎使用「" + app + "」。本协议是您与" + company + "之间关于使用本应用的约定，使用本应用即表示您同意本协议。\n\n"
                    + "1. 本应用提供影视片单浏览、照片视频加密相册、录像和投屏功能，仅供个人非商业使用。\n"
                    + "2. 您应遵守法律法规，不得利用本应用保存或传播违法内容。\n"
                    + "3. 请妥善保管相册密码与密保答案，遗失可能导致加密内容无法查看。\n"
                    + "4. 如对本协议有疑问，可通过应用内的意见反馈联系" + company + "。";
        }
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(this);
        titleView.setText(title);
        titleView.setTextSize(20);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, 0, 0, pad);
        root.addView(titleView);
        ScrollView scroll = new ScrollView(this);
        TextView bodyView = new TextView(this);
        bodyView.setText(body);
        bodyView.setTextSize(15);
        scroll.addView(bodyView);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        setTitle(title);
    }
}
