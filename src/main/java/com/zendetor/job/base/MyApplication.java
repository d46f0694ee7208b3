/*
 * Starts push once per process: PushHelper.preInit runs first, then init with no user id.
 */
package com.zendetor.job.base;

import android.app.Application;

import com.zendetor.job.utils.push.PushHelper;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PushHelper.preInit(this);
        PushHelper.init(this, null);
    }
}
