package com.example.ganzhou.gzylxue.widget;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens screens and keeps the open ones, so that logging out or leaving the app closes them all.
 */
public class ActivityCollector {

    /**
     * Static, so every instance shares this one list; it holds the activities until they are
     * removed.
     */
    private static List<Activity> activities = new ArrayList<>();

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * isKeep true leaves the current screen open beneath the new one; false closes it.
     */
    public void startPage(Activity activity, Class<?> clazz, boolean isKeep) {
        startPage(activity, new Intent(activity, clazz), isKeep);
    }

    public void startPage(Activity activity, Intent intent, boolean isKeep) {
        activity.startActivity(intent);
        // With isKeep false the current screen is also taken out of the list.
        if (!isKeep) {
            finishActivity(activity);
        }
    }

    public void finishActivity(Activity activity) {
        activities.remove(activity);
        // The isFinishing check makes a second call for the same activity do nothing more.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public void finishAllActivity() {
        // Iterates over a copy, in case finishing leads to removeActivity changing the list during
        // the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared here, so screens that have not removed themselves yet are dropped too.
        activities.clear();
    }

    public void AppExit(Activity activity) {
        finishAllActivity();
    }
}
