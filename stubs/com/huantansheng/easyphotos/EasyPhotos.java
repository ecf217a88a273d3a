// Stand-in for the EasyPhotos library: album builder, the pick itself is done by the system picker (PickerProxyActivity).
package com.huantansheng.easyphotos;

import android.content.Context;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Album builder: {@code createAlbum(...)} creates it, {@code setCount(max)} limits the count, {@code start(callback)}
 * starts the pick.
 */
public class EasyPhotos {

    private final Context context;
    private int max = 1;

    private EasyPhotos(Context context) {
        this.context = context;
    }

    /** Camera, width and engine are not used: the system picker shows the photos. */
    public static EasyPhotos createAlbum(Context context, boolean camera, boolean useWidth, ImageEngine engine) {
        return new EasyPhotos(context);
    }

    public EasyPhotos setCount(int max) {
        this.max = max;
        return this;
    }

    public void start(SelectCallback callback) {
        PickerProxyActivity.start(context, max, callback);
    }
}
