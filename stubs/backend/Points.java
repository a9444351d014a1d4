// Part of the stand-in backend (see Backend): the user's points (users.jf), buying goods with them
// (table "orders"), and sharing (texts in table "sharetexts", reported shares in table "shares").
// Shared by the parts that sell or unlock things; each registers what it sells as Goods.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

class Points {
    /** Something sold for points: the price of the item that the request names, or null when it is not one of these. */
    interface Goods {
        Long price(Store s, Backend.Request r);
    }

    private static final Map<String, Goods> GOODS = new LinkedHashMap<String, Goods>();

    /** Serves the points, buying and sharing paths, and sells the caller's goods under its name. */
    static synchronized void register(final Backend b, String name, Goods goods) {
        final Store s = b.store;
        GOODS.put(name, goods);

        // 用户积分
        b.route(NewApi.BASE + "/usercenter/getyhjf.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject user = s.find("users", "xsid", r.get("xsid"));
                if (user == null) {
                    return Backend.fail("用户不存在");
                }
                JsonObject data = new JsonObject();
                data.addProperty("yhjf", user.get("jf").getAsLong());
                return Backend.ok(data);
            }
        });

        // 积分购买: the price is the server's own, taken from the user's points
        b.route(NewApi.BASE + "/mall/updatebuyshop.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject user = s.find("users", "xsid", r.get("xsid"));
                Long price = price(s, r);
                if (user == null || price == null) {
                    return Backend.fail("商品不存在");
                }
                if (bought(s, user.get("xsid").getAsLong(), r.get("lx"), r.get("sjlx"), r.get("shopid"))) {
                    return Backend.fail("您已购买过该商品");
                }
                long jf = user.get("jf").getAsLong();
                if (jf < price) {
                    return Backend.fail("积分不足");
                }
                user.addProperty("jf", jf - price);
                JsonObject order = new JsonObject();
                order.addProperty("ddid", s.nextId("orders", "ddid"));
                order.addProperty("xsid", user.get("xsid").getAsLong());
                order.addProperty("lx", r.get("lx"));
                order.addProperty("sjlx", r.get("sjlx"));
                order.addProperty("shopid", r.get("shopid"));
                order.addProperty("jf", price);
                order.addProperty("sj", now());
                s.insert("orders", order);
                JsonObject data = new JsonObject();
                data.addProperty("yhjf", jf - price);
                return Backend.ok(data);
            }
        });

        // 分享文案
        b.route(NewApi.BASE + "/usercenter/getsharenrlist.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject text = s.find("sharetexts", "sharelx", r.get("sharelx"));
                if (text == null) {
                    return Backend.fail("没有分享内容");
                }
                return Backend.ok(text.deepCopy());
            }
        });

        // 分享成功: kept, so that what a share unlocks is open from now on
        b.route(NewApi.BASE + "/usercenter/updatesharenrsuccess.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                if (s.find("users", "xsid", r.get("xsid")) == null) {
                    return Backend.fail("用户不存在");
                }
                JsonObject share = new JsonObject();
                share.addProperty("xsid", r.getLong("xsid"));
                share.addProperty("sharelx", r.get("sharelx"));
                share.addProperty("sjlx", r.get("sjlx"));
                share.addProperty("sjid", r.get("sjid"));
                share.addProperty("sj", now());
                s.insert("shares", share);
                return Backend.ok(new JsonObject());
            }
        });
    }

    private static synchronized Long price(Store s, Backend.Request r) {
        for (Goods goods : GOODS.values()) {
            Long price = goods.price(s, r);
            if (price != null) {
                return price;
            }
        }
        return null;
    }

    /** Whether the user has bought the item: kind lx, sjlx, id shopid. */
    static boolean bought(Store s, long xsid, String lx, String sjlx, String shopid) {
        return has(s, "orders", xsid, "lx", lx, "sjlx", sjlx, "shopid", shopid);
    }

    /** Whether the user has reported a share of this kind for the item sjlx, sjid. */
    static boolean shared(Store s, long xsid, String sharelx, String sjlx, String sjid) {
        return has(s, "shares", xsid, "sharelx", sharelx, "sjlx", sjlx, "sjid", sjid);
    }

    private static boolean has(Store s, String table, long xsid, String... fieldsAndValues) {
        for (JsonElement e : s.table(table)) {
            JsonObject o = e.getAsJsonObject();
            boolean all = o.get("xsid").getAsLong() == xsid;
            for (int i = 0; all && i < fieldsAndValues.length; i += 2) {
                all = o.get(fieldsAndValues[i]).getAsString().equals(fieldsAndValues[i + 1]);
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
