// Stand-in for Umeng push (see README): a vendor channel, empty.
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {

    /**
     * Empty, unlike Umeng's vendor registration.
     */
    public static void register(Context context, String appId, String appKey, boolean enable) {}
}
