package com.example.ganzhou.gzylxue.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Spacer under the translucent status bar; JudgeUtils.statusBarView gives it the bar's height.
 */
public class StatusView extends View {

    /**
     * The height comes from the layout until statusBarView sets it.
     */
    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
