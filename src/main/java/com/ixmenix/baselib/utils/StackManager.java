package com.ixmenix.baselib.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of open activities: BaseActivity adds itself in onCreate, BaseMvpActivity removes
 * itself in onDestroy.
 */
public class StackManager {
    private static final Stack<Activity> activityStack = new Stack<>();

    public static synchronized void addActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            activityStack.add(activity);
        }
    }

    public static synchronized void removeActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    /**
     * The most recently added activity that is not destroyed, or null. Destroyed ones (an activity
     * that only extends BaseActivity never removes itself) are dropped on the way.
     */
    public static synchronized Activity currentActivity() {
        while (!activityStack.isEmpty()) {
            Activity top = activityStack.lastElement();
            if (!top.isDestroyed()) return top;
            activityStack.remove(activityStack.size() - 1);
        }
        return null;
    }
}
