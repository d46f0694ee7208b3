/*
 * Reports whether the given activity is the base or top activity of any running task that
 * ActivityManager returns.
 */
package com.zendetor.job.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

public class MyUtils {

    public static boolean isExistMainActivity(Context context, Class<?> activity) {
        ComponentName name = new ComponentName(context, activity);
        // At most ten tasks are checked. On newer Android, getRunningTasks reports only the
        // caller's own tasks.
        for (ActivityManager.RunningTaskInfo task : context.getSystemService(ActivityManager.class).getRunningTasks(10)) {
            if (name.equals(task.baseActivity) || name.equals(task.topActivity)) {
                return true;
            }
        }
        return false;
    }
}
