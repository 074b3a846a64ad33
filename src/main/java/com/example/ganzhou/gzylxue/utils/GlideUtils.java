/*
 * Loads an image from a URL, a drawable resource id or a Bitmap into an ImageView with Glide,
 * applying the shape chosen at construction. Each init call builds fresh RequestOptions. These add
 * a circle crop when isCircle is set and, for URLs only, a 12-pixel rounded-corner transform when
 * isRectRound is set, along with a placeholder and an error image. The no-argument factory gives
 * loads with no shape.
 */
package com.example.ganzhou.gzylxue.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.ganzhou.gzylxue.R;

public class GlideUtils {

    /**
     * Both flags are fixed once the object is made, so one instance can load many images with the
     * same shape.
     */
    private boolean isCircle=false;
    private boolean isRectRound=false;

    /**
     *
     * @param isCircle 是否圆形
     * @param isRectRound 是否圆角矩形
     */
    public GlideUtils(boolean isCircle, boolean isRectRound) {
        this.isCircle = isCircle;
        this.isRectRound = isRectRound;
    }
    public GlideUtils() {
    }

    public static GlideUtils create() {
        return new GlideUtils();
    }

    public static GlideUtils create(boolean isCircle, boolean isRectRound) {
        return new GlideUtils(isCircle, isRectRound);
    }

    public void init(Context holderContext, String url, ImageView imageView) {
        LogsUtils.e("图片加载工具类 init");
        RequestOptions requestOptions = new RequestOptions();
        if (isCircle) {
            requestOptions.circleCrop();
        }
        if (isRectRound) {
           // RoundedCorners takes its radius in pixels, so the rounding looks smaller on denser
           // screens.
           RoundedCorners roundedCorners = new RoundedCorners(12);
            requestOptions.transform(roundedCorners);
        }
        // The URL loader shows the book image while loading, while the other two loaders use a
        // different placeholder.
        requestOptions.placeholder(R.mipmap.book_img);
        requestOptions.error(R.mipmap.load_failure);
        // When holderContext is an activity, Glide ties the request to its lifecycle, so the load
        // is dropped once that activity is destroyed.
        Glide.with(holderContext).load(url).apply(requestOptions).into(imageView);

    }

    public void init(Context holderContext, int imgId, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions();
        if (isCircle) {
            requestOptions.circleCrop();
        }
        requestOptions.placeholder(R.mipmap.timg);
        requestOptions.error(R.mipmap.load_failure);
        // Resource ids and bitmaps never get the rounded-corner transform, even when isRectRound
        // is true.
        Glide.with(holderContext).load(imgId).apply(requestOptions).into(imageView);

    }
    public void init(Context holderContext, Bitmap bitmap, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions();
        if (isCircle) {
            requestOptions.circleCrop();
        }


        requestOptions.placeholder(R.mipmap.timg);
        requestOptions.error(R.mipmap.load_failure);
        Glide.with(holderContext).load(bitmap).apply(requestOptions).into(imageView);

    }

}
