/*
 * Updates the launcher icon badge by broadcasting BADGE_COUNT_UPDATE with the count, this package
 * name and MainActivity's class name. A count of 0 is sent unchanged.
 */
package com.zendetor.job.utils.push;

import android.content.Context;
import android.content.Intent;

import com.zendetor.job.ui.MainActivity;

public class BadgeHelper {

    public static void setCount(int count, Context context) {
        context.sendBroadcast(new Intent("android.intent.action.BADGE_COUNT_UPDATE").putExtra("badge_count", count)
                .putExtra("badge_count_package_name", context.getPackageName())
                .putExtra("badge_count_class_name", MainActivity.class.getName()));
    }
}
