// Stand-in for Umeng push (see README): a vendor channel, empty.
package org.android.agoo.huawei;

import android.content.Context;

public class HuaWeiRegister {

    /**
     * Empty, unlike Umeng's vendor registration.
     */
    public static void register(Context context) {}
}
