// Part of the stand-in backend (see Backend): the paths of live lessons (/cczhibo), from
// seed-live.json. A lesson's state for a user comes from the time now against its start and end
// (kssj, jssj), whether it has a replay (liveid) and whether the user signed up for it (table
// cc_baoming). btn carries it to the app: "1"/"2" not started, "3"/"4" live, "5"/"6" replay (not
// signed up / signed up), "7" ended without a replay. Gifts cost the user points (jf).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

class LiveApi {
    static final String BASE = NewApi.BASE + "/cczhibo";
    /** Rows in one page of a list; pageindex counts pages from 0. */
    static final int PAGE = 10;

    /** Which lessons of the table a list holds. */
    private interface Filter {
        boolean holds(JsonObject lesson);
    }

    static void register(final Backend b) {
        final Store s = b.store;

        // 直播列表: the lessons of the user's major
        b.route(BASE + "/getcczhibolist.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                final JsonObject user = s.find("users", "xsid", r.get("xsid"));
                if (user == null) {
                    return Backend.fail("用户不存在");
                }
                JsonObject data = new JsonObject();
                data.add("list", list(s, r.server, user, r.getLong("pageindex"), new Filter() {
                    @Override
                    public boolean holds(JsonObject lesson) {
                        return Store.text(lesson, "zyid").equals(Store.text(user, "zyid"));
                    }
                }));
                return Backend.ok(data);
            }
        });

        // 相关直播: the lessons of the same teacher
        b.route(BASE + "/getccxgzblist.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject user = s.find("users", "xsid", r.get("xsid"));
                if (user == null) {
                    return Backend.fail("用户不存在");
                }
                final String zblsid = r.get("zblsid");
                JsonObject data = new JsonObject();
                data.add("list", list(s, r.server, user, r.getLong("pageindex"), new Filter() {
                    @Override
                    public boolean holds(JsonObject lesson) {
                        return Store.text(lesson, "zblsid").equals(zblsid);
                    }
                }));
                return Backend.ok(data);
            }
        });

        // 我的直播: the lessons the user signed up for, under list at the top of the reply
        b.route(BASE + "/getccmyzhibo.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                final JsonObject user = s.find("users", "xsid", r.get("xsid"));
                if (user == null) {
                    return Backend.fail("用户不存在");
                }
                JsonObject reply = Backend.ok(new JsonObject());
                reply.add("list", list(s, r.server, user, r.getLong("pageindex"), new Filter() {
                    @Override
                    public boolean holds(JsonObject lesson) {
                        return signedUp(s, user, lesson);
                    }
                }));
                return reply;
            }
        });

        // 直播详情
        b.route(BASE + "/getcczbdetail.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject user = s.find("users", "xsid", r.get("xsid"));
                JsonObject lesson = s.find("cc_zhibo", "id", r.get("id"));
                if (user == null || lesson == null) {
                    return Backend.fail("直播不存在");
                }
                return Backend.ok(view(s, r.server, user, lesson));
            }
        });

        // 报名: once for each lesson, and not for one that has ended without a replay
        b.route(BASE + "/getccbaoming.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject user = s.find("users", "xsid", r.get("xsid"));
                JsonObject lesson = s.find("cc_zhibo", "id", r.get("id"));
                if (user == null || lesson == null) {
                    return Backend.fail("直播不存在");
                }
                if (signedUp(s, user, lesson)) {
                    return Backend.fail("您已报名");
                }
                if ("7".equals(view(s, r.server, user, lesson).get("btn").getAsString())) {
                    return Backend.fail("直播已结束");
                }
                JsonObject bm = new JsonObject();
                bm.addProperty("xsid", Store.text(user, "xsid"));
                bm.addProperty("zbid", Store.text(lesson, "id"));
                s.insert("cc_baoming", bm);
                JsonObject reply = Backend.ok(new JsonObject());
                reply.addProperty("msg", "报名成功");
                return reply;
            }
        });

        // 礼物列表
        b.route(BASE + "/getccgiflist.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonArray gifts = s.table("cc_gifts").deepCopy();
                for (JsonElement gift : gifts) {
                    // the app loads a gift's picture by its whole address
                    gift.getAsJsonObject().addProperty("lwimg", r.server + Store.text(gift.getAsJsonObject(), "lwimg"));
                }
                JsonObject data = new JsonObject();
                data.add("list", gifts);
                return Backend.ok(data);
            }
        });

        // 送礼物: the gift's price in points, as the server knows it, is taken from the user
        b.route(BASE + "/getccsendgif.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject user = s.find("users", "xsid", r.get("xsid"));
                JsonObject lesson = s.find("cc_zhibo", "id", r.get("id"));
                JsonObject gift = s.find("cc_gifts", "lwid", r.get("lwid"));
                if (user == null || lesson == null || gift == null) {
                    return Backend.fail("礼物不存在");
                }
                long jf = user.has("jf") ? user.get("jf").getAsLong() : 0;
                long price = gift.get("lwjf").getAsLong();
                if (jf < price) {
                    return Backend.fail("积分不足");
                }
                user.addProperty("jf", jf - price);
                JsonObject sent = new JsonObject();
                sent.addProperty("xsid", Store.text(user, "xsid"));
                sent.addProperty("zbid", Store.text(lesson, "id"));
                sent.addProperty("zblsid", Store.text(lesson, "zblsid"));
                sent.addProperty("lwid", Store.text(gift, "lwid"));
                sent.addProperty("lwjf", price);
                s.insert("cc_gift_log", sent);
                JsonObject reply = Backend.ok(new JsonObject());
                reply.addProperty("msg", "赠送成功");
                return reply;
            }
        });
    }

    /** One page of the lessons that the filter holds, as the user sees them. */
    private static JsonArray list(Store s, String server, JsonObject user, long pageindex, Filter filter) {
        JsonArray page = new JsonArray();
        long skip = pageindex * PAGE;
        for (JsonElement e : s.table("cc_zhibo")) {
            JsonObject lesson = e.getAsJsonObject();
            if (!filter.holds(lesson) || skip-- > 0) {
                continue;
            }
            if (page.size() == PAGE) {
                break;
            }
            page.add(view(s, server, user, lesson));
        }
        return page;
    }

    /**
     * The lesson with the user's state of it and its number of viewers. Its cover (fmtp) goes by its
     * whole address on the server that was asked, which the app loads as it comes.
     */
    private static JsonObject view(Store s, String server, JsonObject user, JsonObject lesson) {
        JsonObject v = new JsonObject();
        for (String f : lesson.keySet()) {
            v.addProperty(f, Store.text(lesson, f));
        }
        v.addProperty("fmtp", server + Store.text(lesson, "fmtp"));
        boolean signed = signedUp(s, user, lesson);
        boolean replay = !Store.text(lesson, "liveid").isEmpty();
        long now = System.currentTimeMillis();
        String btn;
        String btntext;
        if (now < time(lesson, "kssj")) {
            btn = signed ? "2" : "1";
            btntext = "未开始";
        } else if (now < time(lesson, "jssj")) {
            btn = signed ? "4" : "3";
            btntext = "直播中";
        } else if (replay) {
            btn = signed ? "6" : "5";
            btntext = "回放";
        } else {
            btn = "7";
            btntext = "已结束";
        }
        v.addProperty("btn", btn);
        v.addProperty("btntext", btntext);
        v.addProperty("isbm", signed ? "Y" : "N");
        v.addProperty("ishf", replay ? "Y" : "N");
        int viewers = 0;
        for (JsonElement e : s.table("cc_baoming")) {
            if (Store.text(e.getAsJsonObject(), "zbid").equals(Store.text(lesson, "id"))) {
                viewers++;
            }
        }
        v.addProperty("gkrs", String.valueOf(viewers));
        return v;
    }

    private static boolean signedUp(Store s, JsonObject user, JsonObject lesson) {
        for (JsonElement e : s.table("cc_baoming")) {
            JsonObject bm = e.getAsJsonObject();
            if (Store.text(bm, "xsid").equals(Store.text(user, "xsid")) && Store.text(bm, "zbid").equals(Store.text(lesson, "id"))) {
                return true;
            }
        }
        return false;
    }


    private static long time(JsonObject lesson, String field) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(Store.text(lesson, field)).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
