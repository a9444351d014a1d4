// Part of the stand-in backend (see Backend): the paths of the shop and the wallet.
// Table "shop" (seed-mall.json) holds the items: shopid, spmc, spms, jf (the price in points),
// oldjf, cns (bought before the seed), spfl ("sj" a bundle of papers, else a class), sjlx, zyid
// (0 for every major), ishtml, sptpurl, htmlurl, sjids (the papers of a bundle, table "papers"), and
// for a flash sale its window ksdt..jsdt. Buying is /mall/updatebuyshop.do (Points), which records
// an order (xsid, shopid, lx "0" for a shop item, jf, sj) in table "orders". Recharge: a charge made
// by /mall/getzhifuLive.do is kept in table "charges"; its points are granted once, when the app
// reports it paid.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

class MallApi {
    static final int PAGE = 10;
    static final String FLASH = "msqg", PAPERS = "jpsj", CLASSES = "tjkc";

    static void register(final Backend b) {
        final Store s = b.store;
        // the shop's items are bought with points through Points
        Points.register(b, "shop", new Points.Goods() {
            @Override
            public Long price(Store s, Backend.Request r) {
                return MallApi.price(s, r);
            }
        });
        for (final String kind : new String[]{FLASH, PAPERS, CLASSES}) {
            // 限时抢购 / 精品试卷 / 推荐课程, a page at a time
            b.route(NewApi.BASE + "/mall/getshop" + kind + "morelist.do", new Backend.Route() {
                @Override
                public JsonObject handle(Backend.Request r) {
                    int page = (int) Math.max(1, r.getLong("pageindex"));
                    return Backend.ok(Backend.list(items(s, kind, r.getLong("xsid"), r.getLong("yhzyid")), (page - 1) * PAGE, PAGE));
                }
            });
        }

        // 商品详情
        b.route(NewApi.BASE + "/mall/getspdetails.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject item = s.find("shop", "shopid", r.get("shopid"));
                if (item == null) {
                    return Backend.fail("商品不存在");
                }
                return Backend.ok(view(s, item, r.getLong("xsid")));
            }
        });

        // the papers of a bundle; they open once the bundle is bought
        b.route(NewApi.BASE + "/mall/getpaperslist.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject item = s.find("shop", "shopid", r.get("shopid"));
                if (item == null || !item.has("sjids")) {
                    return Backend.fail("商品不存在");
                }
                String open = bought(s, r.getLong("xsid"), item) ? "Y" : "N";
                JsonArray out = new JsonArray();
                for (JsonElement sjid : item.getAsJsonArray("sjids")) {
                    JsonObject paper = s.find("papers", "sjid", sjid.getAsString());
                    if (paper != null) {
                        JsonObject row = new JsonObject();
                        for (String f : new String[]{"sjid", "sjmc", "ishxxsj", "isjztxtz", "isjzzttc"}) {
                            row.add(f, paper.get(f));
                        }
                        row.add("sjsysj", paper.get("sjsj"));
                        row.addProperty("xyt", 1);
                        row.addProperty("iskyzt", open);
                        row.addProperty("jqzt", "开始考试");
                        out.add(row);
                    }
                }
                return Backend.ok(Backend.listOf(out));
            }
        });

        // 我的订单
        b.route(NewApi.BASE + "/usercenter/getmyorderlist.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                List<JsonObject> rows = new ArrayList<JsonObject>();
                for (JsonObject o : orders(s, r.getLong("xsid"))) {
                    JsonObject row = new JsonObject();
                    boolean shop = shop(o);
                    JsonObject what = bought(s, o);
                    row.addProperty("shopid", o.get("shopid").getAsLong());
                    row.addProperty("lx", shop ? 0 : 1);
                    row.addProperty("jf", price(o, what));
                    row.addProperty("sj", Store.text(o, "sj"));
                    row.addProperty("spmc", Store.text(what, shop ? "spmc" : "sjmc"));
                    row.addProperty("sjlx", what != null && what.has("sjlx") ? Store.text(what, "sjlx") : Store.text(o, "sjlx"));
                    row.addProperty("zylx", Store.text(o, "zylx"));
                    row.addProperty("tbflid", what != null && what.has("tbflid") ? what.get("tbflid").getAsInt() : 0);
                    rows.add(row);
                }
                return Backend.ok(Backend.list(rows, (int) (Math.max(1, r.getLong("pageindex")) - 1) * PAGE, PAGE));
            }
        });

        // 我的钱包: what the points were spent on and what was recharged, newest first
        b.route(NewApi.BASE + "/usercenter/getmymoneylist.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                long xsid = r.getLong("xsid");
                List<JsonObject> rows = new ArrayList<JsonObject>();
                for (JsonObject o : orders(s, xsid)) {
                    JsonObject what = bought(s, o);
                    rows.add(money("购买" + Store.text(what, shop(o) ? "spmc" : "sjmc"), Store.text(o, "sj"), "-" + price(o, what)));
                }
                for (JsonElement e : s.table("charges")) {
                    JsonObject c = e.getAsJsonObject();
                    if (c.get("xsid").getAsLong() == xsid && c.get("paid").getAsBoolean()) {
                        rows.add(money("积分充值", c.get("sj").getAsString(), "+" + c.get("jf").getAsLong()));
                    }
                }
                Collections.sort(rows, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject a, JsonObject b) {
                        return b.get("sj").getAsString().compareTo(a.get("sj").getAsString());
                    }
                });
                return Backend.ok(Backend.list(rows, (int) (Math.max(1, r.getLong("pageindex")) - 1) * PAGE, PAGE));
            }
        });

        // 充值价格表 of a platform (lx)
        b.route(NewApi.BASE + "/mall/getjfczpzlist.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonArray out = new JsonArray();
                for (JsonElement e : s.table("recharge_prices")) {
                    if (e.getAsJsonObject().get("lx").getAsString().equals(r.get("lx"))) {
                        out.add(e.deepCopy());
                    }
                }
                return Backend.ok(Backend.listOf(out));
            }
        });

        // makes a Ping++ charge for a row of the price list: je yuan for jf points (bonus included)
        b.route(NewApi.BASE + "/mall/getzhifuLive.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                if (s.find("users", "xsid", r.get("xsid")) == null) {
                    return Backend.fail("用户不存在");
                }
                if (!"alipay".equals(r.get("qd")) && !"wx".equals(r.get("qd"))) {
                    return Backend.fail("不支持的支付方式");
                }
                for (JsonElement e : s.table("recharge_prices")) {
                    JsonObject p = e.getAsJsonObject();
                    if (p.get("je").getAsLong() == r.getLong("je")
                            && p.get("jf").getAsLong() + p.get("zsjf").getAsLong() == r.getLong("jf")) {
                        JsonObject c = new JsonObject();
                        long n = s.nextId("charges", "id");
                        c.addProperty("id", n);
                        c.addProperty("orderNo", "CZ" + System.currentTimeMillis() + n);
                        c.addProperty("xsid", r.getLong("xsid"));
                        c.addProperty("je", r.getLong("je"));
                        c.addProperty("jf", r.getLong("jf"));
                        c.addProperty("channel", r.get("qd"));
                        c.addProperty("paid", false);
                        c.addProperty("sj", now());
                        s.insert("charges", c);
                        JsonObject charge = new JsonObject();
                        charge.addProperty("object", "charge");
                        charge.addProperty("orderNo", c.get("orderNo").getAsString());
                        charge.addProperty("channel", r.get("qd"));
                        charge.addProperty("amount", r.getLong("je") * 100);
                        charge.addProperty("currency", "cny");
                        charge.addProperty("subject", "积分充值" + r.getLong("jf"));
                        charge.addProperty("paid", false);
                        return Backend.ok(charge);
                    }
                }
                return Backend.fail("充值金额不正确");
            }
        });

        // the app reports a charge paid: its points are granted once, to the user it was made for
        b.route(NewApi.BASE + "/mall/updatezhifuappok.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject c = s.find("charges", "orderNo", r.get("orderno"));
                if (c == null || !c.get("xsid").getAsString().equals(r.get("xsid"))) {
                    return Backend.fail("订单不存在");
                }
                if (c.get("paid").getAsBoolean()) {
                    return Backend.fail("订单已支付");
                }
                JsonObject user = s.find("users", "xsid", r.get("xsid"));
                c.addProperty("paid", true);
                c.addProperty("sj", now());
                user.addProperty("jf", user.get("jf").getAsLong() + c.get("jf").getAsLong());
                return Backend.ok(new JsonObject());
            }
        });
    }

    /**
     * The price of the shop item that a purchase (/mall/updatebuyshop.do, lx "0") names, while it is
     * on sale; else null: what the shop sells through Points.
     */
    static Long price(Store s, Backend.Request r) {
        JsonObject item = s.find("shop", "shopid", r.get("shopid"));
        if (!"0".equals(r.get("lx")) || item == null || view(s, item, 0).get("zt").getAsInt() != 1) {
            return null;
        }
        return item.get("jf").getAsLong();
    }

    /** Whether the user has bought a bundle that holds the paper. */
    static boolean opens(Store s, long xsid, String sjid) {
        for (JsonElement e : s.table("shop")) {
            JsonObject item = e.getAsJsonObject();
            if (item.has("sjids") && bought(s, xsid, item)) {
                for (JsonElement id : item.getAsJsonArray("sjids")) {
                    if (id.getAsString().equals(sjid)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** The items of one shop list for a user's major, each as the screens read it. */
    static List<JsonObject> items(Store s, String kind, long xsid, long zyid) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : s.table("shop")) {
            JsonObject item = e.getAsJsonObject();
            long major = item.get("zyid").getAsLong();
            boolean flash = item.has("ksdt");
            boolean paper = "sj".equals(item.get("spfl").getAsString());
            if ((major == 0 || major == zyid)
                    && (FLASH.equals(kind) ? flash : !flash && paper == PAPERS.equals(kind))) {
                out.add(view(s, item, xsid));
            }
        }
        return out;
    }

    /** An item as the lists and the details read it: isgm for this user, zt and the seconds left. */
    static JsonObject view(Store s, JsonObject item, long xsid) {
        JsonObject v = item.deepCopy();
        v.remove("sjids");
        long bought = 0;
        for (JsonElement e : s.table("orders")) {
            if (shop(e.getAsJsonObject()) && Store.text(e.getAsJsonObject(), "shopid").equals(item.get("shopid").getAsString())) {
                bought++;
            }
        }
        v.addProperty("cns", item.get("cns").getAsLong() + bought);
        v.addProperty("isgm", bought(s, xsid, item) ? "Y" : "N");
        int zt = 1;
        long left = 0;
        if (item.has("ksdt")) {
            long now = System.currentTimeMillis();
            long start = time(item.get("ksdt").getAsString());
            long end = time(item.get("jsdt").getAsString());
            zt = now < start ? 2 : now < end ? 1 : 3;
            left = zt == 2 ? (start - now) / 1000 : zt == 1 ? (end - now) / 1000 : 0;
        }
        v.addProperty("zt", zt);
        v.addProperty("jsdt", left);
        return v;
    }

    /** Whether the user has bought the shop item. */
    static boolean bought(Store s, long xsid, JsonObject item) {
        for (JsonObject o : orders(s, xsid)) {
            if (shop(o) && Store.text(o, "shopid").equals(item.get("shopid").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** Whether the order is of a shop item (lx "0"), not of a paper bought by itself (lx "1"). */
    private static boolean shop(JsonObject order) {
        return "0".equals(Store.text(order, "lx"));
    }

    /** The shop item or the paper that the order bought. */
    private static JsonObject bought(Store s, JsonObject order) {
        return shop(order) ? s.find("shop", "shopid", Store.text(order, "shopid")) : s.find("papers", "sjid", Store.text(order, "shopid"));
    }

    /** The user's orders, newest first. */
    private static List<JsonObject> orders(Store s, long xsid) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonElement e : s.table("orders")) {
            if (e.getAsJsonObject().get("xsid").getAsLong() == xsid) {
                out.add(0, e.getAsJsonObject());
            }
        }
        return out;
    }

    private static long price(JsonObject order, JsonObject what) {
        return order.has("jf") ? order.get("jf").getAsLong() : what != null ? what.get("jf").getAsLong() : 0;
    }


    private static JsonObject money(String nr, String sj, String jf) {
        JsonObject row = new JsonObject();
        row.addProperty("nr", nr);
        row.addProperty("sj", sj);
        row.addProperty("jf", jf);
        return row;
    }



    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

    static String now() {
        return new SimpleDateFormat(FORMAT).format(new Date());
    }

    private static long time(String text) {
        try {
            return new SimpleDateFormat(FORMAT).parse(text).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(text, e);
        }
    }
}
