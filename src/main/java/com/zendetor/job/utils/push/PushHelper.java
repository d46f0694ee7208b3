/*
 * Wires the Umeng push SDK into the app: preInit starts the SDK early, and init completes
 * initialization. Only when SystemConst reports push as open does init go on to register the
 * vendor push channels, install message and click handlers, and register the device. A successful
 * registration binds the device to an alias. The handlers share a launcher badge count kept by
 * SystemConst, raised when a notification arrives while MainActivity is absent and lowered on
 * click or dismiss. Clicks route to detail screens according to the message extras.
 */
package com.zendetor.job.utils.push;

import android.app.Notification;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.event.MainShowMessageEvent;
import com.zendetor.job.ui.MainActivity;
import com.zendetor.job.ui.chat.chatdetails.liteav.basic.UserModelManager;
import com.zendetor.job.ui.company.resumes.details.CompanyResumeDetailActivity;
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity;
import com.zendetor.job.ui.person.job.details.JobDetailActivity;
import com.zendetor.job.ui.tools.web.WebViewActivity;
import com.zendetor.job.utils.LogUtils;
import com.zendetor.job.utils.MyUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class PushHelper {

    public static final String CHANNEL = "Umeng";
    private static final String TAG = PushHelper.class.getSimpleName();

    public static void preInit(Context context) {
        // 友盟预初始化
        UMConfigure.preInit(context, "YOUR_UMENG_APPKEY", CHANNEL);
    }

    public static void init(Context context, String im_userId) {

        // 未传入用户id时取当前登录用户的id
        if (TextUtils.isEmpty(im_userId)) {
            im_userId = UserModelManager.getInstance().getUserModel().userId;
        }
        // Full SDK initialization always runs, even when push is switched off; the gate below only
        // skips channel, handler and device registration.
        UMConfigure.init(context, "YOUR_UMENG_APPKEY", CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");

        if (!SystemConst.getPushOpen()) {
            return;
        }
        //注册设备渠道
        registerDeviceChannel(context);

        PushAgent.setup(context, "YOUR_UMENG_APPKEY", "YOUR_UMENG_MESSAGE_SECRET");

        PushAgent pushAgent = PushAgent.getInstance(context);

        pushAgent.setResourcePackageName("com.zendetor.job");
        //消息栏通知设置
        pushSetting(context);

        // im_userId is reassigned above, so an effectively final copy is needed for the anonymous
        // callback to capture it.
        String finalIm_userId = im_userId;
        pushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                LogUtils.i("deviceToken --> " + deviceToken);
                // Alias choice: the IM user id first; if that is empty and a pid exists, siteId +
                // "_" + pid is used, e.g. site "3" and pid "88" give "3_88". If both are empty no
                // alias is set.
                String _aliasName = finalIm_userId;
                if (TextUtils.isEmpty(_aliasName)) {
                    if (!TextUtils.isEmpty(SystemConst.getPid()))
                        _aliasName = SystemConst.getConfig().getSiteId() + "_" + SystemConst.getPid();
                }
                if (!TextUtils.isEmpty(_aliasName)) {
                    LogUtils.d("onSuccess: " + _aliasName);
                    pushAgent.addAlias(_aliasName, "NT_Push", (isSuccess, message) -> LogUtils.i("setAlias " + isSuccess + " msg:" + message));
                }
            }

            @Override
            public void onFailure(String code, String desc) {
                // Registration failure is only logged; no alias is added and nothing retries here.
                LogUtils.e("register failure：--> code:" + code + ",desc:" + desc);
            }
        });
    }

    /**
     * 注册设备渠道
     *
     * @param context
     */
    private static void registerDeviceChannel(Context context) {
        //小米通道
        MiPushRegistar.register(context, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY", false);
        //华为通道
        HuaWeiRegister.register(context.getApplicationContext());
        //魅族
        MeizuRegister.register(context, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
        //OPPO
        OppoRegister.register(context, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        //VIVO
        VivoRegister.register(context);
    }

    //消息通知信息
    private static void pushSetting(Context context) {
        PushAgent mPushAgent = PushAgent.getInstance(context);
        mPushAgent.setDisplayNotificationNumber(0);
//消息接收回调
        mPushAgent.setMessageHandler(new UmengMessageHandler() {

            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                super.dealWithNotificationMessage(context, msg);
                Log.i(TAG, "notification receiver:" + msg.getRaw().toString());
                // The badge is only incremented when MyUtils reports no MainActivity; while it
                // exists the count is left unchanged.
                if (!MyUtils.isExistMainActivity(context, MainActivity.class)) {
                    BadgeHelper.setCount(SystemConst.addPushBadgeNum(), context);
                }
            }

            @Override
            public Notification getNotification(Context context, UMessage uMessage) {
                // Returning the superclass result keeps the SDK's default notification layout.
                return super.getNotification(context, uMessage);
            }

            @Override
            public void dealWithCustomMessage(Context context, UMessage msg) {
                super.dealWithCustomMessage(context, msg);
                Log.i(TAG, "custom receiver:" + msg.getRaw().toString());
            }
        });
//消息点击事件监听
        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {

            @Override
            public void openActivity(Context context, UMessage msg) {
                super.openActivity(context, msg);
                Log.i(TAG, "click openActivity: " + msg.getRaw().toString());
            }

            @Override
            public void launchApp(Context context, UMessage msg) {
                super.launchApp(context, msg);
                Log.i(TAG, "click launchApp: " + msg.getRaw().toString());
                // A tap consumes one notification, so the shared badge count is lowered before
                // routing.
                BadgeHelper.setCount(SystemConst.reducePushBadgeNum(), context);
                // Routing: msg_type "im" asks the main screen to show messages; anything else is
                // dispatched on the "type" extra.
                String msg_type = msg.extra.get("msg_type");
                if ("im".equals(msg_type)) {
                    LiveEventBus.get(MainShowMessageEvent.class).post(new MainShowMessageEvent());
                } else {
                    String type = msg.extra.get("type");
                    // String.valueOf turns a missing type into the text "null", which matches no
                    // case, so the tap just opens the app without navigating.
                    switch (String.valueOf(type)) {
                        case "1":
                            String resume_id = msg.extra.get("id");
                            CompanyResumeDetailActivity.skipTo(context, resume_id);
                            break;
                        case "2":
                            String job_id = msg.extra.get("id");
                            // For types 2 and 3 the id extra must be a decimal integer string,
                            // because it is parsed before navigation; type 1 passes the id through
                            // as text.
                            JobDetailActivity.Companion.skipTo(context, Integer.parseInt(job_id));
                            break;
                        case "3":
                            String company_id = msg.extra.get("id");
                            CompanyDetailActivity.Companion.skipTo(context, Integer.parseInt(company_id));
                            break;
                        case "4":
                            String url = msg.extra.get("url");
                            // Type 4 opens the url extra in the in-app web view with an empty
                            // title.
                            WebViewActivity.skipTo(context, url, "", false);
                            break;
                    }
                }


            }

            @Override
            public void dismissNotification(Context context, UMessage msg) {
                super.dismissNotification(context, msg);
                Log.i(TAG, "click dismissNotification: " + msg.getRaw().toString());
                // Dismissal lowers the badge just like a tap, so the count tracks notifications
                // still outstanding.
                BadgeHelper.setCount(SystemConst.reducePushBadgeNum(), context);
            }

            @Override
            public void dealWithCustomAction(Context context, UMessage uMessage) {
                super.dealWithCustomAction(context, uMessage);
                Log.i(TAG, "dealWithCustomAction: " + uMessage.getRaw().toString());
            }
        });

    }
}
