/*
 * Puts a white vertical LinearLayout in the bottom popup and adds one centred black TextView for
 * each PopupMenuItem, in list order. A tap on a row reads the listener when the tap happens, so
 * the listener can be set after construction. The tap does not close the popup by itself; the
 * listener receives the popup so it can close it.
 */
package com.example.ganzhou.gzylxue.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A bottom popup listing menu items, one line each; a tap reports the item to the listener.
 */
public class ListPopupMenuView extends BottomPopupView {

    private OnMenuItemClickListener onMenuItemClickListener;

    public ListPopupMenuView(Context context, ArrayList<PopupMenuItem> menuItems) {
        super(new LinearLayout(context));
        // Casting back is sound because the LinearLayout handed to super is the content view.
        LinearLayout content = (LinearLayout) getContentView();
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        for (final PopupMenuItem item : menuItems) {
            TextView itemView = new TextView(context);
            itemView.setText(item.mTitle);
            itemView.setTextColor(Color.BLACK);
            itemView.setGravity(Gravity.CENTER);
            // The 32 is in pixels, not dp, so the row height depends on screen density.
            itemView.setPadding(0, 32, 0, 32);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener a tap does nothing.
                    if (onMenuItemClickListener != null) {
                        onMenuItemClickListener.onMenuItemClick(ListPopupMenuView.this, item);
                    }
                }
            });
            content.addView(itemView);
        }
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    /**
     * mMenuId lets the listener tell items apart without comparing titles.
     */
    public static class PopupMenuItem {
        public int mMenuId;
        public String mTitle;

        public PopupMenuItem(int menuId, String title) {
            this.mMenuId = menuId;
            this.mTitle = title;
        }
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(BottomPopupView dialogPopupWindow, PopupMenuItem menuItem);
    }
}
