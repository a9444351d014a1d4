// Part of the stand-in backend (see Backend): the older server's paths, under /bajy.
package backend;

import com.google.gson.JsonObject;

class OldApi {
    static final String BASE = "/bajy";

    static void register(final Backend b) {
        final Store s = b.store;

        // 注册用户登录: username is the phone
        b.route(BASE + "/user/login.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject user = s.find("users", "dh", r.get("username"));
                if (user == null || "1".equals(user.get("dj").getAsString())) {
                    return Backend.oldFail("该用户不存在");
                }
                if (!user.get("mm").getAsString().equals(r.get("password"))) {
                    return Backend.oldFail("密码错误");
                }
                return listReply(user);
            }
        });

        // 游客登录: the saved guest (device id) logs in again; an unknown one becomes a guest
        b.route(BASE + "/user/otherYoukeLogin.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                String name = r.get("username");
                if (name.isEmpty() || r.get("password").isEmpty()) {
                    return Backend.oldFail("用户名不能为空");
                }
                JsonObject user = s.find("users", "udid", name);
                if (user == null) {
                    user = Accounts.create(s, 0, name, r.get("password"), "1");
                } else if (!user.get("mm").getAsString().equals(r.get("password"))) {
                    return Backend.oldFail("密码错误");
                }
                return listReply(user);
            }
        });

        // 版本信息
        b.route(BASE + "/userCenter/getVersion.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject v = s.settings().getAsJsonObject("version");
                JsonObject data = new JsonObject();
                data.addProperty("versionCode", v.get("vercode").getAsString());
                data.addProperty("versionDesc", v.has("desc") ? v.get("desc").getAsString() : "");
                data.addProperty("versionUrl", v.get("verurl").getAsString());
                return Backend.oldOk(data);
            }
        });

        // 第三方登录 (QQ-/WX- ids): the id is the account; a new one is created
        b.route(BASE + "/user/otherLogin.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                String name = r.get("username");
                if (name.isEmpty()) {
                    return Backend.oldFail("用户名不能为空");
                }
                JsonObject user = s.find("users", "udid", name);
                if (user == null) {
                    user = Accounts.create(s, 0, name, r.get("password"), "0");
                    user.addProperty("nc", r.get("nickname"));
                    user.addProperty("url", r.get("img"));
                }
                return listReply(user);
            }
        });
    }

    private static JsonObject listReply(JsonObject user) {
        JsonObject data = new JsonObject();
        data.add("list", Accounts.oldView(user));
        return Backend.oldOk(data);
    }
}
