package com.velderel.boaojinti.utils;

import com.google.gson.Gson;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson 解析工具: turns the JSON of a server reply into beans.
 */
public class GsonTools {
    private static final Gson GSON = new Gson();

    public static <T> T gson2Bean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    /** A missing array gives an empty list. */
    public static <T> List<T> jsonArray2List(JSONArray array, Class<T> cls) {
        List<T> list = new ArrayList<T>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(GSON.fromJson(array.opt(i).toString(), cls));
            }
        }
        return list;
    }
}
