// Stand-in for Umeng push (see README): keeps key, handlers and aliases in memory and answers registration.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushRegisterCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

public class PushAgent {

    private static final Map<Context, PushAgent> agents = new WeakHashMap<>();
    private final Map<String, String> aliases = new HashMap<>();
    private String appKey;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;

    public interface AliasCallback { void onMessage(boolean isSuccess, String message); }

    public static PushAgent getInstance(Context context) {
        return agents.computeIfAbsent(context.getApplicationContext(), c -> new PushAgent());
    }

    public static void setup(Context context, String appKey, String secret) { getInstance(context).appKey = appKey; }

    /**
     * Answers at once with a random token; Umeng registers with its servers asynchronously.
     */
    public void register(UPushRegisterCallback callback) {
        if (appKey == null) {
            callback.onFailure("-1", "setup was not called");
        } else {
            callback.onSuccess(UUID.randomUUID().toString());
        }
    }

    /**
     * Keeps the alias locally and always reports success; Umeng sends it to its servers.
     */
    public void addAlias(String alias, String type, AliasCallback callback) {
        aliases.put(type, alias);
        callback.onMessage(true, alias);
    }

    public String getAlias(String type) { return aliases.get(type); }

    public void setResourcePackageName(String packageName) {}
    public void setDisplayNotificationNumber(int number) {}

    public void setMessageHandler(UmengMessageHandler handler) { messageHandler = handler; }

    public UmengMessageHandler getMessageHandler() { return messageHandler; }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) { notificationClickHandler = handler; }

    public UmengNotificationClickHandler getNotificationClickHandler() { return notificationClickHandler; }
}
