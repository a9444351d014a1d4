// Part of the stand-in backend (see Backend): the paths of the friends circle (博友圈). Posts are
// table "byq", likes "byqdz", tips "byqds", comments and replies "byqpl", reports "byqjb"; the
// pictures of a post are kept in table "files" (path, data in base64) and listed in its dmturl.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;

class FriendApi {
    static final String BASE = NewApi.BASE + "/boyouquan";
    static final int PAGE = 10;

    static void register(final Backend b) {
        final Store s = b.store;

        // 动态列表: lx "sy" all posts, "wd" the user's own; byqlx "tj" every tag, else that tag
        b.route(BASE + "/getbyqlist.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                List<JsonObject> found = new ArrayList<JsonObject>();
                for (JsonElement e : s.table("byq")) {
                    JsonObject p = e.getAsJsonObject();
                    if (("tj".equals(r.get("byqlx")) || Store.text(p, "byqlx").equals(r.get("byqlx")))
                            && (!"wd".equals(r.get("lx")) || Store.text(p, "xsid").equals(r.get("xsid")))) {
                        found.add(0, p);
                    }
                }
                JsonArray list = new JsonArray();
                for (JsonObject p : page(found, r.getLong("pageindex"))) {
                    list.add(view(s, p, r.get("xsid")));
                }
                return Backend.ok(Backend.listOf(list));
            }
        });

        // 发表动态: text and the pictures sent as multipart parts "file2"
        b.route(BASE + "/updateaddbyq.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject user = s.find("users", "xsid", r.get("xsid"));
                String tag = r.get("byqlx");
                String label = "ky".equals(tag) ? "考友" : "xd".equals(tag) ? "心得" : "wd".equals(tag) ? "问答" : null;
                if (user == null || label == null) {
                    return Backend.fail("参数错误");
                }
                if (r.get("nr").trim().isEmpty()) {
                    return Backend.fail("说点什么吧！");
                }
                long byqid = s.nextId("byq", "byqid");
                StringBuilder urls = new StringBuilder();
                int n = 0;
                for (Map.Entry<String, byte[]> f : r.files.entrySet()) {
                    String path = "/file/byq/" + byqid + "_" + (n++) + ".jpg";
                    JsonObject file = new JsonObject();
                    file.addProperty("path", path);
                    file.addProperty("data", Base64.getEncoder().encodeToString(f.getValue()));
                    s.insert("files", file);
                    urls.append(urls.length() == 0 ? "" : ",").append(path);
                }
                JsonObject p = new JsonObject();
                p.addProperty("byqid", byqid);
                p.addProperty("xsid", user.get("xsid").getAsLong());
                p.addProperty("byqlx", tag);
                p.addProperty("lx", label);
                p.addProperty("nr", r.get("nr").trim());
                p.addProperty("sj", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                p.addProperty("dmtlx", urls.length() == 0 ? "" : "tp");
                p.addProperty("dmturl", urls.toString());
                p.addProperty("isjh", "N");
                p.addProperty("llcs", 0);
                p.addProperty("plcs", 0);
                p.addProperty("dzcs", 0);
                p.addProperty("dscs", 0);
                s.insert("byq", p);
                return Backend.ok(new JsonObject());
            }
        });

        // 点赞 (lx "add") and 取消点赞 (lx "del"): one like a user a post
        b.route(BASE + "/updatebyqisgood.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject p = s.find("byq", "byqid", r.get("byqid"));
                if (p == null) {
                    return Backend.fail("动态不存在");
                }
                JsonObject like = like(s, r.get("byqid"), r.get("xsid"));
                if ("add".equals(r.get("lx")) && like == null) {
                    like = new JsonObject();
                    like.addProperty("byqid", r.getLong("byqid"));
                    like.addProperty("xsid", r.getLong("xsid"));
                    s.insert("byqdz", like);
                    add(p, "dzcs", 1);
                } else if ("del".equals(r.get("lx")) && like != null) {
                    s.table("byqdz").remove(like);
                    add(p, "dzcs", -1);
                }
                return Backend.ok(new JsonObject());
            }
        });

        // 打赏: the gift's points (dsjf) go from the user to the post's author
        b.route(BASE + "/updatedashang.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject p = s.find("byq", "byqid", r.get("byqid"));
                JsonObject from = s.find("users", "xsid", r.get("xsid"));
                if (p == null || from == null) {
                    return Backend.fail("动态不存在");
                }
                JsonObject to = s.find("users", "xsid", Store.text(p, "xsid"));
                long points = r.getLong("dsjf");
                if (to == null || to == from) {
                    return Backend.fail("不能打赏自己哦！");
                }
                if (points <= 0) {
                    return Backend.fail("请选择礼物");
                }
                if (from.get("jf").getAsLong() < points) {
                    return Backend.fail("您的余额不足");
                }
                add(from, "jf", -points);
                add(to, "jf", points);
                add(p, "dscs", 1);
                JsonObject tip = new JsonObject();
                tip.addProperty("byqid", p.get("byqid").getAsLong());
                tip.addProperty("xsid", from.get("xsid").getAsLong());
                tip.addProperty("bdsxsid", to.get("xsid").getAsLong());
                tip.addProperty("dsjb", r.getLong("dsjb"));
                tip.addProperty("dsjf", points);
                s.insert("byqds", tip);
                return Backend.ok(new JsonObject());
            }
        });

        // 浏览次数加一
        b.route(BASE + "/updatereadcns.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject p = s.find("byq", "byqid", r.get("byqid"));
                if (p == null) {
                    return Backend.fail("动态不存在");
                }
                add(p, "llcs", 1);
                return Backend.ok(new JsonObject());
            }
        });

        // 评论列表, newest first
        b.route(BASE + "/getbyqpllist.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                List<JsonObject> found = new ArrayList<JsonObject>();
                for (JsonElement e : s.table("byqpl")) {
                    if (Store.text(e.getAsJsonObject(), "byqid").equals(r.get("byqid"))) {
                        found.add(0, e.getAsJsonObject());
                    }
                }
                JsonArray list = new JsonArray();
                for (JsonObject c : page(found, r.getLong("pageindex"))) {
                    JsonObject author = s.find("users", "xsid", Store.text(c, "xsid"));
                    JsonObject replied = s.find("users", "xsid", Store.text(c, "bhfxsid"));
                    JsonObject v = new JsonObject();
                    v.addProperty("xsid", c.get("xsid").getAsLong());
                    v.addProperty("xsnc", Store.text(author, "nc"));
                    v.addProperty("url", Store.text(author, "url"));
                    v.addProperty("nr", Store.text(c, "nr"));
                    v.addProperty("sj", Store.text(c, "sj"));
                    v.addProperty("ishf", Store.text(c, "ishf"));
                    v.addProperty("bhfxsnc", Store.text(replied, "nc"));
                    list.add(v);
                }
                return Backend.ok(Backend.listOf(list));
            }
        });

        // 评论, and 回复 to another user's comment (pbhfxsid)
        Backend.Route comment = new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject p = s.find("byq", "byqid", r.get("byqid"));
                boolean reply = r.params.containsKey("pbhfxsid");
                if (p == null || s.find("users", "xsid", r.get("xsid")) == null
                        || reply && s.find("users", "xsid", r.get("pbhfxsid")) == null) {
                    return Backend.fail("动态不存在");
                }
                if (r.get("nr").trim().isEmpty()) {
                    return Backend.fail("说点什么吧！");
                }
                JsonObject c = new JsonObject();
                c.addProperty("byqid", p.get("byqid").getAsLong());
                c.addProperty("xsid", r.getLong("xsid"));
                c.addProperty("nr", r.get("nr").trim());
                c.addProperty("sj", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                c.addProperty("ishf", reply ? "Y" : "N");
                c.addProperty("bhfxsid", reply ? r.getLong("pbhfxsid") : 0);
                s.insert("byqpl", c);
                if (!reply) {
                    add(p, "plcs", 1);
                }
                return Backend.ok(new JsonObject());
            }
        };
        b.route(BASE + "/updateaddpl.do", comment);
        b.route(BASE + "/updateaddhf.do", comment);

        // 举报
        b.route(BASE + "/updatebyqpljbadd.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                if (s.find("byq", "byqid", r.get("byqid")) == null) {
                    return Backend.fail("动态不存在");
                }
                JsonObject report = new JsonObject();
                report.addProperty("byqid", r.getLong("byqid"));
                report.addProperty("xsid", r.getLong("xsid"));
                report.addProperty("jbnr", r.get("jbnr"));
                s.insert("byqjb", report);
                return Backend.ok(new JsonObject());
            }
        });

        // 删除: only the author's own post
        b.route(BASE + "/updatedelbyq.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject p = s.find("byq", "byqid", r.get("byqid"));
                if (p == null || !Store.text(p, "xsid").equals(r.get("xsid"))) {
                    return Backend.fail("只能删除自己的动态哦！");
                }
                s.table("byq").remove(p);
                return Backend.ok(new JsonObject());
            }
        });
    }

    /** A post as the list shows it to the user xsid. */
    private static JsonObject view(Store s, JsonObject p, String xsid) {
        JsonObject v = p.deepCopy();
        JsonObject author = s.find("users", "xsid", Store.text(p, "xsid"));
        v.addProperty("xsnc", Store.text(author, "nc"));
        v.addProperty("xsurl", Store.text(author, "url"));
        v.addProperty("isdz", like(s, Store.text(p, "byqid"), xsid) != null ? "Y" : "N");
        return v;
    }

    private static JsonObject like(Store s, String byqid, String xsid) {
        for (JsonElement e : s.table("byqdz")) {
            JsonObject like = e.getAsJsonObject();
            if (Store.text(like, "byqid").equals(byqid) && Store.text(like, "xsid").equals(xsid)) {
                return like;
            }
        }
        return null;
    }

    /** Page pageindex (from 1) of the list. */
    private static List<JsonObject> page(List<JsonObject> all, long pageindex) {
        int from = (int) Math.max(0, (pageindex - 1) * PAGE);
        return all.subList(Math.min(from, all.size()), Math.min(from + PAGE, all.size()));
    }


    private static void add(JsonObject o, String field, long by) {
        o.addProperty(field, o.get(field).getAsLong() + by);
    }
}
