// Stand-in for the easy image compress library: shrinks one image into a JPEG in the cache dir.
package com.zs.easy.imgcompress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * {@code d(ctx, path).l(maxPx).m(maxKB).n(listener).o()}: longest side at most maxPx, size at most maxKB
 * (down to quality 10); the work runs off the main thread, callbacks on it.
 */
public class a_2 {

    private final Context context;
    private final String path;
    private int maxPx = 1280;
    private int maxKB = 200;
    private com.zs.easy.imgcompress.b.a_2 listener;

    private a_2(Context context, String path) {
        this.context = context.getApplicationContext();
        this.path = path;
    }

    public static a_2 d(Context context, String path) {
        return new a_2(context, path);
    }

    public a_2 l(int maxPx) {
        this.maxPx = maxPx;
        return this;
    }

    public a_2 m(int maxKB) {
        this.maxKB = maxKB;
        return this;
    }

    public a_2 n(com.zs.easy.imgcompress.b.a_2 listener) {
        this.listener = listener;
        return this;
    }

    public void o() {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onStart);
        new Thread(() -> {
            try {
                File file = compress();
                main.post(() -> listener.a(file));
            } catch (Exception | OutOfMemoryError e) {
                main.post(() -> listener.onError(String.valueOf(e.getMessage())));
            }
        }).start();
    }

    private File compress() throws Exception {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        if (opts.outWidth <= 0 || opts.outHeight <= 0) throw new Exception("cannot decode " + path);
        int side = Math.max(opts.outWidth, opts.outHeight);
        opts.inSampleSize = 1;
        while ((side + opts.inSampleSize - 1) / opts.inSampleSize > maxPx) opts.inSampleSize *= 2;
        opts.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
        if (bitmap == null) throw new Exception("cannot decode " + path);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxKB * 1024 && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        bitmap.recycle();
        File file = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
        }
        return file;
    }
}
