// Stand-in for Umeng push (see README).
package com.umeng.message.entity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMessage {

    public Map<String, String> extra = new HashMap<>();
    private final JSONObject raw;

    /**
     * Reads only extra, unlike Umeng's, which parses title, text and more.
     */
    public UMessage(JSONObject raw) {
        this.raw = raw;
        JSONObject object = raw.optJSONObject("extra");
        if (object != null) {
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extra.put(key, object.optString(key));
            }
        }
    }

    public JSONObject getRaw() { return raw; }
}
