package com.velderel.boaojinti.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class StringUtil {
    private static final Pattern NUMBER = Pattern.compile("-?\\d+");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    /** Whether the text is a whole number, such as "12" or "-3". */
    public static boolean isNumber(String str) {
        return str != null && NUMBER.matcher(str.trim()).matches();
    }

    public static boolean isValidEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    /** Indents a JSON text for the log; text that is no JSON comes back as it is. */
    public static String getJSON(String json) {
        if (json == null) {
            return null;
        }
        try {
            String s = json.trim();
            return s.startsWith("[") ? new JSONArray(s).toString(2) : new JSONObject(s).toString(2);
        } catch (JSONException e) {
            return json;
        }
    }
}
