package com.prilania.movies7.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.b_2;
import com.bumptech.glide.i;
import com.bumptech.glide.load.q.d.y;
import com.jylx.tkystp.R;
import com.luck.picture.lib.c.f;
import com.luck.picture.lib.l.c_2;

/**
 * Identical to GlideEngine2; this is the instance that PublicActivity passes to the picker.
 */
public class GlideEngine3 implements f {
    private GlideEngine3() {
    }

    /**
     * Holder-class idiom gives lazy, thread-safe creation without locking.
     */
    private static final class InstanceHolder {
        static final GlideEngine3 instance = new GlideEngine3();
    }

    public static GlideEngine3 createGlideEngine() {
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
        // Skips loading when the context check fails, so no request starts against an unusable
        // context.
        if (!c_2.a(context)) {
            return;
        }
        b_2.t(context).r(url).b1(imageView);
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
        if (!c_2.a(context)) {
            return;
        }
        i<Drawable> drawable = b_2.t(context).r(url).A0(maxWidth, maxHeight);
        drawable.b1(imageView);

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
        if (!c_2.a(context)) {
            return;
        }
        // Album covers are decoded at 180x180 and given a thumbnail at half that size.
        i<Bitmap> bitmapRequestBuilder = b_2.t(context)
                .f()
                .f1(url)
                .A0(180, 180)
                .I0(0.5f);
        // The two transforms are applied in order, with the radius-8 transform applied last.
        i<Bitmap> transform = bitmapRequestBuilder.O0(
                new com.bumptech.glide.load.q.d.i(),
                new y(8));
        transform.B0(R.drawable.ps_image_placeholder)
                .b1(imageView);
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
        if (!c_2.a(context)) {
            return;
        }
        // Grid cells are decoded at 200x200 and center-cropped.
        i<Drawable> drawable = b_2.t(context).r(url).A0(200, 200);
        drawable.c()
                .B0(R.drawable.ps_image_placeholder)
                .b1(imageView);

    }

    /**
     * 等待加载
     *
     * @param context 上下文
     */
    @Override
    public void pauseRequests(Context context) {
        if (!c_2.a(context)) {
            return;
        }
        // Pauses every request tied to this context until resumeRequests is called.
        b_2.t(context).u();
    }

    /**
     * 恢复请求
     *
     * @param context 上下文
     */
    @Override
    public void resumeRequests(Context context) {
        if (!c_2.a(context)) {
            return;
        }
        b_2.t(context).v();
    }
}
