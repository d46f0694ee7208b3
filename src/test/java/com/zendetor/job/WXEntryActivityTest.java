/*
 * Robolectric test that plays WeChat's side. It sends a response through MMessageActV2, then
 * creates the WXEntryActivity that was started, with the token extra. Every response must finish
 * the activity, but only a successful auth response may post its code as a WechatRespEvent. Three
 * WXEntryActivity classes in different packages are checked the same way.
 */
package com.zendetor.job;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.os.*;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.*;
import com.zendetor.job.bean.event.WechatRespEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /**
     * The target is the entry's package without .wxapi, which is the app package that send aims
     * at. The response is serialized into the bundle.
     */
    private boolean finishedAfter(Class<? extends Activity> entry, BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = entry.getPackage().getName().replace(".wxapi", "");
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        MMessageActV2.send(app, args);
        // The Intent that send started is reused, with the token added under wx_token_key, to
        // create the activity.
        Activity activity = Robolectric.buildActivity(entry,
                shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", args.token)).create().get();
        // Runs posted work such as LiveEventBus delivery before checking finishing.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.isFinishing();
    }

    @Test
    public void authResponsePostsCodeAndAnyResponseFinishes() {
        List<String> codes = new ArrayList<>();
        LiveEventBus.get(WechatRespEvent.class).observeForever(event -> codes.add(event.getCode()));
        for (Class<? extends Activity> entry : List.of(net.dorvazo.www.wxapi.WXEntryActivity.class,
                com.dorvidex.www.wxapi.WXEntryActivity.class, com.torvolin.job.wxapi.WXEntryActivity.class)) {
            SendAuth.Resp resp = new SendAuth.Resp();
            // Using the class name as the code makes each entry's posted code distinct.
            resp.code = entry.getName();
            assertTrue(finishedAfter(entry, resp));
            // The same response with a user-cancel error must still finish but post nothing.
            resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
            assertTrue(finishedAfter(entry, resp));
            assertTrue(finishedAfter(entry, new SendMessageToWX.Resp()));
            // Only the successful auth's code was posted, exactly once.
            assertEquals(List.of(entry.getName()), codes);
            codes.clear();
        }
    }
}
