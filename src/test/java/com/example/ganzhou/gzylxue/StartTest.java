/*
 * Tests WelcomeActivity's two paths. With all three permissions granted, it counts down 3, 2, 1 a
 * second apart, then opens LoginActivity and finishes. With no permissions granted, the test feeds
 * a fully denied result and checks the dialog that sends the user to the app's system settings
 * page.
 */
package com.example.ganzhou.gzylxue;

import android.Manifest;
import android.content.pm.PackageManager;

import com.example.ganzhou.gzylxue.mvc.ui.activity.WelcomeActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    /**
     * The same three permissions the welcome screen requests, passed back to
     * onRequestPermissionsResult in this order.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    @Test
    public void grantedCountsDownThenOpensLogin() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Running pending work without moving the clock shows the first count, 3.
        ShadowLooper.idleMainLooper();
        assertEquals("3", text(welcome, R.id.wel_msgTv));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("2", text(welcome, R.id.wel_msgTv));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("1", text(welcome, R.id.wel_msgTv));
        assertFalse(welcome.isFinishing());
        // The third second ends the countdown; only then is the login screen started and the
        // welcome screen finishing.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        next(welcome, LoginActivity.class);
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void refusedForGoodAsksForSettings() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Without granted permissions, the screen asks for all three at once.
        assertEquals(3, shadowOf(welcome).getLastRequestedPermission().requestedPermissions.length);
        // Request code 100 is passed, with each of the three permissions denied.
        welcome.onRequestPermissionsResult(100, PERMISSIONS, new int[]{PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("已禁用权限，请手动授予", dialogText(R.id.message_dialog_msgTv));
        assertEquals("设置", dialogText(R.id.message_dialog_sureTv));
        // Five seconds later the counter is still empty, because no countdown runs on this path.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("", text(welcome, R.id.wel_msgTv));
        clickDialog(R.id.message_dialog_sureTv);
        // Confirming starts the application details settings action and finishes the welcome
        // screen.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        assertTrue(welcome.isFinishing());
    }
}
