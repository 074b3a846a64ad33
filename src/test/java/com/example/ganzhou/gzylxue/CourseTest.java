/*
 * Follows a recommended course from the references tab into its lesson screen and through the
 * video player's full-screen handling. The lesson screen is built through a controller instead of
 * being taken with next(). That lets turned feed it configuration changes the way the system would
 * once the requested orientation changes. Each step pairs a tap, a check of the requested
 * orientation and a turned call, and the fullscreen button's visibility is checked only after the
 * new configuration has been delivered.
 */
package com.example.ganzhou.gzylxue;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.ganzhou.gzylxue.mvc.ui.activity.HomeActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.ClassResouresActivity;
import com.example.ganzhou.gzylxue.widget.MyGsyVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Course recommendations and a course's lessons in the player.
 */
public class CourseTest extends AppTest {

    /** The system's side of a turn: the new configuration goes to the screen, which handles it. */
    private static void turned(ActivityController<ClassResouresActivity> controller, int orientation) {
        // Copies the current configuration so that only the orientation differs from what the
        // activity already has.
        Configuration config = new Configuration(controller.get().getResources().getConfiguration());
        config.orientation = orientation;
        controller.configurationChange(config);
    }

    @Test
    public void courseOpensItsLessonsInThePlayer() throws Exception {
        HomeActivity home = home("zhangsan");
        clickDialog(R.id.message_dialog_cancelTv);
        click(home, R.id.home_tab_references);
        RecyclerView courses = home.findViewById(R.id.frag_references_rv);
        // The null check comes first because the list may have no adapter yet when the tab opens.
        waitFor(() -> courses.getAdapter() != null && courses.getAdapter().getItemCount() == 3);
        assertEquals(2, ((GridLayoutManager) courses.getLayoutManager()).getSpanCount());
        assertEquals(Arrays.asList("数字化办公技能"), row(courses, 1));
        clickItem(courses, 0);

        ActivityController<ClassResouresActivity> controller = Robolectric.buildActivity(ClassResouresActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        ClassResouresActivity course = controller.get();
        RecyclerView lessons = course.findViewById(R.id.class_mRv);
        waitFor(() -> lessons.getAdapter().getItemCount() == 2);
        assertEquals("新时代职业素养", text(course, R.id.class_titleTv));
        assertEquals("2课时", text(course, R.id.class_classCountTv));
        MyGsyVideoPlayer player = course.findViewById(R.id.myVideo);
        // Before any lesson is tapped, the player already shows the first lesson's title and the
        // address it plays.
        assertEquals(Arrays.asList("新时代职业素养第1课时 职业认知", "播放中：http://new.admin.portal.example/UploadPath/video/1-1.mp4"),
                texts(player));

        // Tapping the second lesson replaces both the title and the playing address.
        clickItem(lessons, 1);
        assertEquals(Arrays.asList("新时代职业素养第2课时 职业规划", "播放中：http://new.admin.portal.example/UploadPath/video/1-2.mp4"),
                texts(player));

        // Full screen turns the screen, and the player's back button turns it back.
        click(player.getFullscreenButton());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, course.getRequestedOrientation());
        turned(controller, Configuration.ORIENTATION_LANDSCAPE);
        assertEquals(View.GONE, player.getFullscreenButton().getVisibility());
        click(player.getBackButton());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, course.getRequestedOrientation());
        turned(controller, Configuration.ORIENTATION_PORTRAIT);
        assertEquals(View.VISIBLE, player.getFullscreenButton().getVisibility());
        // In full screen the player's back button only went back to portrait; the course screen
        // stays open.
        assertFalse(course.isFinishing());

        // The system's back in full screen leaves full screen, not the course.
        click(player.getFullscreenButton());
        turned(controller, Configuration.ORIENTATION_LANDSCAPE);
        course.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, course.getRequestedOrientation());
        assertFalse(course.isFinishing());
        // Delivering portrait restores the normal layout, so the next back press is handled as a
        // portrait one.
        turned(controller, Configuration.ORIENTATION_PORTRAIT);

        // In portrait, back leaves.
        click(player.getBackButton());
        assertTrue(course.isFinishing());
    }
}
