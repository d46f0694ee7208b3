/*
 * Robolectric tests for push behavior as seen from outside PushHelper. App start must install
 * handlers, and init must pick an alias. Arrivals and dismissals move the badge through
 * SystemConst, and taps open a screen chosen by the extra type. Handlers come from the PushAgent
 * of the application context, which is the instance that app start filled in.
 */
package com.zendetor.job;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.Looper;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.zendetor.job.base.*;
import com.zendetor.job.bean.event.MainShowMessageEvent;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat.chatdetails.liteav.basic.UserModelManager;
import com.zendetor.job.utils.push.PushHelper;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class PushHelperTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final PushAgent agent = PushAgent.getInstance(app);
    /**
     * Read once at construction, so this is whatever click handler app start installed.
     */
    private final UmengNotificationClickHandler click = agent.getNotificationClickHandler();

    /**
     * Static state in SystemConst and UserModelManager outlives one test. Each test therefore ends
     * with push on, no ids, and the badge drained to 0. reducePushBadgeNum returns the new value,
     * so the loop stops at 0.
     */
    @After
    public void reset() {
        SystemConst.setPushOpen(true);
        SystemConst.setPid(null);
        SystemConst.getConfig().setSiteId(null);
        UserModelManager.getInstance().getUserModel().userId = null;
        while (SystemConst.reducePushBadgeNum() > 0) ;
    }

    /**
     * The alias is read under the NT_Push type, which is the key PushAgent keeps it by.
     */
    private String aliasAfterInit(String userId) {
        PushHelper.init(app, userId);
        return agent.getAlias("NT_Push");
    }

    /**
     * Wraps the given JSON as the extra object. UMessage copies each key as a string, so id '7'
     * arrives as text.
     */
    private UMessage message(String extra) throws Exception {
        return new UMessage(new JSONObject("{extra:" + extra + "}"));
    }

    /**
     * Badge counts from every broadcast so far, in order; -1 marks a broadcast without
     * badge_count.
     */
    private List<Integer> badges() {
        return shadowOf(app).getBroadcastIntents().stream().map(i -> i.getIntExtra("badge_count", -1)).toList();
    }

    @Test
    public void appStartSetsUpPushHandlers() {
        assertTrue(app instanceof MyApplication);
        assertNotNull(click);
    }

    @Test
    public void aliasIsUserIdElseSiteIdAndPidElseNone() {
        assertNull(aliasAfterInit(null));
        SystemConst.setPid("p1");
        SystemConst.getConfig().setSiteId("s1");
        // Site id and pid join as site_pid, so s1 and p1 give s1_p1.
        assertEquals("s1_p1", aliasAfterInit(null));
        UserModelManager.getInstance().getUserModel().userId = "u2";
        // An empty argument falls back to the stored user id u2, which outranks site and pid.
        assertEquals("u2", aliasAfterInit(""));
        // A non-empty argument wins over the stored u2.
        assertEquals("u1", aliasAfterInit("u1"));
    }

    @Test
    public void pushSwitchedOffAddsNoAlias() {
        SystemConst.setPushOpen(false);
        // With the switch off, no alias is added even when a user id is given.
        assertNull(aliasAfterInit("u1"));
    }

    @Test
    public void arrivalRaisesBadgeUnlessMainActivityRunsAndDismissLowersIt() throws Exception {
        UMessage msg = message("{}");
        agent.getMessageHandler().dealWithNotificationMessage(app, msg);
        agent.getMessageHandler().dealWithNotificationMessage(app, msg);
        // From here MainActivity is a task's base, so the third arrival sends no broadcast and
        // leaves the count at 2.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(app, MainActivity.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setTasks(List.of(task));
        agent.getMessageHandler().dealWithNotificationMessage(app, msg);
        for (int i = 0; i < 3; i++) click.dismissNotification(app, msg);
        // Two arrivals give 1 and 2, and the third adds nothing. Three dismissals give 1, 0 and 0,
        // clamped at zero.
        assertEquals(List.of(1, 2, 1, 0, 0), badges());
    }

    @Test
    public void tapOpensScreenByTypeAndLowersBadge() throws Exception {
        // Each row holds the extra JSON, the expected activity, the extra key and the expected
        // value. Ids for types 2 and 3 must arrive as Integer, while the resume id stays a String.
        Object[][] cases = {{"{type:'1',id:'r7'}", "CompanyResumeDetailActivity", "resume_id", "r7"},
                {"{type:'2',id:'7'}", "JobDetailActivity", "job_id", 7},
                {"{type:'3',id:'8'}", "CompanyDetailActivity", "company_id", 8},
                {"{type:'4',url:'https://e.org/'}", "WebViewActivity", "url", "https://e.org/"}};
        // One arrival first, so the badge starts at 1.
        agent.getMessageHandler().dealWithNotificationMessage(app, message("{}"));
        for (Object[] c : cases) {
            click.launchApp(app, message((String) c[0]));
            Intent started = shadowOf(app).getNextStartedActivity();
            assertTrue(started.getComponent().getClassName().endsWith("." + c[1]));
            assertEquals(c[3], started.getExtras().get((String) c[2]));
        }
        click.launchApp(app, message("{}"));
        // The arrival gives 1, and each of the five taps lowers it, even the untyped one, staying
        // at 0.
        assertEquals(List.of(1, 0, 0, 0, 0, 0), badges());
    }

    @Test
    public void tapOnImMessagePostsMainShowMessageEvent() throws Exception {
        List<MainShowMessageEvent> events = new ArrayList<>();
        LiveEventBus.get(MainShowMessageEvent.class).observeForever(events::add);
        click.launchApp(app, message("{msg_type:'im'}"));
        // LiveEventBus delivers on the main looper, so the looper must run before counting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events.size());
    }
}
