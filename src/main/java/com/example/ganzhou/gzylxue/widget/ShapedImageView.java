/*
 * An ImageView that adds no behaviour; its one constructor takes the context and the layout
 * attributes.
 */
package com.example.ganzhou.gzylxue.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The picture of a recommended course.
 */
public class ShapedImageView extends ImageView {

    public ShapedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
