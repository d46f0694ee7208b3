// Stand-in for Umeng push (see README): an empty handler base.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    public void openActivity(Context context, UMessage msg) {}
    /**
     * Empty here; Umeng's opens the launcher activity.
     */
    public void launchApp(Context context, UMessage msg) {}
    public void dismissNotification(Context context, UMessage msg) {}
    public void dealWithCustomAction(Context context, UMessage msg) {}
}
