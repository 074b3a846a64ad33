/*
 * Drives the notice list through paging and refresh. The first load shows 16 items, and scrolling
 * to the end grows the list to 21. A second scroll to the end brings a toast and leaves 20 items.
 * A refresh returns the list to 16 items, and tapping the fifth notice opens its detail screen.
 */
package com.example.ganzhou.gzylxue;

import android.support.v7.widget.RecyclerView;

import com.example.ganzhou.gzylxue.mvc.ui.activity.NotifyDetailsActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.NotifyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

public class NoticeTest extends AppTest {

    /** Scrolls to the end of the list, as a user does, and waits out the screen's delay. */
    private static void scrollToEnd(RecyclerView rv) throws Exception {
        // Targets the last adapter position, so the adapter must already hold items when this is
        // called.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        frame();
        // Advancing the main looper one second lets the delayed load that the scroll posted run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void pagesLoadUntilThereAreNoMore() throws Exception {
        NotifyActivity notify = Robolectric.buildActivity(NotifyActivity.class).setup().get();
        RecyclerView rv = notify.findViewById(R.id.notify_mRvs);
        waitFor(() -> rv.getAdapter().getItemCount() == 16);
        scrollToEnd(rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 21);
        scrollToEnd(rv);
        assertEquals("没有更多数据", toast());
        assertEquals(20, rv.getAdapter().getItemCount());

        // The refresh callback is called directly rather than through a pull gesture, and the
        // one-second idle lets its delayed work run before the count is checked.
        notify.onRefresh();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitFor(() -> rv.getAdapter().getItemCount() == 16);

        // Position 4 is zero-based, so the fifth notice is opened.
        clickItem(rv, 4);
        NotifyDetailsActivity details = next(notify, NotifyDetailsActivity.class);
        assertEquals("关于开展2026年度继续教育学习的通知（第5期）", text(details, R.id.notify_details_titleTv));
    }
}
