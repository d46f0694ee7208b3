// Stand-in for Umeng push (see README): a vendor channel, empty.
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {

    /**
     * Empty, unlike Umeng's vendor registration.
     */
    public static void register(Context context, String appKey, String appSecret) {}
}
