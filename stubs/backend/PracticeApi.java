// Part of the stand-in backend (see Backend): the paths of practice, the wrong-question book, favourites and question comments.
// Tables (seed-practice.json): "practicekinds" (tbflid, fid = the kind above, 0 at the top, mc, iszt "Y" when it holds
// sets, zyid of the top kinds), "practicesets" (tbid, tbflid, mc, sffs "1" trial, "2" members, "3" open after a share,
// "4" bought with jf points), "practicequestions" (tbid, stid, xh) over the question bank of ExamApi. Kept as the app
// goes: "practices" (answerid: one user's practice of a set), "practiceanswers" (answerid, xsid, tbid, stid, xsda,
// iszq), "wrongcleared" (xsid, stid, n: the wrong answers that a right answer in the wrong-question book has
// cleared), "replies" (hfid, stid, xsid, bfhxsid = the commenter answered, nr, sj). A question is in the user's
// wrong-question book while he has more wrong answers to it (in practice or in handed-in exams) than were cleared.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class PracticeApi {
    static final int PAGE = 10;
    private static final String[] TYPES = {"", "单选题", "多选题", "判断题", "主观题"};

    static void register(final Backend b) {
        final Store s = b.store;
        final String base = NewApi.BASE;

        Points.register(b, "practicesets", new Points.Goods() {
            @Override
            public Long price(Store s, Backend.Request r) {
                JsonObject set = s.find("practicesets", "tbid", r.get("shopid"));
                if (!"1".equals(r.get("lx")) || !"tb".equals(r.get("sjlx")) || set == null || !"4".equals(Store.text(set, "sffs"))) {
                    return null;
                }
                return set.get("jf").getAsLong();
            }
        });

        // 同步练习分类: the kinds under tbflid (0: the top kinds of the user's major)
        b.route(base + "/boindex/gettbfllist.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonArray list = new JsonArray();
                for (JsonObject kind : s.rows("practicekinds", "fid", r.get("tbflid"))) {
                    if (!"0".equals(r.get("tbflid")) || Store.text(kind, "zyid").equals(r.get("yhzyid"))) {
                        JsonObject o = new JsonObject();
                        for (String f : new String[]{"tbflid", "mc", "iszt"}) {
                            o.add(f, kind.get(f));
                        }
                        list.add(o);
                    }
                }
                return Backend.ok(Backend.listOf(list));
            }
        });

        // 同步练习: the sets of a kind, each open or not, with the user's progress
        b.route(base + "/boindex/gettbsjlist.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject user = s.find("users", "xsid", r.get("xsid"));
                if (user == null) {
                    return Backend.fail("用户不存在");
                }
                JsonArray list = new JsonArray();
                for (JsonObject set : s.rows("practicesets", "tbflid", r.get("tbflid"))) {
                    JsonObject practice = practice(s, r.get("xsid"), Store.text(set, "tbid"), false);
                    List<JsonObject> questions = s.rows("practicequestions", "tbid", Store.text(set, "tbid"));
                    // zql: the share of right answers among those judged by the key (written ones are not)
                    int answered = 0, judged = 0, right = 0, xyt = 0;
                    for (int i = 0; i < questions.size(); i++) {
                        JsonObject a = practice == null ? null : answer(s, practice, Store.text(questions.get(i), "stid"));
                        answered += a == null ? 0 : 1;
                        judged += a != null && !"Z".equals(Store.text(a, "iszq")) ? 1 : 0;
                        right += a != null && "Y".equals(Store.text(a, "iszq")) ? 1 : 0;
                        xyt = a == null && xyt == 0 ? i + 1 : xyt;
                    }
                    String locked = locked(s, user, set);
                    JsonObject o = new JsonObject();
                    for (String f : new String[]{"tbid", "mc", "sffs", "jf"}) {
                        o.add(f, set.get(f));
                    }
                    o.addProperty("iskyzt", locked == null ? "Y" : "N");
                    o.addProperty("stzs", questions.size());
                    o.addProperty("yztzs", answered);
                    o.addProperty("zqstzs", right);
                    o.addProperty("zql", answered == 0 ? "" : judged == 0 ? "0" : String.valueOf(right * 100 / judged));
                    o.addProperty("xyt", xyt == 0 ? 1 : xyt);
                    o.addProperty("answerid", practice == null ? 0 : practice.get("answerid").getAsLong());
                    list.add(o);
                }
                return Backend.ok(Backend.listOf(list));
            }
        });

        // 同步练习试题, with the user's answers so far
        b.route(base + "/answer/gettblxstlist.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject user = s.find("users", "xsid", r.get("xsid"));
                JsonObject set = s.find("practicesets", "tbid", r.get("tbid"));
                if (user == null || set == null) {
                    return Backend.fail("练习不存在");
                }
                String locked = locked(s, user, set);
                if (locked != null) {
                    return Backend.fail(locked);
                }
                JsonObject practice = practice(s, r.get("xsid"), r.get("tbid"), false);
                JsonArray list = new JsonArray();
                for (JsonObject pq : s.rows("practicequestions", "tbid", r.get("tbid"))) {
                    JsonObject o = question(s, r.get("xsid"), Store.text(pq, "stid"));
                    JsonObject a = practice == null ? null : answer(s, practice, Store.text(pq, "stid"));
                    o.add("tbid", set.get("tbid"));
                    o.add("xh", pq.get("xh"));
                    o.addProperty("xsda", a == null ? "" : Store.text(a, "xsda"));
                    o.addProperty("iszq", a == null ? "" : Store.text(a, "iszq"));
                    list.add(o);
                }
                return Backend.ok(Backend.listOf(list));
            }
        });

        // 同步练习选项
        b.route(base + "/answer/gettblxstxmlist.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                List<String> stids = new ArrayList<String>();
                for (JsonObject pq : s.rows("practicequestions", "tbid", r.get("tbid"))) {
                    stids.add(Store.text(pq, "stid"));
                }
                return Backend.ok(Backend.listOf(options(s, stids)));
            }
        });

        // 上报练习答案 "stid&answer&flag&$...", each judged by the key as ExamApi does
        b.route(base + "/answer/tbstanswer.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                if (s.find("users", "xsid", r.get("xsid")) == null || s.find("practicesets", "tbid", r.get("tbid")) == null) {
                    return Backend.fail("练习不存在");
                }
                Set<String> asked = new HashSet<String>();
                for (JsonObject pq : s.rows("practicequestions", "tbid", r.get("tbid"))) {
                    asked.add(Store.text(pq, "stid"));
                }
                for (String[] one : answers(r.get("xsanswer"))) {
                    if (!asked.contains(one[0])) {
                        continue;
                    }
                    JsonObject practice = practice(s, r.get("xsid"), r.get("tbid"), true);
                    JsonObject a = answer(s, practice, one[0]);
                    if (a == null) {
                        a = new JsonObject();
                        a.add("answerid", practice.get("answerid"));
                        a.addProperty("xsid", r.getLong("xsid"));
                        a.addProperty("tbid", r.getLong("tbid"));
                        a.addProperty("stid", Long.parseLong(one[0]));
                        s.insert("practiceanswers", a);
                    }
                    a.addProperty("xsda", one[1]);
                    a.addProperty("iszq", judge(s, one[0], one[1]));
                }
                return Backend.ok(new JsonObject());
            }
        });

        // 错题本
        b.route(base + "/answer/getctjstlist.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                return Backend.ok(Backend.listOf(questions(s, r.get("xsid"), wrongBook(s, r.get("xsid")))));
            }
        });

        b.route(base + "/answer/getctjstxmlist.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                return Backend.ok(Backend.listOf(options(s, wrongBook(s, r.get("xsid")))));
            }
        });

        // 错题重做: a question answered right leaves the book; a wrong answer keeps it there
        b.route(base + "/answer/ctjanswer.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                if (s.find("users", "xsid", r.get("xsid")) == null) {
                    return Backend.fail("用户不存在");
                }
                List<String> book = wrongBook(s, r.get("xsid"));
                for (String[] one : answers(r.get("xsanswer"))) {
                    if (book.contains(one[0]) && "Y".equals(judge(s, one[0], one[1]))) {
                        JsonObject cleared = cleared(s, r.get("xsid"), one[0]);
                        if (cleared == null) {
                            cleared = new JsonObject();
                            cleared.addProperty("xsid", r.getLong("xsid"));
                            cleared.addProperty("stid", Long.parseLong(one[0]));
                            s.insert("wrongcleared", cleared);
                        }
                        cleared.addProperty("n", wrongAnswers(s, r.get("xsid"), one[0]));
                    }
                }
                return Backend.ok(new JsonObject());
            }
        });

        // 我的收藏, in the order saved
        b.route(base + "/answer/getmyscstlist.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                return Backend.ok(Backend.listOf(questions(s, r.get("xsid"), favourites(s, r.get("xsid")))));
            }
        });

        b.route(base + "/answer/getmyscstxmlist.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                return Backend.ok(Backend.listOf(options(s, favourites(s, r.get("xsid")))));
            }
        });

        // 更多评论, the newest first
        b.route(base + "/comment/getcommentmorelist.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                List<JsonObject> comments = s.rows("comments", "stid", r.get("stid"));
                JsonArray list = new JsonArray();
                for (int i = comments.size() - 1; i >= 0; i--) {
                    JsonObject c = comments.get(i);
                    list.add(talk(s, Store.text(c, "xsid"), c, null));
                }
                return Backend.ok(Backend.listOf(page(list, r.getLong("pageindex"))));
            }
        });

        // 评论详情: the replies to one user's comment on the question, the oldest first
        b.route(base + "/comment/getcommeninfo.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonArray list = new JsonArray();
                for (JsonObject h : thread(s, r.get("stid"), r.get("xsid"))) {
                    list.add(talk(s, Store.text(h, "xsid"), h, r.get("xsid")));
                }
                return Backend.ok(Backend.listOf(page(list, r.getLong("pageindex"))));
            }
        });

        // 回复评论
        b.route(base + "/comment/updateaddhf.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                boolean commented = false;
                for (JsonObject c : s.rows("comments", "stid", r.get("stid"))) {
                    commented |= Store.text(c, "xsid").equals(r.get("bfhxsid"));
                }
                if (!commented || s.find("users", "xsid", r.get("xsid")) == null) {
                    return Backend.fail("评论不存在");
                }
                if (r.get("pnr").trim().isEmpty()) {
                    return Backend.fail("说点什么吧！");
                }
                JsonObject h = new JsonObject();
                h.addProperty("hfid", s.nextId("replies", "hfid"));
                h.addProperty("stid", r.getLong("stid"));
                h.addProperty("xsid", r.getLong("xsid"));
                h.addProperty("bfhxsid", r.getLong("bfhxsid"));
                h.addProperty("nr", r.get("pnr").trim());
                h.addProperty("sj", Points.now());
                s.insert("replies", h);
                return Backend.ok(new JsonObject());
            }
        });
    }

    /** How often the user answered the question wrong in practice (for the comment list's count). */
    static int wrongInPractice(Store s, String xsid, String stid) {
        int n = 0;
        for (JsonObject a : s.rows("practiceanswers", "stid", stid)) {
            n += Store.text(a, "xsid").equals(xsid) && "N".equals(Store.text(a, "iszq")) ? 1 : 0;
        }
        return n;
    }

    /** The user's wrong answers to the question in practice and in handed-in exams. */
    private static int wrongAnswers(Store s, String xsid, String stid) {
        int n = wrongInPractice(s, xsid, stid);
        for (JsonObject a : s.rows("examanswers", "stid", stid)) {
            JsonObject exam = s.find("exams", "ksid", Store.text(a, "ksid"));
            n += Store.text(a, "xsid").equals(xsid) && "N".equals(Store.text(a, "iszq")) && "Y".equals(Store.text(exam, "zt")) ? 1 : 0;
        }
        return n;
    }

    /** The questions of the user's wrong-question book, in the bank's order. */
    private static List<String> wrongBook(Store s, String xsid) {
        List<String> book = new ArrayList<String>();
        for (JsonElement e : s.table("questions")) {
            String stid = Store.text(e.getAsJsonObject(), "stid");
            JsonObject cleared = cleared(s, xsid, stid);
            if (wrongAnswers(s, xsid, stid) > (cleared == null ? 0 : cleared.get("n").getAsInt())) {
                book.add(stid);
            }
        }
        return book;
    }

    private static JsonObject cleared(Store s, String xsid, String stid) {
        for (JsonObject c : s.rows("wrongcleared", "stid", stid)) {
            if (Store.text(c, "xsid").equals(xsid)) {
                return c;
            }
        }
        return null;
    }

    private static List<String> favourites(Store s, String xsid) {
        List<String> stids = new ArrayList<String>();
        for (JsonObject f : s.rows("favourites", "xsid", xsid)) {
            stids.add(Store.text(f, "stid"));
        }
        return stids;
    }

    /** Why the user may not practise the set, or null when he may. */
    private static String locked(Store s, JsonObject user, JsonObject set) {
        long xsid = user.get("xsid").getAsLong();
        String sffs = Store.text(set, "sffs");
        if ("1".equals(Store.text(user, "dj")) && !"1".equals(sffs)) {
            return "请注册成会员后做题";
        }
        if ("3".equals(sffs) && !Points.shared(s, xsid, "papersShare", "tb", Store.text(set, "tbid"))) {
            return "分享后才能做题";
        }
        if ("4".equals(sffs) && !Points.bought(s, xsid, "1", "tb", Store.text(set, "tbid"))) {
            return "购买后才能做题";
        }
        return null;
    }

    /** The user's practice of the set; made when asked to. */
    private static JsonObject practice(Store s, String xsid, String tbid, boolean make) {
        for (JsonObject p : s.rows("practices", "tbid", tbid)) {
            if (Store.text(p, "xsid").equals(xsid)) {
                return p;
            }
        }
        if (!make) {
            return null;
        }
        JsonObject p = new JsonObject();
        p.addProperty("answerid", s.nextId("practices", "answerid"));
        p.addProperty("xsid", Long.parseLong(xsid));
        p.addProperty("tbid", Long.parseLong(tbid));
        return s.insert("practices", p);
    }

    private static JsonObject answer(Store s, JsonObject practice, String stid) {
        for (JsonObject a : s.rows("practiceanswers", "answerid", Store.text(practice, "answerid"))) {
            if (Store.text(a, "stid").equals(stid)) {
                return a;
            }
        }
        return null;
    }

    /** The answers "stid&answer&flag&$..." as {stid, answer}; the client's flag is not taken. */
    private static List<String[]> answers(String xsanswer) {
        List<String[]> out = new ArrayList<String[]>();
        for (String one : xsanswer.split("\\$")) {
            String[] parts = one.split("&", -1);
            if (parts.length >= 3 && parts[0].matches("\\d+")) {
                out.add(new String[]{parts[0], parts[1]});
            }
        }
        return out;
    }

    /**
     * "Y" when the answer names exactly the right options (a single choice or true/false answer is one option
     * id, a multiple choice one the ids "12,15,"), "N" when not, "Z" for a written answer, which no key judges.
     */
    private static String judge(Store s, String stid, String answer) {
        JsonObject q = s.find("questions", "stid", stid);
        if (q == null || "4".equals(Store.text(q, "jbtx"))) {
            return "Z";
        }
        Set<String> keys = new HashSet<String>();
        for (JsonObject option : s.rows("options", "stid", stid)) {
            if ("Y".equals(Store.text(option, "iszqda"))) {
                keys.add(Store.text(option, "stxmid"));
            }
        }
        Set<String> given = new HashSet<String>();
        for (String id : answer.split(",")) {
            if (!id.trim().isEmpty()) {
                given.add(id.trim());
            }
        }
        return keys.equals(given) ? "Y" : "N";
    }

    /** A question of the bank as the question screens read it, with the user's favourite mark. */
    private static JsonObject question(Store s, String xsid, String stid) {
        JsonObject q = s.find("questions", "stid", stid);
        JsonObject o = new JsonObject();
        for (String f : new String[]{"stid", "jbtx", "tgwb", "zhttgwb", "dmtlx", "dmturl", "zhtdmtlx", "zhtdmturl",
                "stjx", "zgtda", "zsd", "nd"}) {
            o.add(f, q.get(f));
        }
        o.addProperty("txid", q.get("jbtx").getAsLong());
        o.addProperty("txmc", TYPES[q.get("jbtx").getAsInt()]);
        boolean favourite = false;
        for (JsonObject f : s.rows("favourites", "stid", stid)) {
            favourite |= Store.text(f, "xsid").equals(xsid);
        }
        o.addProperty("issc", favourite ? "Y" : "N");
        return o;
    }

    /** A question to be answered again: no answer shown. */
    /** The questions, each as a fresh one to answer again. */
    private static JsonArray questions(Store s, String xsid, List<String> stids) {
        JsonArray list = new JsonArray();
        for (String stid : stids) {
            list.add(fresh(question(s, xsid, stid)));
        }
        return list;
    }

    private static JsonObject fresh(JsonObject question) {
        question.addProperty("xsda", "");
        question.addProperty("iszq", "");
        return question;
    }

    private static JsonArray options(Store s, List<String> stids) {
        JsonArray list = new JsonArray();
        for (String stid : stids) {
            for (JsonObject option : s.rows("options", "stid", stid)) {
                list.add(option.deepCopy());
            }
        }
        return list;
    }

    /** The replies to the commenter bfhxsid on the question. */
    private static List<JsonObject> thread(Store s, String stid, String bfhxsid) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject h : s.rows("replies", "stid", stid)) {
            if (Store.text(h, "bfhxsid").equals(bfhxsid)) {
                out.add(h);
            }
        }
        return out;
    }

    /** A comment, or a reply to the user answered, as the comment lists read it. */
    private static JsonObject talk(Store s, String xsid, JsonObject c, String answered) {
        JsonObject user = s.find("users", "xsid", xsid);
        JsonObject o = new JsonObject();
        o.add("xsid", c.get("xsid"));
        o.addProperty("plnc", Store.text(user, "nc"));
        o.addProperty("xsnc", Store.text(user, "nc"));
        o.addProperty("url", Store.text(user, "url"));
        o.add("nr", c.get("nr"));
        o.add("sj", c.get("sj"));
        o.addProperty("isjh", answered == null ? Store.text(c, "isjh") : "N");
        o.addProperty("isshf", answered == null ? "N" : "Y");
        o.addProperty("bhfnc", answered == null ? "" : Store.text(s.find("users", "xsid", answered), "nc"));
        o.addProperty("ishf", answered == null && !thread(s, Store.text(c, "stid"), xsid).isEmpty() ? "Y" : "N");
        return o;
    }

    private static JsonArray page(JsonArray all, long pageindex) {
        JsonArray out = new JsonArray();
        long from = Math.max(0, (pageindex - 1) * PAGE);
        for (long i = from; i < Math.min(all.size(), from + PAGE); i++) {
            out.add(all.get((int) i));
        }
        return out;
    }



}
