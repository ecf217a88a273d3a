// Stand-in for the maker's base library (com.viterbi.common): privacy settings dialog.
package com.viterbi.common.utils;

import android.app.Activity;
import android.app.AlertDialog;

/** Tells the user where the app's privacy settings are. */
public class PrivacySettingHelper {
    private final Activity activity;

    public PrivacySettingHelper(Activity activity) {
        this.activity = activity;
    }

    public void showSettingDialog() {
        new AlertDialog.Builder(activity)
                .setTitle("隐私设置")
                .setMessage("个性化推荐：可在“我的”页面用开关开启或关闭。\n应用权限：可在系统设置的应用信息中查看和关闭。")
                .setPositiveButton("确定", null)
                .show();
    }
}
