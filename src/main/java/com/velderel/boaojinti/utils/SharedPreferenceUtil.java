/*
 * Every call reaches the same private preferences file through sp(context), and every write goes
 * through apply(), which updates the in-memory copy at once and writes the file in the background.
 * Objects are stored in two steps: Java serialization to bytes, then Base64 into a string stored
 * with saveString; getObj reverses both steps. Errors in either direction are logged and
 * swallowed, so a caller sees only a missing save or a null.
 */
package com.velderel.boaojinti.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The app's settings in one preferences file. Objects (such as the user under "userInfo") are
 * kept Java-serialized in Base64; saving null removes the key.
 */
public class SharedPreferenceUtil {
    private static final String FILE = "boaojinti";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void saveInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    /**
     * obj and everything it refers to must be Serializable; otherwise writeObject throws, nothing
     * is stored and only a log line remains.
     */
    public static void saveObj(Context context, String key, Object obj) {
        if (obj == null) {
            remove(context, key);
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(obj);
            // Closing flushes the object stream's buffer into bytes, so toByteArray gets the whole
            // object.
            out.close();
            saveString(context, key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
        } catch (Exception e) {
            LogUtil.e("saveObj " + key + ": " + e);
        }
    }

    /** The object saved under key, or null when there is none or it can't be read. */
    public static Object getObj(Context context, String key) {
        // A null default tells a missing key apart from a stored string.
        String text = getString(context, key, null);
        if (text == null) {
            return null;
        }
        try {
            // The Base64 flag must match the one saveObj encodes with.
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)));
            try {
                return in.readObject();
            } finally {
                // The stream is closed even when readObject throws; the exception still reaches
                // the catch below.
                in.close();
            }
        } catch (Exception e) {
            // Bad Base64 text and a saved class that no longer matches its current form also end
            // up here and return null.
            LogUtil.e("getObj " + key + ": " + e);
            return null;
        }
    }
}
