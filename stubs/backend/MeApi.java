// Part of the stand-in backend (see Backend): the paths of the me tab and the settings.
package backend;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Base64;
import java.util.List;

class MeApi {
    /** The profile fields that /sys/updatezl.do may change (the ones that the app's editor sends). */
    private static final List<String> EDITABLE = Arrays.asList("xm", "nc", "xb", "qq", "ah", "desce", "sfz", "dz");

    static void register(final Backend b) {
        final Store s = b.store;

        // 头像、昵称、医院和专业的名称
        b.route(NewApi.BASE + "/sys/getzyyy.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject u = s.find("users", "xsid", r.get("xsid"));
                if (u == null) {
                    return Backend.fail("用户不存在");
                }
                JsonObject v = Accounts.newView(u);
                JsonObject data = new JsonObject();
                data.addProperty("url", v.get("url").getAsString());
                data.addProperty("nc", v.get("nc").getAsString());
                data.addProperty("yymc", name(s, "hospitals", "yyflid", v.get("yyid").getAsString()));
                data.addProperty("zymc", name(s, "majors", "zyid", v.get("zyid").getAsString()));
                return Backend.ok(data);
            }
        });

        // 上传头像: the file is kept in the table "files" and the user's url points at it
        b.route(NewApi.BASE + "/sys/updatetx.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject u = s.find("users", "xsid", r.get("xsid"));
                if (u == null) {
                    return Backend.fail("用户不存在");
                }
                if (r.files.isEmpty()) {
                    return Backend.fail("请选择头像");
                }
                byte[] image = r.files.values().iterator().next();
                JsonObject file = new JsonObject();
                file.addProperty("path", "/file/tx/" + u.get("xsid").getAsString() + "_" + s.table("files").size() + ".jpg");
                file.addProperty("data", Base64.getEncoder().encodeToString(image));
                s.insert("files", file);
                u.addProperty("url", file.get("path").getAsString());
                return Backend.ok(new JsonObject());
            }
        });

        // 修改一项资料: colname is the field, colvalue its new value
        b.route(NewApi.BASE + "/sys/updatezl.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject u = s.find("users", "xsid", r.get("xsid"));
                if (u == null) {
                    return Backend.fail("用户不存在");
                }
                String column = r.get("colname");
                String value = r.get("colvalue").trim();
                if (!EDITABLE.contains(column)) {
                    return Backend.fail("不能修改该资料");
                }
                if (value.isEmpty() || ("xb".equals(column) && !"M".equals(value) && !"W".equals(value))) {
                    return Backend.fail("请填写正确的资料");
                }
                u.addProperty(column, value);
                return Backend.ok(new JsonObject());
            }
        });

        // 意见反馈
        b.route(NewApi.BASE + "/usercenter/updatefeedback.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                if (s.find("users", "xsid", r.get("xsid")) == null) {
                    return Backend.fail("用户不存在");
                }
                if (r.get("nr").trim().isEmpty()) {
                    return Backend.fail("反馈内容不能为空");
                }
                JsonObject feedback = new JsonObject();
                feedback.addProperty("id", s.nextId("feedback", "id"));
                feedback.addProperty("xsid", r.getLong("xsid"));
                feedback.addProperty("phone", r.get("phone"));
                feedback.addProperty("nr", r.get("nr").trim());
                s.insert("feedback", feedback);
                return Backend.ok(new JsonObject());
            }
        });
    }

    /** The name (mc) of the record whose id field has the value, or "" when there is none. */
    private static String name(Store s, String table, String idField, String id) {
        JsonObject o = s.find(table, idField, id);
        return o == null || !o.has("mc") ? "" : o.get("mc").getAsString();
    }
}
