package com.velderel.boaojinti.zhibo.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the server's JSON reply text.
 */
public class DecodeData {

    /**
     * The reply's top-level value under key (code or msg) as text, or "" when the reply is no JSON
     * object or has no such key.
     */
    public static String getCodeRoMsg(String result, String key) {
        try {
            return new JSONObject(result).optString(key);
        } catch (JSONException e) {
            return "";
        }
    }
}
