// Part of the stand-in backend (see Backend): the paths of the main screen and its tabs: home, help, course plan; hot news and videos; messages.
// Tables (seed-home.json): "banners" (imageurl, link; bt, nr: its page's title and text); "hot_news" (hotzxid, spmc, spms, cns = times read, sj,
// ishtml, htmlurl, sptpurl); "hot_videos" (hotspid, spmc, cns = times watched, ishtml, htmlurl, sptpurl,
// spspurl); "course_plans" (kcjhid, kcjhmc, zyid, sj, levels: kcjhlevelid, kcjhlevelmc and its parts, each
// with its place sjxh / tbxh / spxh: the exam sjid (passed at sjxyt percent right), the practice tbid of
// stzs questions, the video spurl of spfzs minutes); "course_progress" (xsid, kcjhlevelid, tbts = questions
// practised, sjzql = percent right in the exam, spjd = percent of the video watched; the practice answers and
// handed-in exams of the level's set and paper count too); "assistant_messages"
// (id, xsid, mslx = topic, lx "xt" from the assistant (glync) else from the user, nr, sj, isread);
// "notices" (noticeid, xsid, bt, nr, sj, isread). The home tab's shop strips are the shop's lists (MallApi.items); points are Points'.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

class HomeApi {
    static final int PAGE = 10;
    /** The help tab's topics, as the app sends them in mslx. */
    static final String[] TOPICS = {"sp", "xt", "kc", "jb", "qt"};

    static void register(final Backend b) {
        final Store s = b.store;

        // the red dots of the help and me tabs: an unread reply of the assistant, an unread notice
        b.route(NewApi.BASE + "/sys/getredspot.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject data = new JsonObject();
                data.addProperty("isbazs", unread(s, "assistant_messages", r.get("xsid"), null) ? "Y" : "N");
                data.addProperty("ismy", unread(s, "notices", r.get("xsid"), null) ? "Y" : "N");
                return Backend.ok(data);
            }
        });

        // 轮播图
        b.route(NewApi.BASE + "/boindex/getlbtlist.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                return Backend.ok(Backend.list(s.rows("banners"), 0, Integer.MAX_VALUE));
            }
        });

        // 热点资讯 and 热门视频: the newest first; the home tab shows the first page, the lists page on
        for (final String[] hot : new String[][]{{"zx", "hot_news", "hotzxid"}, {"sp", "hot_videos", "hotspid"}}) {
            for (final String path : new String[]{"/mall/gethot" + hot[0] + "list.do", "/mall/gethot" + hot[0] + "morelist.do"}) {
                b.route(NewApi.BASE + path, new Backend.Route() {
                    @Override
                    public JsonObject handle(Backend.Request r) {
                        List<JsonObject> rows = s.rows(hot[1]);
                        Collections.reverse(rows);
                        return Backend.ok(Backend.list(rows, (int) (Math.max(1, r.getLong("pageindex")) - 1) * PAGE, PAGE));
                    }
                });
            }
            // a news item read, a video watched
            b.route(NewApi.BASE + "/mall/updateaddhot" + hot[0] + "cns.do", new Backend.Route() {
                @Override
                public JsonObject handle(Backend.Request r) {
                    JsonObject item = s.find(hot[1], hot[2], r.get(hot[2]));
                    if (item == null) {
                        return Backend.fail("内容不存在");
                    }
                    item.addProperty("cns", item.get("cns").getAsLong() + 1);
                    return Backend.ok(new JsonObject());
                }
            });
        }

        // the home tab's strips of the shop: 限时抢购, 精品试卷, 推荐课程 for the user's major
        for (final String kind : new String[]{"msqg", "jpsj", "tjkc"}) {
            b.route(NewApi.BASE + "/mall/getshop" + kind + "list.do", new Backend.Route() {
                @Override
                public JsonObject handle(Backend.Request r) {
                    return Backend.ok(Backend.list(MallApi.items(s, kind, r.getLong("xsid"), r.getLong("yhzyid")), 0, Integer.MAX_VALUE));
                }
            });
        }

        // 课程计划 of the user's major, each level with this user's progress; the levels go in "list"
        b.route(NewApi.BASE + "/kcjh/getkcjh.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject plan = s.find("course_plans", "zyid", r.get("yhzyid"));
                if (plan == null) {
                    return Backend.fail("暂无课程计划");
                }
                JsonArray levels = new JsonArray();
                int parts = 0, done = 0;
                String passedBefore = "Y";
                for (JsonElement e : plan.getAsJsonArray("levels")) {
                    JsonObject level = level(s, plan, e.getAsJsonObject(), r.get("xsid"), passedBefore);
                    parts += level.get("diszs").getAsInt();
                    done += level.get("done").getAsInt();
                    passedBefore = level.get("istg").getAsString();
                    levels.add(level);
                }
                JsonObject data = new JsonObject();
                data.addProperty("kcjhid", plan.get("kcjhid").getAsLong());
                data.addProperty("kcjhmc", plan.get("kcjhmc").getAsString());
                data.addProperty("sj", plan.get("sj").getAsString());
                data.addProperty("jd", parts == 0 ? 0 : done * 100 / parts);
                JsonObject reply = Backend.ok(data);
                reply.add("list", levels);
                return reply;
            }
        });

        // a course video opened: it counts as watched
        b.route(NewApi.BASE + "/kcjh/updatevideo.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject plan = s.find("course_plans", "kcjhid", r.get("kcjhid"));
                if (plan == null || s.find("users", "xsid", r.get("xsid")) == null) {
                    return Backend.fail("课程不存在");
                }
                for (JsonElement e : plan.getAsJsonArray("levels")) {
                    if (e.getAsJsonObject().get("kcjhlevelid").getAsString().equals(r.get("kcjhlevelid"))) {
                        progress(s, r.get("xsid"), r.get("kcjhlevelid"), true).addProperty("spjd", 100);
                        return Backend.ok(new JsonObject());
                    }
                }
                return Backend.fail("课程不存在");
            }
        });

        // the help tab's dots: a topic with an unread reply of the assistant
        b.route(NewApi.BASE + "/bazs/getreddot.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject data = new JsonObject();
                for (String topic : TOPICS) {
                    data.addProperty("isreddot" + topic, unread(s, "assistant_messages", r.get("xsid"), topic) ? "Y" : "N");
                }
                return Backend.ok(data);
            }
        });

        // a topic's messages, the newest first; reading them reads the assistant's replies
        b.route(NewApi.BASE + "/bazs/getmessagelist.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                List<JsonObject> rows = new ArrayList<JsonObject>();
                for (JsonObject m : s.rows("assistant_messages")) {
                    if (m.get("xsid").getAsString().equals(r.get("xsid")) && m.get("mslx").getAsString().equals(r.get("mslx"))) {
                        m.addProperty("isread", "Y");
                        rows.add(0, m);
                    }
                }
                return Backend.ok(Backend.list(rows, (int) (Math.max(1, r.getLong("pageindex")) - 1) * PAGE, PAGE));
            }
        });

        // the user writes to the assistant
        b.route(NewApi.BASE + "/bazs/updateaddmessage.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                if (s.find("users", "xsid", r.get("xsid")) == null) {
                    return Backend.fail("用户不存在");
                }
                if (r.get("nr").trim().isEmpty()) {
                    return Backend.fail("内容不能为空");
                }
                JsonObject m = new JsonObject();
                m.addProperty("id", s.nextId("assistant_messages", "id"));
                m.addProperty("xsid", r.getLong("xsid"));
                m.addProperty("mslx", r.get("mslx"));
                m.addProperty("lx", "yh");
                m.addProperty("glync", "");
                m.addProperty("nr", r.get("nr"));
                m.addProperty("sj", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                m.addProperty("isread", "Y");
                s.insert("assistant_messages", m);
                return Backend.ok(new JsonObject());
            }
        });

        // 我的消息, the newest first
        b.route(NewApi.BASE + "/usercenter/getnoticelist.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                List<JsonObject> rows = new ArrayList<JsonObject>();
                for (JsonObject n : s.rows("notices")) {
                    if (n.get("xsid").getAsString().equals(r.get("xsid"))) {
                        rows.add(0, n);
                    }
                }
                return Backend.ok(Backend.list(rows, (int) (Math.max(1, r.getLong("pageindex")) - 1) * PAGE, PAGE));
            }
        });

        // a notice read
        b.route(NewApi.BASE + "/usercenter/updatenotice.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject n = s.find("notices", "noticeid", r.get("noticeid"));
                if (n == null) {
                    return Backend.fail("消息不存在");
                }
                n.addProperty("isread", "Y");
                return Backend.ok(new JsonObject());
            }
        });
    }

    /**
     * A level of the plan as the course plan tab reads it: its parts with this user's progress,
     * istg once every part is done, and isdj* for each part that may be opened: the first part
     * once the level before is passed, each next part once the one before it is done.
     */
    private static JsonObject level(Store s, JsonObject plan, JsonObject seed, String xsid, String passedBefore) {
        JsonObject level = seed.deepCopy();
        JsonObject p = progress(s, xsid, seed.get("kcjhlevelid").getAsString(), false);
        long tbts = p == null ? 0 : p.get("tbts").getAsLong();
        long sjzql = p == null ? 0 : p.get("sjzql").getAsLong();
        // what the user did in the level's practice set and paper counts too
        if (seed.has("tbid")) {
            java.util.Set<String> practised = new java.util.HashSet<String>();
            for (JsonObject a : s.rows("practiceanswers")) {
                if (a.get("xsid").getAsString().equals(xsid) && a.get("tbid").getAsString().equals(seed.get("tbid").getAsString())) {
                    practised.add(a.get("stid").getAsString());
                }
            }
            tbts = Math.max(tbts, practised.size());
        }
        if (seed.has("sjid")) {
            for (JsonObject e : s.rows("exams")) {
                if (e.get("xsid").getAsString().equals(xsid) && e.get("sjid").getAsString().equals(seed.get("sjid").getAsString())
                        && "Y".equals(e.get("zt").getAsString()) && e.has("sjzf") && e.get("sjzf").getAsLong() > 0) {
                    sjzql = Math.max(sjzql, (long) (e.get("ksdf").getAsDouble() * 100 / e.get("sjzf").getAsDouble()));
                }
            }
        }
        long spjd = p == null ? 0 : p.get("spjd").getAsLong();
        level.addProperty("kcjhid", plan.get("kcjhid").getAsLong());
        level.addProperty("tbts", tbts);
        level.addProperty("sjzql", sjzql);
        level.addProperty("spjd", spjd);
        // what is done at each place of the level: 1..diszs
        boolean[] done = new boolean[4];
        int count = 0;
        if (seed.has("sjxh")) {
            count += mark(done, seed.get("sjxh").getAsInt(), sjzql >= seed.get("sjxyt").getAsLong());
        }
        if (seed.has("tbxh")) {
            count += mark(done, seed.get("tbxh").getAsInt(), tbts >= seed.get("stzs").getAsLong());
        }
        if (seed.has("spxh")) {
            count += mark(done, seed.get("spxh").getAsInt(), spjd >= 100);
        }
        int parts = seed.get("diszs").getAsInt();
        level.addProperty("done", count);
        level.addProperty("istg", count == parts ? "Y" : "N");
        for (String[] part : new String[][]{{"sjxh", "isdjsj"}, {"tbxh", "isdjtb"}, {"spxh", "isdjsp"}}) {
            if (seed.has(part[0])) {
                int place = seed.get(part[0]).getAsInt();
                level.addProperty(part[1], (place == 1 ? "Y".equals(passedBefore) : done[place - 1]) ? "Y" : "N");
            }
        }
        return level;
    }

    private static int mark(boolean[] done, int place, boolean isDone) {
        done[place] = isDone;
        return isDone ? 1 : 0;
    }

    /** The user's progress in a level; made when asked to. */
    private static JsonObject progress(Store s, String xsid, String levelId, boolean make) {
        for (JsonObject p : s.rows("course_progress")) {
            if (p.get("xsid").getAsString().equals(xsid) && p.get("kcjhlevelid").getAsString().equals(levelId)) {
                return p;
            }
        }
        if (!make) {
            return null;
        }
        JsonObject p = new JsonObject();
        p.addProperty("xsid", Long.parseLong(xsid));
        p.addProperty("kcjhlevelid", Long.parseLong(levelId));
        p.addProperty("tbts", 0);
        p.addProperty("sjzql", 0);
        p.addProperty("spjd", 0);
        return s.insert("course_progress", p);
    }

    /** Whether the table holds something unread for the user (in the topic, where one is given). */
    private static boolean unread(Store s, String table, String xsid, String topic) {
        for (JsonObject m : s.rows(table)) {
            if (m.get("xsid").getAsString().equals(xsid) && "N".equals(m.get("isread").getAsString())
                    && (topic == null || topic.equals(m.get("mslx").getAsString()))) {
                return true;
            }
        }
        return false;
    }



}
