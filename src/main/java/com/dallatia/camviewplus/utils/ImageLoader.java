/*
 * Static Glide helpers that display an image in an ImageView from a URL, resource id, file or
 * bitmap. Each helper applies its own cache policy and placeholder or error drawable. One overload
 * instead blocks and returns the decoded Bitmap. Most URL and bitmap variants bypass both the
 * memory and disk caches, so each call loads the source again.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dallatia.camviewplus.R;

import java.io.File;

public class ImageLoader {

    /**
     * Skips both caches and sets no placeholder or error image.
     */
    public static void load(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context)
                .load(url) // 图片地址
                .apply(options) // 设置
                .into(imageView); // 显示图片的ImageView
    }

    /**
     * The caller's options are applied as given, with no defaults added.
     */
    public static void load(Context context, String url, ImageView imageView, RequestOptions options) {
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Shows the launcher icon while loading and on failure. Only the disk cache is off, so the
     * memory cache still applies.
     */
    public static void loadDefault(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)//图片加载出来前，显示的图片
                .error(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.NONE);//不使用磁盘缓存

        Glide.with(context)
                .load(url) // 图片地址
                .apply(options) // 设置
                .into(imageView); // 显示图片的ImageView
    }

    /**
     * Uses Glide's default options, so both caches apply here.
     */
    public static void load(Context context, int resourceId, ImageView imageView) {
        Glide.with(context)
                .load(resourceId) // 图片资源
                .into(imageView); // 显示图片的ImageView
    }

    public static void load(Context context, File file, ImageView imageView) {
        Glide.with(context)
                .load(file) // 图片文件
                .into(imageView); // 显示图片的ImageView
    }

    /**
     * 同步获取图片
     */
    public static Bitmap load(Context context, String imageUrl) {
        // Blocks on get() until the image is decoded at its original size, so it cannot run on the
        // main thread. Results go to the disk cache but not the memory cache. Any exception,
        // including interruption, makes it return null.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)//图片加载出来前，显示的图片
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.ic_launcher).skipMemoryCache(true);  //跳过内存缓存

        try {
            FutureTarget<Bitmap> bitmapFutureTarget = Glide.with(context).asBitmap().load(imageUrl).apply(options)
                    .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            return bitmapFutureTarget.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Shows ic_thumbnail if the bitmap cannot be displayed, and skips both caches.
     */
    public static void load(Context context, Bitmap imageBitmap, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.drawable.ic_thumbnail);
        Glide.with(context)
                .load(imageBitmap) // 图片
                .apply(options) // 设置
                .into(imageView); // 显示图片的ImageView
    }

    /**
     * Same cache bypass as the plain URL load, but falls back to ic_thumbnail on error.
     */
    public static void loadWithErrorThumbnail(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .error(R.drawable.ic_thumbnail);

        Glide.with(context)
                .load(url) // 图片地址
                .apply(options) // 设置
                .into(imageView); // 显示图片的ImageView
    }
}
