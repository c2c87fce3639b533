package com.ixmenix.baselib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Image loading with Glide. "Default" variants show a light grey placeholder (or the given one)
 * while loading and on failure. Radii are in dp. A load for a destroyed activity is skipped.
 */
public class ImageLoader {
    private static final int PLACEHOLDER_COLOR = 0xFFF2F2F2;

    private static Drawable placeholder() {
        return new ColorDrawable(PLACEHOLDER_COLOR);
    }

    /** False when the context is an activity that is finishing or destroyed. */
    private static boolean canLoad(Context context) {
        if (context == null) return false;
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            Context base = ((ContextWrapper) c).getBaseContext();
            if (base == null || base == c) break;
            c = base;
        }
        if (c instanceof Activity) {
            Activity a = (Activity) c;
            return !a.isFinishing() && !a.isDestroyed();
        }
        return true;
    }

    public static void load(Context context, String url, ImageView imageView) {
        if (imageView == null || !canLoad(context)) return;
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder()).error(placeholder()))
                .into(imageView);
    }

    /** Loads with the image view's own context. */
    public static void load(String url, ImageView imageView) {
        if (imageView == null) return;
        load(imageView.getContext(), url, imageView);
    }

    /** Cropped to a circle. */
    public static void loadCircle(Context context, String url, ImageView imageView) {
        if (imageView == null || !canLoad(context)) return;
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder()).error(placeholder()))
                .into(imageView);
    }

    /** Cropped to a circle, showing placeholderRes while loading, on failure and for an empty url. */
    public static void loadCircleDefault(Context context, String url, int placeholderRes, ImageView imageView) {
        if (imageView == null || !canLoad(context)) return;
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholderRes).error(placeholderRes).fallback(placeholderRes))
                .into(imageView);
    }

    /** Center-cropped with all corners rounded by radiusDp. */
    public static void loadRoundedCircleDefault(Context context, String url, ImageView imageView, int radiusDp) {
        loadRounded(context, url, imageView, radiusDp);
    }

    /** A local file, center-cropped with all corners rounded by radiusDp. */
    public static void loadRoundedCircleDefault(Context context, File file, ImageView imageView, int radiusDp) {
        loadRounded(context, file, imageView, radiusDp);
    }

    private static void loadRounded(Context context, Object model, ImageView imageView, int radiusDp) {
        if (imageView == null || !canLoad(context)) return;
        Glide.with(context).load(model)
                .apply(roundedOptions(context, radiusDp).placeholder(placeholder()).error(placeholder()))
                .into(imageView);
    }

    /** Center-cropped with the corners of cornerType rounded by radiusDp. */
    public static void loadRoundedCircleDefault(Context context, String url, ImageView imageView, int radiusDp,
                                                RoundedCornersTransformation.CornerType cornerType) {
        if (imageView == null || !canLoad(context)) return;
        int px = DensityUtil.dip2px(context, radiusDp);
        Glide.with(context).load(url)
                .apply(new RequestOptions()
                        .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(px, 0, cornerType)))
                        .placeholder(placeholder()).error(placeholder()))
                .into(imageView);
    }

    /** Like loadRoundedCircleDefault, but always fetched anew (no memory or disk cache). */
    public static void loadRoundedCircleNoCache(Context context, String url, ImageView imageView, int radiusDp) {
        if (imageView == null || !canLoad(context)) return;
        Glide.with(context).load(url)
                .apply(roundedOptions(context, radiusDp).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(placeholder()).error(placeholder()))
                .into(imageView);
    }

    private static RequestOptions roundedOptions(Context context, int radiusDp) {
        int px = DensityUtil.dip2px(context, radiusDp);
        if (px <= 0) return new RequestOptions().centerCrop();
        return new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(px)));
    }
}
