package com.prilania.movies7.utils;

import android.content.Context;

import com.jylx.tkystp.R;

public class VTBStringUtils {

    /**
     * Shown when a permission was refused for good: where to turn it on again.
     */
    public static String getPersmissionsPrompt(Context context) {
        return "权限已被拒绝,请前往 设置-应用-" + context.getString(R.string.app_name) + "-权限 中开启所需权限";
    }
}
