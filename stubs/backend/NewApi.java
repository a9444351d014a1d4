// Part of the stand-in backend (see Backend): the newer server's paths, under /appservice.
package backend;

import com.google.gson.JsonObject;

class NewApi {
    static final String BASE = "/appservice";

    static void register(final Backend b) {
        final Store s = b.store;

        // 手机号 + md5 密码登录
        b.route(BASE + "/sys/login.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                JsonObject user = s.find("users", "dh", r.get("dh"));
                if (user == null || "".equals(r.get("dh"))) {
                    return Backend.fail("该手机号未注册");
                }
                if (!user.get("mm").getAsString().equals(r.get("mm"))) {
                    return Backend.fail("密码错误");
                }
                return Backend.ok(Accounts.newView(user));
            }
        });

        // 游客登录: a device id (udid) gets its guest account on first use
        b.route(BASE + "/sys/loginty.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                String udid = r.get("udid");
                if (udid.isEmpty() || r.get("mm").isEmpty()) {
                    return Backend.fail("游客帐号不能为空");
                }
                JsonObject user = s.find("users", "udid", udid);
                if (user == null) {
                    user = Accounts.create(s, 0, udid, r.get("mm"), "1");
                } else if (!user.get("mm").getAsString().equals(r.get("mm"))) {
                    return Backend.fail("密码错误");
                }
                return Backend.ok(Accounts.newView(user));
            }
        });

        // 版本信息
        b.route(BASE + "/usercenter/getversion.do", new Backend.Route() {
            @Override
            public JsonObject handle(Backend.Request r) {
                return Backend.ok(s.settings().getAsJsonObject("version").deepCopy());
            }
        });
    }
}
