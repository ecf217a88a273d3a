/*
 * Routes PictureSelector's image requests through Glide, using the single instance handed out by
 * createGlideEngine2. Each method first checks the context with ActivityCompatHelper and skips the
 * request without error when the check fails. Each then picks a size and transform for its use:
 * natural-size images, caller-bounded images, small rounded album covers or square grid
 * thumbnails. pauseRequests and resumeRequests stop and restart loading for a given context.
 */
package com.prilania.movies7.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.jylx.tkystp.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * 图片加载引擎
 */
public class GlideEngine2 implements ImageEngine {
    /**
     * Private so that createGlideEngine2 is the only way to obtain an instance.
     */
    private GlideEngine2() {
    }

    /**
     * The JVM initialises this holder, and so creates the instance, on the first call to
     * createGlideEngine2. Class initialisation guarantees that creation happens only once across
     * threads.
     */
    private static final class InstanceHolder {
        static final GlideEngine2 instance = new GlideEngine2();
    }

    public static GlideEngine2 createGlideEngine2() {
        return InstanceHolder.instance;
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url,
                          @NonNull ImageView imageView) {
        // Skips the load for a context that fails the library's validity check, so no request is
        // started against it.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // No size is given, so Glide sizes the image to the target ImageView.
        Glide.with(context).load(url).into(imageView);
    }
    /**
     * 加载图片
     *
     * @param context   上下文
     * @param imageView 图片承载控件
     * @param url       资源url
     * @param maxWidth  相框最大宽度
     * @param maxHeight 相框最大高度
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull ImageView imageView,
                          @NonNull String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // override fixes the decode size at maxWidth by maxHeight pixels instead of using the
        // view's measured size.
        RequestBuilder<Drawable> drawable = Glide.with(context).load(url).override(maxWidth, maxHeight);
        drawable.into(imageView);

    }

    /**
     * 加载相册目录封面
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    @Override
    public void loadAlbumCover(@NonNull Context context, @NonNull String url,
                               @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Album covers are decoded at 180x180 scaled by half, i.e. to 90x90.
        RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f);
        // CenterCrop runs before RoundedCorners(8), so the 8-pixel radius is cut into the already
        // square-cropped bitmap rather than into the source's original shape.
        RequestBuilder<Bitmap> transform = bitmapRequestBuilder.transform(
                new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                new RoundedCorners(8));
        // The placeholder shows in the view while the bitmap is loading.
        transform.placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    /**
     * 加载图片列表图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url,
                              @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells decode at 200x200 and are center-cropped to fill the cell, with the
        // placeholder shown while loading.
        RequestBuilder<Drawable> drawable = Glide.with(context).load(url).override(200, 200);
        drawable.centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);

    }

    /**
     * 等待加载
     *
     * @param context 上下文
     */
    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Holds back Glide requests for this context until resumeRequests is called with the same
        // context.
        Glide.with(context).pauseRequests();
    }

    /**
     * 恢复请求
     *
     * @param context 上下文
     */
    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Restarts requests that pauseRequests held back for the same context.
        Glide.with(context).resumeRequests();
    }
}
