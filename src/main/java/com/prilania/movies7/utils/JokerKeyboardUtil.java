/*
 * Shows the soft keyboard for an EditText, or stops the field from opening one when it gains
 * focus.
 */
package com.prilania.movies7.utils;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

/**
 * 软键盘显示与隐藏工具
 */
public class JokerKeyboardUtil {

    public static void showSoftInput(EditText edt) {
        // Passing 0 requests the keyboard without the implicit or forced flags.
        InputMethodManager m = (InputMethodManager)
                edt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        m.showSoftInput(edt, 0);
    }

    /**
     * Does not dismiss a keyboard already on screen. Instead, it makes the field stop opening one
     * on focus.
     */
    public static void hideSoftInput(EditText edt) {
        //版本号判断
        int sdkInt = Build.VERSION.SDK_INT;
        String methodName = null;
        // API 16 and later name the setter setShowSoftInputOnFocus, and API 14 to 15 name it
        // setSoftInputShownOnFocus. Below API 14 no name is chosen and the input type is set to
        // TYPE_NULL instead.
        if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus";
        } else if (sdkInt >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            methodName = "setSoftInputShownOnFocus";
        }

        if (methodName == null) {
            edt.setInputType(InputType.TYPE_NULL);
        } else {
            Method setShowSoftInputOnFocus;
            try {
                setShowSoftInputOnFocus = EditText.class.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(edt, false);
            } catch (Exception e) {
                // If the reflective call fails, falls back to TYPE_NULL, which also keeps the
                // keyboard away but leaves the field without an input type.
                edt.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            }
        }
    }
}
