/*
 * Keeps a process-wide stack of activities in the order they were added. Through it, code can find
 * the activity below the top one, finish every activity of a given class, or finish all of them.
 * The stack reflects only what callers add and remove, so each activity must remove itself when it
 * goes away.
 */
package com.cyredor.mecoin.eac.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Description:Activity栈管理(由BaseActivity加入和移除)
 */
public class ActivityManageUtil {

    private static ActivityManageUtil instance;
    private final Stack<Activity> activityStack = new Stack<>();

    public static synchronized ActivityManageUtil getInstance() {
        if (instance == null) {
            instance = new ActivityManageUtil();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * The activity below the current one, or null when there is none.
     */
    public Activity previousActivity() {
        int size = activityStack.size();
        // With [A, B, C] the size is 3, so index 1 gives B; with fewer than two entries the result
        // is null.
        return size >= 2 ? activityStack.get(size - 2) : null;
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    public void finishActivity(Class<?> cls) {
        // Iterates over a copy because finishActivity removes entries from the stack being walked.
        // Only the exact class matches, so subclasses are left alone.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public void finishAllActivity() {
        // Calls finish on each activity without removing it inside the loop, then clears the stack
        // once, so the loop never changes the collection it is walking.
        for (Activity activity : activityStack) {
            activity.finish();
        }
        activityStack.clear();
    }
}
