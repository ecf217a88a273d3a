/*
 * Adapts Glide to the EasyPhotos ImageEngine interface, so that library loads photos, GIFs and
 * cached bitmaps through one shared instance obtained from getInstance.
 */
package com.prilania.movies7.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * @Description: <ImageEngine实现类>
 */
public class GlideEngine implements ImageEngine {

    /**
     * Created lazily by getInstance and then reused for every later call.
     */
    private static GlideEngine instance;

    private GlideEngine() {

    }

    public static GlideEngine getInstance() {

        // Double-checked: the outer test skips the lock once the instance exists. The inner test
        // stops two threads that both passed the outer test from each creating an instance.
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }

        return instance;
    }

    @Override
    public Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri url, int maxWidth, int maxHeight) throws Exception {
        // Blocks the caller until Glide has decoded the image at up to maxWidth by maxHeight.
        // Glide rejects this blocking get on the main thread, so it must be called from a
        // background thread, and load failures surface as the declared exception.
        return Glide
                .with(context)
                .asBitmap()
                .load(url)
                .submit(maxWidth, maxHeight)
                .get();
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri url, @NonNull ImageView imageView) {
        Glide
                .with(context)
                .asGif()
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri url, @NonNull ImageView imageView) {
        // Loads the GIF as a Bitmap, so only a still frame is shown and no animation runs.
        Glide
                .with(context)
                .asBitmap()
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri url, @NonNull ImageView imageView) {
        Glide
                .with(context)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }
}
