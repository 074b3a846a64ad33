/*
 * Runs the app from WelcomeActivity under Robolectric with storage and camera permissions granted.
 * It prints the welcome text once a second until the screen starts another activity. It then
 * follows into that activity and prints its class name. Nothing is asserted; the printed lines are
 * the result.
 */
package com.example.ganzhou.gzylxue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.example.ganzhou.gzylxue.mvc.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: the app from its launcher screen under Robolectric, against the
 * server stand-in, with the permissions granted as a user would; prints the screen reached.
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("Server stand-in: " + server.apiDomain());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity screen = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent next = null;
        // Each pass runs the pending main-looper work, prints the welcome text, then advances the
        // clock one second. The loop repeats until an activity start has been recorded.
        while (next == null) {
            ShadowLooper.idleMainLooper();
            System.out.println(screen.getClass().getSimpleName() + ": " + text(screen, R.id.wel_msgTv));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // peekNextStartedActivity leaves the intent in place, so next() can still take it
            // below.
            next = shadowOf(screen).peekNextStartedActivity();
        }
        // The started class name is resolved with Class.forName, and next() then builds that
        // activity as an Activity subclass.
        screen = next(screen, Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class));
        System.out.println("Screen reached: " + screen.getClass().getSimpleName());
    }
}
