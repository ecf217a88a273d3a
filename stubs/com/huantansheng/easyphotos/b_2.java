// Stand-in for the EasyPhotos library: album builder, the pick itself is done by the system picker (PickerProxyActivity).
package com.huantansheng.easyphotos;

import android.content.Context;

/**
 * Album builder: {@code a(...)} creates it, {@code e(max)} limits the count, {@code i(callback)} starts the pick.
 */
public class b_2 {

    private final Context context;
    private int max = 1;

    private b_2(Context context) {
        this.context = context;
    }

    /** Camera, width and engine are not used: the system picker shows the photos. */
    public static b_2 a(Context context, boolean camera, boolean useWidth, com.huantansheng.easyphotos.d.a_2 engine) {
        return new b_2(context);
    }

    public b_2 e(int max) {
        this.max = max;
        return this;
    }

    public void i(com.huantansheng.easyphotos.c.b_2 callback) {
        PickerProxyActivity.start(context, max, callback);
    }
}
