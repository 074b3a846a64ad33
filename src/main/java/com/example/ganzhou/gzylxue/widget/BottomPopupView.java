package com.example.ganzhou.gzylxue.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup that rises from the bottom of the screen; a touch outside closes it.
 */
public class BottomPopupView extends PopupWindow {

    public BottomPopupView(View contentView) {
        // true makes the popup focusable, so views inside it get input and the back key reaches
        // it.
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // On older platforms a background is needed for outside touches and back to dismiss the
        // popup; a transparent one lets only the content show.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
    }

    public void show(View parent) {
        // Pinned to the bottom edge with no offset, at full width.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
