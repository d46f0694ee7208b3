// Stand-in for Umeng push (see README): an empty handler base.
package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {

    /**
     * Empty here; Umeng's version shows the notification.
     */
    public void dealWithNotificationMessage(Context context, UMessage msg) {}

    public Notification getNotification(Context context, UMessage msg) { return null; }

    public void dealWithCustomMessage(Context context, UMessage msg) {}
}
