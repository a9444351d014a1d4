// Part of the stand-in backend (see Backend): the user accounts that both server versions share,
// and the two versions' views of one account.
package backend;

import com.google.gson.JsonObject;

class Accounts {
    private static final String[] NEW_TEXT = {"xm", "nc", "xb", "url", "qq", "zylx", "dj", "ah", "desce", "sfz", "isqy", "dz"};
    private static final String[] NEW_NUMBER = {"xsid", "dh", "zyid", "jgid", "yyid", "csid", "xxid", "kfid"};

    /** A new account: phone dh (0 for none) or device id udid, md5 password mm, dj "1" for a guest. */
    static JsonObject create(Store s, long dh, String udid, String mm, String dj) {
        JsonObject u = new JsonObject();
        u.addProperty("xsid", s.nextId("users", "xsid"));
        u.addProperty("dh", dh);
        u.addProperty("udid", udid);
        u.addProperty("mm", mm);
        u.addProperty("dj", dj);
        u.addProperty("isqy", "Y");
        u.addProperty("jf", 0);
        return s.insert("users", u);
    }

    /** The fields that the newer login reply holds; missing ones are empty text or 0. */
    static JsonObject newView(JsonObject u) {
        JsonObject v = new JsonObject();
        for (String f : NEW_NUMBER) {
            v.addProperty(f, u.has(f) ? u.get(f).getAsLong() : 0);
        }
        for (String f : NEW_TEXT) {
            v.addProperty(f, u.has(f) ? u.get(f).getAsString() : "");
        }
        return v;
    }

    /** The older server's user: its own fields beside the newer ones of the same account. */
    static JsonObject oldView(JsonObject u) {
        JsonObject v = newView(u);
        long dh = v.get("dh").getAsLong();
        long zyid = v.get("zyid").getAsLong();
        long yyid = v.get("yyid").getAsLong();
        v.addProperty("username", dh != 0 ? String.valueOf(dh) : u.get("udid").getAsString());
        v.addProperty("password", u.get("mm").getAsString());
        v.addProperty("isMember", "1".equals(v.get("dj").getAsString()) ? "N" : "Y");
        v.addProperty("name", v.get("xm").getAsString());
        v.addProperty("nickname", v.get("nc").getAsString());
        v.addProperty("phone", dh != 0 ? String.valueOf(dh) : "");
        v.addProperty("img", v.get("url").getAsString());
        v.addProperty("professionalId", zyid != 0 ? String.valueOf(zyid) : "");
        v.addProperty("hospitalID", yyid != 0 ? String.valueOf(yyid) : "");
        v.addProperty("talkId", v.get("xsid").getAsString());
        return v;
    }
}
