// Part of the stand-in backend (see Backend): the paths of registering, passwords, phones, majors and hospitals.
// An SMS code is made per phone (table "smscodes"). No SMS goes out: the code is printed, and the
// newer reply carries it as "telcode", which the screens compare with the one typed. A code must
// have been sent to the phone that an account is then given. Majors (table "majors": zyid, sjid =
// the level above, 0 at the top, mc, img, zylx) and hospitals (table "hospitals": yyflid, sjid,
// mc, issubmit "Y" for a hospital, "N" for a region) come from seed-account.json; a chosen one is
// stored on the user (zyid and zylx, yyid).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;

class AccountApi {
    private static final Random RANDOM = new Random();

    static void register(final Backend b) {
        final Store s = b.store;
        final String base = NewApi.BASE;

        // 注册验证码: only for a phone that has no account yet
        b.route(base + "/sys/registeryzm.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                String refused = checkPhone(s, r.get("dh"), true);
                return refused != null ? Backend.fail(refused) : sendCode(s, r.get("dh"));
            }
        });

        // 注册: dh, mm (md5), yqm (邀请码, may be empty)
        b.route(base + "/sys/register.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                String dh = r.get("dh");
                String refused = checkPhone(s, dh, true);
                if (refused == null && r.get("mm").isEmpty()) {
                    refused = "密码不能为空";
                }
                if (refused == null) {
                    refused = useCode(s, dh);
                }
                if (refused != null) {
                    return Backend.fail(refused);
                }
                JsonObject user = Accounts.create(s, Long.parseLong(dh), "", r.get("mm"), "0");
                user.addProperty("yqm", r.get("yqm"));
                return Backend.ok(new JsonObject());
            }
        });

        // 忘记密码验证码: only for a phone that has an account
        b.route(base + "/sys/wjmmyzm.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                String refused = checkPhone(s, r.get("dh"), false);
                return refused != null ? Backend.fail(refused) : sendCode(s, r.get("dh"));
            }
        });

        // 修改密码: dh, mm (md5)
        b.route(base + "/sys/updatemm.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                String refused = checkPhone(s, r.get("dh"), false);
                if (refused == null && r.get("mm").isEmpty()) {
                    refused = "密码不能为空";
                }
                if (refused == null) {
                    refused = useCode(s, r.get("dh"));
                }
                if (refused != null) {
                    return Backend.fail(refused);
                }
                s.find("users", "dh", r.get("dh")).addProperty("mm", r.get("mm"));
                return Backend.ok(new JsonObject());
            }
        });

        // 换绑前的检查: a taken phone is refused; msg "" lets the caller ask for a code, a text is
        // a question to the user (a code was already sent to this phone)
        b.route(base + "/sys/getupdatetel.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                String refused = checkPhone(s, r.get("dh"), true);
                if (refused != null) {
                    return Backend.fail(refused);
                }
                JsonObject reply = Backend.ok(new JsonObject());
                reply.addProperty("msg", s.find("smscodes", "dh", r.get("dh")) == null ? "" : "验证码已发送到该手机号，是否重新获取？");
                return reply;
            }
        });

        // 换绑验证码
        b.route(base + "/sys/getupdatetelyzm.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                String refused = checkPhone(s, r.get("dh"), true);
                return refused != null ? Backend.fail(refused) : sendCode(s, r.get("dh"));
            }
        });

        // 换绑手机号: xsid, dh
        b.route(base + "/sys/updatedh.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject user = s.find("users", "xsid", r.get("xsid"));
                String refused = user == null ? "用户不存在" : checkPhone(s, r.get("dh"), true);
                if (refused == null) {
                    refused = useCode(s, r.get("dh"));
                }
                if (refused != null) {
                    return Backend.fail(refused);
                }
                user.addProperty("dh", Long.parseLong(r.get("dh")));
                return Backend.ok(new JsonObject());
            }
        });

        // 游客完善手机号: xsid, dh, dj, mm (md5); the guest becomes an account of its own
        b.route(base + "/sys/updateaddphone.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject user = s.find("users", "xsid", r.get("xsid"));
                String refused = user == null ? "用户不存在" : checkPhone(s, r.get("dh"), true);
                if (refused == null && r.get("mm").isEmpty()) {
                    refused = "密码不能为空";
                }
                if (refused == null) {
                    refused = useCode(s, r.get("dh"));
                }
                if (refused != null) {
                    return Backend.fail(refused);
                }
                user.addProperty("dh", Long.parseLong(r.get("dh")));
                user.addProperty("mm", r.get("mm"));
                user.addProperty("dj", "2");
                return Backend.ok(new JsonObject());
            }
        });

        // 专业列表: the majors below zyid (0 = the top); yhzyid, the user's major, marks its path
        b.route(base + "/boindex/getzylist.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonArray list = new JsonArray();
                for (JsonObject m : below(s, "majors", r.get("zyid"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("zyid", m.get("zyid").getAsLong());
                    o.addProperty("mc", m.get("mc").getAsString());
                    o.addProperty("img", m.get("img").getAsString());
                    o.addProperty("iszt", below(s, "majors", m.get("zyid").getAsString()).length == 0 ? "Y" : "N");
                    o.addProperty("isdg", onPath(s, m.get("zyid").getAsString(), r.get("yhzyid")) ? "Y" : "N");
                    list.add(o);
                }
                return Backend.ok(Backend.listOf(list));
            }
        });

        // 选择专业: xsid, zyid (a major with none below it)
        b.route(base + "/boindex/selectyhzy.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject user = s.find("users", "xsid", r.get("xsid"));
                JsonObject major = s.find("majors", "zyid", r.get("zyid"));
                if (user == null) {
                    return Backend.fail("用户不存在");
                }
                if (major == null || below(s, "majors", r.get("zyid")).length > 0) {
                    return Backend.fail("请选择具体专业");
                }
                user.addProperty("zyid", major.get("zyid").getAsLong());
                user.addProperty("zylx", major.get("zylx").getAsString());
                JsonObject data = new JsonObject();
                data.addProperty("zylx", major.get("zylx").getAsString());
                return Backend.ok(data);
            }
        });

        // 添加专业: a user names a major that the list lacks, for the staff to add
        b.route(base + "/boindex/updatefeedzy.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                if (r.get("zymc").trim().isEmpty()) {
                    return Backend.fail("请输入专业名称");
                }
                JsonObject o = new JsonObject();
                o.addProperty("xsid", r.getLong("xsid"));
                o.addProperty("type", "设置专业");
                o.addProperty("content", r.get("zymc"));
                s.insert("feedback", o);
                return Backend.ok(new JsonObject());
            }
        });

        // 医院分类列表: the entries below yyflid; with isAND=Y only those whose name holds likemc
        b.route(base + "/usercenter/gethospitalfllist.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonArray list = new JsonArray();
                for (JsonObject h : below(s, "hospitals", r.get("yyflid"))) {
                    if ("Y".equals(r.get("isAND")) && !h.get("mc").getAsString().contains(r.get("likemc"))) {
                        continue;
                    }
                    list.add(h.deepCopy());
                }
                return Backend.ok(Backend.listOf(list));
            }
        });

        // 选择医院: xsid, yyflid (a hospital, issubmit Y)
        b.route(base + "/usercenter/updatehospital.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject user = s.find("users", "xsid", r.get("xsid"));
                JsonObject hospital = s.find("hospitals", "yyflid", r.get("yyflid"));
                if (user == null) {
                    return Backend.fail("用户不存在");
                }
                if (hospital == null || !"Y".equals(hospital.get("issubmit").getAsString())) {
                    return Backend.fail("请选择医院");
                }
                user.addProperty("yyid", hospital.get("yyflid").getAsLong());
                return Backend.ok(new JsonObject());
            }
        });

        registerOld(b, s);
    }

    /** The older server's paths of choosing a major (/bajy). */
    private static void registerOld(Backend b, final Store s) {
        final String base = OldApi.BASE;

        // 专业类型: the welcome text and the top majors with their pictures
        b.route(base + "/proIndex/getProUrlList.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonArray list = new JsonArray();
                for (JsonObject m : below(s, "majors", "0")) {
                    JsonObject o = new JsonObject();
                    o.addProperty("professiointypeId", m.get("zyid").getAsString());
                    o.addProperty("photoUrl", m.get("img").getAsString());
                    list.add(o);
                }
                JsonObject data = new JsonObject();
                data.addProperty("proDesc", "欢迎使用博傲金题，请选择您的专业");
                data.add("list", list);
                return Backend.oldOk(data);
            }
        });

        // 专业列表: the majors below professiointypeId; isProfessiointype "Y" has more below it
        b.route(base + "/proIndex/getProList.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonArray list = new JsonArray();
                for (JsonObject m : below(s, "majors", r.get("professiointypeId"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("professiointypeId", m.get("zyid").getAsString());
                    o.addProperty("name", m.get("mc").getAsString());
                    o.addProperty("isProfessiointype", below(s, "majors", m.get("zyid").getAsString()).length > 0 ? "Y" : "N");
                    list.add(o);
                }
                return Backend.oldOk(Backend.listOf(list));
            }
        });

        // 修改用户的一项: username (phone or device id), colName (here the major, professionalId), colValue
        b.route(base + "/userCenter/updateUserByCol.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject user = s.find("users", "dh", r.get("username"));
                if (user == null) {
                    user = s.find("users", "udid", r.get("username"));
                }
                if (user == null || r.get("username").isEmpty()) {
                    return Backend.oldFail("该用户不存在");
                }
                String value = r.get("colValue");
                if (!"professionalId".equals(r.get("colName"))) {
                    return Backend.oldFail("不能修改" + r.get("colName"));
                }
                JsonObject major = s.find("majors", "zyid", value);
                if (major == null || below(s, "majors", value).length > 0) {
                    return Backend.oldFail("请选择具体专业");
                }
                user.addProperty("zyid", major.get("zyid").getAsLong());
                user.addProperty("zylx", major.get("zylx").getAsString());
                return Backend.oldOk(Accounts.oldView(user));
            }
        });

        // 意见反馈 (also 提交专业 / 提交医院): feedBackType, feedBackContent, feedBackPhone
        b.route(base + "/jsmyBasic/addfeedBack.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                if (r.get("feedBackContent").trim().isEmpty()) {
                    return Backend.oldFail("请输入内容");
                }
                JsonObject o = new JsonObject();
                o.addProperty("type", r.get("feedBackType"));
                o.addProperty("content", r.get("feedBackContent"));
                o.addProperty("phone", r.get("feedBackPhone"));
                s.insert("feedback", o);
                return Backend.oldOk(new JsonObject());
            }
        });
    }

    /** Why the phone can't be used, or null: taken says whether one that has an account is refused. */
    private static String checkPhone(Store s, String dh, boolean taken) {
        if (!dh.matches("1\\d{10}")) {
            return "手机号格式不对";
        }
        boolean has = s.find("users", "dh", dh) != null;
        if (taken && has) {
            return "该手机号已注册";
        }
        return !taken && !has ? "该手机号未注册" : null;
    }

    /** Makes a new code for the phone; the reply carries it as telcode. */
    private static JsonObject sendCode(Store s, String dh) {
        JsonObject code = s.find("smscodes", "dh", dh);
        if (code == null) {
            code = new JsonObject();
            code.addProperty("dh", dh);
            s.insert("smscodes", code);
        }
        code.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
        System.out.println("SMS to " + dh + ": " + code.get("code").getAsString());
        JsonObject reply = Backend.ok(new JsonObject());
        reply.addProperty("telcode", code.get("code").getAsString());
        return reply;
    }

    /** Takes the code sent to the phone; a message when none was sent. */
    private static String useCode(Store s, String dh) {
        JsonObject code = s.find("smscodes", "dh", dh);
        if (code == null) {
            return "请先获取验证码";
        }
        s.table("smscodes").remove(code);
        return null;
    }

    /** The records of the table whose sjid is the given id. */
    private static JsonObject[] below(Store s, String table, String id) {
        java.util.List<JsonObject> out = new java.util.ArrayList<JsonObject>();
        for (JsonElement e : s.table(table)) {
            if (e.getAsJsonObject().get("sjid").getAsString().equals(id)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out.toArray(new JsonObject[0]);
    }

    /** Whether the major zyid is the user's major yhzyid or lies above it. */
    private static boolean onPath(Store s, String zyid, String yhzyid) {
        JsonObject m = s.find("majors", "zyid", yhzyid);
        while (m != null) {
            if (m.get("zyid").getAsString().equals(zyid)) {
                return true;
            }
            m = s.find("majors", "zyid", m.get("sjid").getAsString());
        }
        return false;
    }
}
