// Stand-in for the app's backend: start-up and account calls (app settings, version check, SMS
// codes, register/log in, one-tap login refusal, log out, member info and its edits, company binding,
// areas, uploads).
package com.ixmenix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import static com.ixmenix.stubserver.State.*;
import static com.ixmenix.stubserver.StubServer.obj;

class AccountHandlers {
    private final StubServer srv;
    private final State st;

    AccountHandlers(StubServer srv) { this.srv = srv; this.st = srv.state; }

    void register() {
        srv.get("/public/app/setting", false, r -> obj("isMustLogin", b(st.cfg("settings"), "isMustLogin")));
        srv.post("/app/version/check", false, this::checkVersion);
        srv.get("/sso/getAuthCode", false, r -> {
            String phone = phone(r.str("telephone", r.str("phone")));
            st.issueSms(phone);
            return new StubServer.Msg("验证码已发送", null);
        });
        srv.post("/sso/registerAndLogin", false, r -> {
            String phone = phone(r.str("phone", r.str("telephone")));
            st.checkSms(phone, r.need("authCode", "请输入验证码"));
            JsonObject u = st.userByPhone(phone);
            if (u == null) u = newUser(phone);
            return loginAnswer(u);
        });
        srv.post("/sso/register", false, r -> {
            String phone = phone(r.str("telephone", r.str("phone", r.str("username"))));
            if (st.userByPhone(phone) != null) throw new StubServer.ApiError("该手机号已注册");
            st.checkSms(phone, r.need("authCode", "请输入验证码"));
            JsonObject u = newUser(phone);
            if (r.has("password")) u.addProperty("password", r.str("password"));
            return loginAnswer(u);
        });
        srv.post("/sso/login", false, r -> {
            String phone = phone(r.str("telephone", r.str("phone", r.str("username"))));
            JsonObject u = st.userByPhone(phone);
            if (u == null) throw new StubServer.ApiError("账号不存在，请先注册");
            if (r.has("authCode")) st.checkSms(phone, r.str("authCode"));
            else if (!r.need("password", "请输入密码").equals(s(u, "password"))) throw new StubServer.ApiError("用户名或密码错误");
            return loginAnswer(u);
        });
        srv.post("/sso/oneClickLogin", false, r -> {
            throw new StubServer.ApiError("一键登录暂不可用，请使用验证码登录");
        });
        srv.post("/sso/logout", true, r -> {
            st.tokens.remove(r.token);
            return new StubServer.Msg("已退出登录", null);
        });
        srv.get("/member/info", true, r -> userInfo(r.user()));
        srv.post("/member/bindCompany", true, r -> {
            String code = r.need("invitationCode", "请输入邀请码");
            JsonObject c = null;
            for (JsonObject x : st.companies) if (code.equalsIgnoreCase(s(x, "invitationCode"))) c = x;
            if (c == null) throw new StubServer.ApiError("邀请码错误，请联系公司管理员");
            JsonObject u = r.user();
            u.addProperty("companyId", l(c, "id"));
            u.addProperty("companyName", s(c, "name"));
            u.addProperty("memberCompanyId", String.valueOf(l(c, "id")));
            return obj("companyId", l(c, "id"), "companyName", s(c, "name"), "memberCompanyId", String.valueOf(l(c, "id")),
                    "id", l(c, "id"), "name", s(c, "name"), "logo", s(c, "logo"));
        });
        srv.post("/member/update/nickname", true, r -> {
            String n = r.need("nickname", "请输入昵称");
            if (n.length() > 20) throw new StubServer.ApiError("昵称不能超过20个字");
            r.user().addProperty("nickname", n);
            return new StubServer.Msg("修改成功", null);
        });
        srv.post("/member/update/gender", true, r -> {
            int g = r.integer("gender", -1);
            if (g < 0 || g > 2) throw new StubServer.ApiError("性别不正确");
            r.user().addProperty("gender", g);
            return new StubServer.Msg("修改成功", null);
        });
        srv.post("/member/updateBirthday", true, r -> {
            String s = r.need("birthday", "请选择生日");
            try {
                long ms = new SimpleDateFormat("yyyy-MM-dd").parse(s).getTime();
                if (ms > System.currentTimeMillis()) throw new StubServer.ApiError("生日不能晚于今天");
                r.user().addProperty("birthday", ms);
            } catch (ParseException e) {
                throw new StubServer.ApiError("生日格式不正确");
            }
            return new StubServer.Msg("修改成功", null);
        });
        srv.post("/member/update/avatar", true, r -> {
            String url = saveUpload(r, true);
            r.user().addProperty("icon", url);
            return url;
        });
        srv.post("/file/upload", true, r -> saveUpload(r, true));
        srv.post("/file/attachment/upload", true, r -> {
            String url = saveUpload(r, false);
            StubServer.Part p = r.parts.values().iterator().next();
            return obj("url", url, "id", st.files.get(st.files.size() - 1).get("id"), "fileId", st.files.get(st.files.size() - 1).get("id"),
                    "name", p.filename, "filename", p.filename, "fileName", p.filename, "size", p.bytes.length);
        });
        srv.post("/member/updateRealNameAndDepartment", true, r -> {
            JsonObject u = r.user();
            String name = r.str("realName");
            String dep = r.str("department");
            if (name == null && dep == null) throw new StubServer.ApiError("请输入姓名或部门");
            if (name != null) u.addProperty("realName", name);
            if (dep != null) u.addProperty("department", dep);
            return new StubServer.Msg("保存成功", null);
        });
        srv.post("/member/update/realNameAndIdCard", true, r -> {
            JsonObject u = r.user();
            String name = r.str("realName", r.str("name"));
            String idCard = r.need("idCard", "请输入身份证号");
            if (name == null) throw new StubServer.ApiError("请输入真实姓名");
            checkIdCard(idCard);
            u.addProperty("realName", name);
            u.addProperty("idCard", idCard);
            return new StubServer.Msg("保存成功", null);
        });
        srv.get("/public/area/list", false, r -> {
            long pid = r.lng("parentId", 0);
            JsonArray a = new JsonArray();
            for (JsonObject x : st.areas) if (l(x, "parentId") == pid) a.add(x);
            return a;
        });
    }

    private Object checkVersion(StubServer.Req r) {
        JsonObject latest = st.cfg("appVersion");
        int have = r.integer("version", 0);
        int newest = i(latest, "version");
        String mark = have >= newest ? "upToDate" : (have < i(latest, "minVersion") ? "must" : "recommend");
        return obj("mark", mark, "latest", have >= newest ? null : latest);
    }

    static String phone(String p) {
        if (p == null) throw new StubServer.ApiError("请输入手机号");
        if (!p.matches("1\\d{10}")) throw new StubServer.ApiError("手机号格式不正确");
        return p;
    }

    static void checkIdCard(String idCard) {
        if (!idCard.matches("\\d{17}[\\dXx]")) throw new StubServer.ApiError("身份证号格式不正确");
    }

    private JsonObject newUser(String phone) {
        JsonObject u = new JsonObject();
        long id = st.id();
        u.addProperty("id", id);
        u.addProperty("username", phone);
        u.addProperty("phone", phone);
        u.addProperty("nickname", "用户" + phone.substring(7));
        u.addProperty("icon", "{base}static/avatar.png");
        u.addProperty("gender", 0);
        u.addProperty("birthday", 0);
        u.addProperty("balance", 0.0);
        u.addProperty("createTime", System.currentTimeMillis());
        st.users.put(id, u);
        st.addMessage(u, "欢迎加入", "欢迎使用员工福利商城，绑定公司后即可享受专属福利。", 1, 0);
        return u;
    }

    private JsonObject loginAnswer(JsonObject u) {
        String token = st.newToken(u);
        return obj("token", token, "tokenHead", "Bearer ", "memberCompanyId", s(u, "memberCompanyId"),
                "memberId", l(u, "id"), "phone", s(u, "phone"));
    }

    /** The member as the profile screens read it (no password fields). */
    static JsonObject userInfo(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("payPassword");
        o.remove("password");
        o.addProperty("hasPayPassword", u.has("payPassword") ? 1 : 0);
        o.addProperty("payPasswordStatus", u.has("payPassword") ? 1 : 0);
        return o;
    }

    /** Keeps an uploaded file (served back under /static/upload/) and returns its URL. */
    private String saveUpload(StubServer.Req r, boolean image) {
        if (r.parts.isEmpty()) throw new StubServer.ApiError("请选择要上传的文件");
        StubServer.Part p = r.parts.values().iterator().next();
        if (p.bytes.length == 0) throw new StubServer.ApiError("上传的文件为空");
        if (image && p.contentType != null && !p.contentType.startsWith("image/") && !p.contentType.contains("octet"))
            throw new StubServer.ApiError("只能上传图片");
        long id = st.id();
        String name = p.filename == null ? "file" : p.filename;
        String stored = name.replaceAll("[/\\\\?#%]", "_");   // what a path segment of the URL can't hold
        JsonObject f = obj("id", id, "name", name, "contentType", p.contentType, "memberId", l(r.user, "id"));
        f.addProperty("path", "static/upload/" + id + "/" + stored);
        st.files.add(f);
        srv.uploads.put(id + "/" + stored, p.bytes);
        return "{base}static/upload/" + id + "/" + stored;
    }
}
