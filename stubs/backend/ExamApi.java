// Part of the stand-in backend (see Backend): the paths of test papers, timed exams, results, records and ranking.
// Tables: paperkinds, papers (sffs "1" trial, "2" members, "3" open after a share, "4" bought with jf points),
// sections, paperquestions (sjid, sjclid, stid, xh, fs points), relations (a user's linked papers), the question
// bank questions (jbtx "1" single, "2" multiple, "3" true/false, "4" subjective) with its options (iszqda "Y" on
// the keys), exams (one sitting of a paper: zt "N" going on, "Y" handed in), examanswers, favourites, comments,
// messages.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class ExamApi {
    static void register(final Backend b) {
        final Store s = b.store;
        final String base = NewApi.BASE;

        Points.register(b, "papers", new Points.Goods() {
            @Override
            public Long price(Store s, Backend.Request r) {
                JsonObject paper = s.find("papers", "sjid", r.get("shopid"));
                if (!"1".equals(r.get("lx")) || paper == null || !Store.text(paper, "sjlx").equals(r.get("sjlx"))
                        || !"4".equals(Store.text(paper, "sffs"))) {
                    return null;
                }
                return paper.get("jf").getAsLong();
            }
        });

        // 试卷列表: the kinds of one sjlx for the user's major, each with its papers
        b.route(base + "/boindex/getpapersfllist.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject user = s.find("users", "xsid", r.get("xsid"));
                if (user == null) {
                    return Backend.fail("用户不存在");
                }
                JsonArray list = new JsonArray();
                for (JsonObject kind : s.rows("paperkinds", "sjlx", r.get("sjlx"))) {
                    if (!Store.text(kind, "zyid").equals(r.get("yhzyid"))) {
                        continue;
                    }
                    JsonArray result = new JsonArray();
                    for (JsonObject paper : s.rows("papers", "sjflid", Store.text(kind, "sjflid"))) {
                        result.add(paperRow(s, user, paper));
                    }
                    JsonObject o = new JsonObject();
                    o.add("sjflid", kind.get("sjflid"));
                    o.add("sjflmc", kind.get("sjflmc"));
                    o.add("result", result);
                    list.add(o);
                }
                return Backend.ok(Backend.listOf(list));
            }
        });

        // 我的关联: the papers linked to the user
        b.route(base + "/connection/getpaperssjlist.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject user = s.find("users", "xsid", r.get("xsid"));
                if (user == null) {
                    return Backend.fail("用户不存在");
                }
                JsonArray list = new JsonArray();
                for (JsonObject relation : s.rows("relations", "xsid", r.get("xsid"))) {
                    list.add(paperRow(s, user, s.find("papers", "sjid", Store.text(relation, "sjid"))));
                }
                return Backend.ok(Backend.listOf(list));
            }
        });

        // 试卷策略说明
        b.route(base + "/boindex/getksclmslist.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonArray list = new JsonArray();
                for (JsonObject section : s.rows("sections", "sjid", r.get("sjid"))) {
                    JsonObject o = new JsonObject();
                    o.add("sjclid", section.get("sjclid"));
                    o.add("sjclms", section.get("sjclms"));
                    list.add(o);
                }
                return Backend.ok(Backend.listOf(list));
            }
        });

        // 试题: ksid 0 starts a new sitting, another ksid goes on with (or reviews) that one
        b.route(base + "/answer/getpapersstlist.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject user = s.find("users", "xsid", r.get("xsid"));
                JsonObject paper = s.find("papers", "sjid", r.get("sjid"));
                if (user == null || paper == null) {
                    return Backend.fail("试卷不存在");
                }
                String locked = locked(s, user, paper);
                if (locked != null) {
                    return Backend.fail(locked);
                }
                JsonObject exam;
                if (r.getLong("ksid") == 0) {
                    exam = new JsonObject();
                    exam.addProperty("ksid", s.nextId("exams", "ksid"));
                    exam.addProperty("xsid", r.getLong("xsid"));
                    exam.add("sjid", paper.get("sjid"));
                    exam.add("sjlx", paper.get("sjlx"));
                    exam.addProperty("zt", "N");
                    exam.add("sysj", paper.get("sjsj"));
                    exam.addProperty("xyt", 1);
                    exam.addProperty("iskcjh", r.get("iskcjh"));
                    exam.addProperty("kcjhid", r.getLong("kcjhid"));
                    exam.addProperty("kcjhlevelid", r.getLong("kcjhlevelid"));
                    s.insert("exams", exam);
                } else {
                    exam = exam(s, r);
                    if (exam == null || !Store.text(exam, "sjid").equals(r.get("sjid"))) {
                        return Backend.fail("考试不存在");
                    }
                }
                exam.addProperty("start", System.currentTimeMillis());
                JsonArray list = new JsonArray();
                for (JsonObject pq : paperQuestions(s, r.get("sjid"))) {
                    JsonObject q = s.find("questions", "stid", Store.text(pq, "stid"));
                    JsonObject section = s.find("sections", "sjclid", Store.text(pq, "sjclid"));
                    JsonObject answer = answer(s, exam, Store.text(q, "stid"));
                    JsonObject o = new JsonObject();
                    for (String f : new String[]{"stid", "jbtx", "tgwb", "zhttgwb", "dmtlx", "dmturl", "zhtdmtlx",
                            "zhtdmturl", "stjx", "zgtda", "zsd", "nd"}) {
                        o.add(f, q.get(f));
                    }
                    o.add("xh", pq.get("xh"));
                    o.add("txid", section.get("sjclid"));
                    o.add("txmc", section.get("sjclmc"));
                    o.add("sjclid", section.get("sjclid"));
                    o.add("sjclmc", section.get("sjclmc"));
                    o.add("isjzst", section.get("isjzst"));
                    o.addProperty("ksid", Store.text(exam, "ksid"));
                    o.addProperty("xsda", answer == null ? "" : Store.text(answer, "xsda"));
                    o.addProperty("iszq", answer == null ? "" : Store.text(answer, "iszq"));
                    o.addProperty("issc", favourite(s, r.getLong("xsid"), Store.text(q, "stid")) != null ? "Y" : "N");
                    list.add(o);
                }
                return Backend.ok(Backend.listOf(list));
            }
        });

        // 试题选项 of the whole paper
        b.route(base + "/answer/getpapersstxmlist.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonArray list = new JsonArray();
                for (JsonObject pq : paperQuestions(s, r.get("sjid"))) {
                    for (JsonObject option : s.rows("options", "stid", Store.text(pq, "stid"))) {
                        list.add(option.deepCopy());
                    }
                }
                return Backend.ok(Backend.listOf(list));
            }
        });

        // 交卷: scored from the answer key
        b.route(base + "/answer/papersanswer.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject exam = exam(s, r);
                if (exam == null) {
                    return Backend.fail("考试不存在");
                }
                if ("Y".equals(Store.text(exam, "zt"))) {
                    return Backend.fail("该试卷已交卷");
                }
                JsonObject paper = s.find("papers", "sjid", Store.text(exam, "sjid"));
                keep(s, exam, r.get("xsanswer"));
                long ksdf = 0;
                long sjzf = 0;
                boolean toMark = false;
                for (JsonObject pq : paperQuestions(s, Store.text(exam, "sjid"))) {
                    sjzf += pq.get("fs").getAsLong();
                    JsonObject answer = answer(s, exam, Store.text(pq, "stid"));
                    if (answer != null && "Y".equals(Store.text(answer, "iszq"))) {
                        ksdf += pq.get("fs").getAsLong();
                    }
                    toMark |= answer != null && "Z".equals(Store.text(answer, "iszq"));
                }
                exam.addProperty("zt", "Y");
                exam.addProperty("kssj", paper.get("sjsj").getAsLong() - remaining(exam));
                exam.addProperty("ksdf", ksdf);
                exam.addProperty("sjzf", sjzf);
                // a paper with written answers waits for its teacher (jqzt 2); the others are scored now (3)
                exam.addProperty("jqzt", toMark ? 2 : 3);
                exam.addProperty("kspy", toMark ? "等待老师阅卷" : comment(ksdf, sjzf));
                exam.addProperty("sj", Points.now());
                exam.addProperty("jjsj", System.currentTimeMillis());
                JsonObject data = new JsonObject();
                data.add("ksid", exam.get("ksid"));
                return Backend.ok(data);
            }
        });

        // 保存未交卷: the answers, the time left and the question to go on from
        b.route(base + "/answer/papersanswernosubmit.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject exam = exam(s, r);
                if (exam == null || "Y".equals(Store.text(exam, "zt"))) {
                    return Backend.fail("考试不存在");
                }
                keep(s, exam, r.get("xsanswer"));
                exam.addProperty("sysj", remaining(exam));
                exam.addProperty("start", System.currentTimeMillis());
                int xyt = 1;
                List<JsonObject> questions = paperQuestions(s, Store.text(exam, "sjid"));
                while (xyt < questions.size() && answer(s, exam, Store.text(questions.get(xyt - 1), "stid")) != null) {
                    xyt++;
                }
                exam.addProperty("xyt", xyt);
                return Backend.ok(new JsonObject());
            }
        });

        // 考试结果
        b.route(base + "/boindex/getpapersresultinfo.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject exam = exam(s, r);
                if (exam == null || !"Y".equals(Store.text(exam, "zt"))) {
                    return Backend.fail("没有考试结果");
                }
                JsonObject paper = s.find("papers", "sjid", Store.text(exam, "sjid"));
                JsonObject data = new JsonObject();
                for (String f : new String[]{"kssj", "sjzf", "ksdf", "jqzt", "kspy"}) {
                    data.add(f, exam.get(f));
                }
                for (String f : new String[]{"sjmc", "bjmc", "bjid", "bjurl", "spurl", "isjztjhkda"}) {
                    data.add(f, paper.get(f));
                }
                // the result screen loads the class's picture by its whole address
                data.addProperty("img", r.server + Store.text(paper, "img"));
                data.add("xscsid", exam.get("ksid"));
                return Backend.ok(data);
            }
        });

        // 考试记录 of one paper type, ten a page, the newest first
        b.route(base + "/usercenter/getpapersresultlist.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                List<JsonObject> done = handedIn(s, r.get("xsid"), "sjlx", r.get("sjlx"));
                int from = (int) Math.max(0, (r.getLong("pageindex") - 1) * 10);
                return Backend.ok(Backend.listOf(records(s, done.subList(Math.min(from, done.size()), Math.min(from + 10, done.size())))));
            }
        });

        // 考试记录 of one paper
        b.route(base + "/boindex/getpapersresultlist.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                return Backend.ok(Backend.listOf(records(s, handedIn(s, r.get("xsid"), "sjid", r.get("sjid")))));
            }
        });

        // 排行榜的城市和医院: the user's city csid and hospital yyid, named in the hospital tree
        b.route(base + "/boindex/getcityinfo.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject user = s.find("users", "xsid", r.get("xsid"));
                if (user == null) {
                    return Backend.fail("用户不存在");
                }
                JsonObject city = s.find("hospitals", "yyflid", Store.text(user, "csid"));
                JsonObject hospital = s.find("hospitals", "yyflid", Store.text(user, "yyid"));
                JsonObject data = new JsonObject();
                data.addProperty("cityid", user.get("csid").getAsLong());
                data.addProperty("citymc", city == null ? "本市" : Store.text(city, "mc"));
                data.addProperty("yyid", user.get("yyid").getAsLong());
                data.addProperty("yymc", hospital == null ? "本院" : Store.text(hospital, "mc"));
                return Backend.ok(data);
            }
        });

        // 排行榜: each user's best scored sitting of the paper, in the scope (yylx 1 all, 2 city, 3 hospital)
        // and period (dtlx 1 today, 2 this week, 3 this month)
        b.route(base + "/boindex/getrankinglist.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                Calendar from = Calendar.getInstance();
                from.set(Calendar.HOUR_OF_DAY, 0);
                from.set(Calendar.MINUTE, 0);
                from.set(Calendar.SECOND, 0);
                if ("2".equals(r.get("dtlx"))) {
                    from.add(Calendar.DAY_OF_MONTH, -((from.get(Calendar.DAY_OF_WEEK) + 5) % 7));
                } else if ("3".equals(r.get("dtlx"))) {
                    from.set(Calendar.DAY_OF_MONTH, 1);
                }
                Map<String, JsonObject> best = new LinkedHashMap<String, JsonObject>();
                for (JsonObject exam : s.rows("exams", "sjid", r.get("sjid"))) {
                    JsonObject user = s.find("users", "xsid", Store.text(exam, "xsid"));
                    if (!"Y".equals(Store.text(exam, "zt")) || exam.get("jqzt").getAsLong() != 3
                            || exam.get("jjsj").getAsLong() < from.getTimeInMillis()
                            || "2".equals(r.get("yylx")) && !Store.text(user, "csid").equals(r.get("cityid"))
                            || "3".equals(r.get("yylx")) && !Store.text(user, "yyid").equals(r.get("yyid"))) {
                        continue;
                    }
                    JsonObject other = best.get(Store.text(exam, "xsid"));
                    if (other == null || BETTER.compare(exam, other) < 0) {
                        best.put(Store.text(exam, "xsid"), exam);
                    }
                }
                List<JsonObject> ranked = new ArrayList<JsonObject>(best.values());
                Collections.sort(ranked, BETTER);
                JsonArray list = new JsonArray();
                for (JsonObject exam : ranked) {
                    JsonObject user = s.find("users", "xsid", Store.text(exam, "xsid"));
                    JsonObject o = new JsonObject();
                    o.addProperty("cjseq", list.size() + 1);
                    o.add("xsid", exam.get("xsid"));
                    o.add("ksdf", exam.get("ksdf"));
                    o.addProperty("kssj", exam.get("kssj").getAsString());
                    o.addProperty("nc", Store.text(user, "nc"));
                    o.addProperty("url", Store.text(user, "url"));
                    o.add("kspy", exam.get("kspy"));
                    o.add("sjmc", s.find("papers", "sjid", Store.text(exam, "sjid")).get("sjmc"));
                    list.add(o);
                }
                return Backend.ok(Backend.listOf(list));
            }
        });

        // 收藏 (lx ADD) or 取消收藏 (lx DEL) a question
        b.route(base + "/answer/updatemysc.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                if (s.find("questions", "stid", r.get("stid")) == null) {
                    return Backend.fail("试题不存在");
                }
                JsonObject favourite = favourite(s, r.getLong("xsid"), r.get("stid"));
                if ("ADD".equals(r.get("lx")) && favourite == null) {
                    favourite = new JsonObject();
                    favourite.addProperty("xsid", r.getLong("xsid"));
                    favourite.addProperty("stid", r.getLong("stid"));
                    favourite.addProperty("sj", Points.now());
                    s.insert("favourites", favourite);
                } else if ("DEL".equals(r.get("lx")) && favourite != null) {
                    s.table("favourites").remove(favourite);
                }
                return Backend.ok(new JsonObject());
            }
        });

        // 试题评论: the newest three, the mean difficulty given (nd) and how often the user answered it wrong (cns, in
        // exams and in practice)
        b.route(base + "/comment/getcommentlist.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                List<JsonObject> comments = s.rows("comments", "stid", r.get("stid"));
                float pnd = 0;
                JsonArray list = new JsonArray();
                for (int i = comments.size() - 1; i >= 0; i--) {
                    JsonObject c = comments.get(i);
                    pnd += c.get("pnd").getAsFloat();
                    if (list.size() < 3) {
                        JsonObject user = s.find("users", "xsid", Store.text(c, "xsid"));
                        JsonObject o = new JsonObject();
                        o.add("xsid", c.get("xsid"));
                        o.addProperty("plnc", Store.text(user, "nc"));
                        o.addProperty("xsnc", Store.text(user, "nc"));
                        o.addProperty("url", Store.text(user, "url"));
                        o.add("nr", c.get("nr"));
                        o.add("sj", c.get("sj"));
                        o.add("isjh", c.get("isjh"));
                        o.addProperty("isshf", "N");
                        o.addProperty("ishf", "N");
                        list.add(o);
                    }
                }
                int cns = PracticeApi.wrongInPractice(s, r.get("xsid"), r.get("stid"));
                for (JsonObject answer : s.rows("examanswers", "stid", r.get("stid"))) {
                    if (Store.text(answer, "xsid").equals(r.get("xsid")) && "N".equals(Store.text(answer, "iszq"))) {
                        cns++;
                    }
                }
                JsonObject data = Backend.listOf(list);
                data.addProperty("cns", cns);
                data.addProperty("nd", comments.isEmpty() ? "" : String.valueOf(Math.round(pnd / comments.size())));
                return Backend.ok(data);
            }
        });

        // 发表评论 with a difficulty pnd
        b.route(base + "/comment/updateaddpl.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                if (s.find("questions", "stid", r.get("stid")) == null || s.find("users", "xsid", r.get("xsid")) == null) {
                    return Backend.fail("试题不存在");
                }
                if (r.get("pnr").trim().isEmpty()) {
                    return Backend.fail("说点什么吧！");
                }
                JsonObject c = new JsonObject();
                c.addProperty("plid", s.nextId("comments", "plid"));
                c.addProperty("stid", r.getLong("stid"));
                c.addProperty("xsid", r.getLong("xsid"));
                c.addProperty("pnd", r.get("pnd").isEmpty() ? 0 : Float.parseFloat(r.get("pnd")));
                c.addProperty("nr", r.get("pnr").trim());
                c.addProperty("sj", Points.now());
                c.addProperty("isjh", "N");
                s.insert("comments", c);
                return Backend.ok(new JsonObject());
            }
        });
    }

    /** Higher score first, then less time. */
    private static final Comparator<JsonObject> BETTER = new Comparator<JsonObject>() {
        @Override
        public int compare(JsonObject a, JsonObject b) {
            int c = Long.compare(b.get("ksdf").getAsLong(), a.get("ksdf").getAsLong());
            return c != 0 ? c : Long.compare(a.get("kssj").getAsLong(), b.get("kssj").getAsLong());
        }
    };

    /** Why the user may not sit the paper, or null when he may. */
    static String locked(Store s, JsonObject user, JsonObject paper) {
        long xsid = user.get("xsid").getAsLong();
        String sffs = Store.text(paper, "sffs");
        if ("1".equals(Store.text(user, "dj")) && !"1".equals(sffs)) {
            return "请注册成会员后做题";
        }
        if (MallApi.opens(s, xsid, Store.text(paper, "sjid"))) {
            return null;
        }
        if ("3".equals(sffs) && !Points.shared(s, xsid, "papersShare", Store.text(paper, "sjlx"), Store.text(paper, "sjid"))) {
            return "分享后才能做题";
        }
        if ("4".equals(sffs) && !Points.bought(s, xsid, "1", Store.text(paper, "sjlx"), Store.text(paper, "sjid"))) {
            return "购买后才能做题";
        }
        return null;
    }

    /** One paper as the lists show it to the user: open or not, and the sitting to go on with. */
    private static JsonObject paperRow(Store s, JsonObject user, JsonObject paper) {
        JsonObject going = null;
        int kscs = 0;
        for (JsonObject exam : s.rows("exams", "sjid", Store.text(paper, "sjid"))) {
            if (Store.text(exam, "xsid").equals(Store.text(user, "xsid"))) {
                if ("Y".equals(Store.text(exam, "zt"))) {
                    kscs++;
                } else {
                    going = exam;
                }
            }
        }
        String locked = locked(s, user, paper);
        JsonObject o = new JsonObject();
        for (String f : new String[]{"sjid", "sjmc", "sffs", "jf", "ishxxsj", "isjztxtz", "isjzzttc"}) {
            o.add(f, paper.get(f));
        }
        o.addProperty("ksid", going == null ? 0 : going.get("ksid").getAsLong());
        o.addProperty("xscsid", going == null ? 0 : going.get("ksid").getAsLong());
        o.addProperty("xyt", going == null ? 1 : going.get("xyt").getAsLong());
        o.add("sjsysj", going == null ? paper.get("sjsj") : going.get("sysj"));
        o.addProperty("kscs", kscs);
        o.addProperty("iskyzt", locked == null ? "Y" : "N");
        o.addProperty("sjmsg", locked == null ? "" : locked);
        o.addProperty("jqzt", going == null ? "开始考试" : "继续考试");
        return o;
    }

    /** The user's sitting named by the request's ksid. */
    private static JsonObject exam(Store s, Backend.Request r) {
        JsonObject exam = s.find("exams", "ksid", r.get("ksid"));
        return exam != null && Store.text(exam, "xsid").equals(r.get("xsid")) ? exam : null;
    }

    /** Seconds left of a sitting that is going on. */
    private static long remaining(JsonObject exam) {
        long spent = (System.currentTimeMillis() - exam.get("start").getAsLong()) / 1000;
        return Math.max(0, exam.get("sysj").getAsLong() - spent);
    }

    /**
     * Keeps the answers "stid&answer&flag&$..." of a sitting, each judged by the key: a single choice or
     * true/false answer is the id of the right option, a multiple choice one the ids of all the right options
     * ("12,15,"); a written answer ("Z") is left to the teacher.
     */
    private static void keep(Store s, JsonObject exam, String xsanswer) {
        Set<String> asked = new HashSet<String>();
        for (JsonObject pq : paperQuestions(s, Store.text(exam, "sjid"))) {
            asked.add(Store.text(pq, "stid"));
        }
        for (String one : xsanswer.split("\\$")) {
            String[] parts = one.split("&", -1);
            JsonObject q = parts.length < 3 || !asked.contains(parts[0]) ? null : s.find("questions", "stid", parts[0]);
            if (q == null) {
                continue;
            }
            Set<String> keys = new HashSet<String>();
            for (JsonObject option : s.rows("options", "stid", parts[0])) {
                if ("Y".equals(Store.text(option, "iszqda"))) {
                    keys.add(Store.text(option, "stxmid"));
                }
            }
            Set<String> given = new HashSet<String>();
            for (String id : parts[1].split(",")) {
                if (!id.trim().isEmpty()) {
                    given.add(id.trim());
                }
            }
            String iszq = "4".equals(Store.text(q, "jbtx")) ? "Z" : keys.equals(given) ? "Y" : "N";
            JsonObject answer = answer(s, exam, parts[0]);
            if (answer == null) {
                answer = new JsonObject();
                answer.add("ksid", exam.get("ksid"));
                answer.add("xsid", exam.get("xsid"));
                answer.add("stid", q.get("stid"));
                s.insert("examanswers", answer);
            }
            answer.addProperty("xsda", parts[1]);
            answer.addProperty("iszq", iszq);
        }
    }

    private static JsonObject answer(Store s, JsonObject exam, String stid) {
        for (JsonObject answer : s.rows("examanswers", "ksid", Store.text(exam, "ksid"))) {
            if (Store.text(answer, "stid").equals(stid)) {
                return answer;
            }
        }
        return null;
    }

    private static JsonObject favourite(Store s, long xsid, String stid) {
        for (JsonObject f : s.rows("favourites", "stid", stid)) {
            if (f.get("xsid").getAsLong() == xsid) {
                return f;
            }
        }
        return null;
    }

    /** The questions of a paper in their order: by section, then number. */
    private static List<JsonObject> paperQuestions(Store s, String sjid) {
        List<JsonObject> list = s.rows("paperquestions", "sjid", sjid);
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int c = Long.compare(a.get("sjclid").getAsLong(), b.get("sjclid").getAsLong());
                return c != 0 ? c : Long.compare(a.get("xh").getAsLong(), b.get("xh").getAsLong());
            }
        });
        return list;
    }

    /** The user's handed-in sittings whose field (of the sitting) has the value, the newest first. */
    private static List<JsonObject> handedIn(Store s, String xsid, String field, String value) {
        List<JsonObject> done = new ArrayList<JsonObject>();
        for (JsonObject exam : s.rows("exams", "xsid", xsid)) {
            if ("Y".equals(Store.text(exam, "zt")) && Store.text(exam, field).equals(value)) {
                done.add(0, exam);
            }
        }
        return done;
    }

    private static JsonArray records(Store s, List<JsonObject> exams) {
        JsonArray list = new JsonArray();
        for (JsonObject exam : exams) {
            JsonObject paper = s.find("papers", "sjid", Store.text(exam, "sjid"));
            String[] when = Store.text(exam, "sj").split(" ");
            JsonObject o = new JsonObject();
            for (String f : new String[]{"sjid", "ksid", "ksdf", "jqzt"}) {
                o.add(f, exam.get(f));
            }
            o.add("titel", exam.get("kspy"));
            o.addProperty("days", when[0]);
            o.addProperty("hours", " " + when[1]);
            o.add("sjmc", paper.get("sjmc"));
            o.add("ishxxsj", paper.get("ishxxsj"));
            list.add(o);
        }
        return list;
    }

    /** The verdict on a score, one of the five that the records show with a badge. */
    private static String comment(long ksdf, long sjzf) {
        long percent = sjzf == 0 ? 0 : ksdf * 100 / sjzf;
        return percent < 40 ? "无所作为" : percent < 60 ? "差强人意" : percent < 80 ? "可圈可点" : percent < 95 ? "出类拔萃" : "独占鳌头";
    }



}
