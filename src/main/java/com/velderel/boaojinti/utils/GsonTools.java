package com.velderel.boaojinti.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.velderel.boaojinti.bean.User;
import com.velderel.boaojinti.entity.UserBean;

import org.json.JSONArray;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson 解析工具: turns the JSON of a server reply into beans. A user asked for as the older
 * bean.User is read as the newer entity.UserBean, which extends it, so that the user that the
 * older screens log in and save is the one that the newer screens read back.
 */
public class GsonTools {
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(User.class, new JsonDeserializer<User>() {
                @Override
                public User deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
                    return context.deserialize(json, UserBean.class);
                }
            })
            .create();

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
