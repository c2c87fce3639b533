// Stand-in for the app's backend: the "mine" screens (addresses with a default, favourites,
// browse history, messages with read state, company notices, balance and its records, bank cards,
// pay password, withdrawals, help).
package com.ixmenix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import static com.ixmenix.stubserver.State.*;
import static com.ixmenix.stubserver.StubServer.obj;

class MineHandlers {
    static final long RESET_WINDOW_MS = 10 * 60 * 1000L;
    private final StubServer srv;
    private final State st;

    MineHandlers(StubServer srv) { this.srv = srv; this.st = srv.state; }

    void register() {
        // addresses
        srv.get("/member/address/list", true, r -> {
            JsonArray a = new JsonArray();
            for (JsonObject x : st.mine(st.addresses, r.user())) a.add(x);
            return a;
        });
        // No address chosen (id -1): no data, and the app falls back to the location.
        srv.get("/member/address/{id}", true, r -> r.lng("id", 0) <= 0 ? null : ownAddress(r.user(), r.lng("id", 0)));
        srv.post("/member/address/add", true, r -> {
            JsonObject u = r.user();
            if (st.mine(st.addresses, u).size() >= 20) throw new StubServer.ApiError("收货地址最多保存20个");
            JsonObject a = obj("id", st.id(), "memberId", l(u, "id"));
            fillAddress(a, r);
            st.addresses.add(0, a);
            makeDefault(u, a, st.mine(st.addresses, u).size() == 1);
            return new StubServer.Msg("添加成功", null);
        });
        srv.post("/member/address/update/{id}", true, r -> {
            JsonObject u = r.user();
            JsonObject a = ownAddress(u, r.lng("id", 0));
            fillAddress(a, r);
            makeDefault(u, a, false);
            return new StubServer.Msg("修改成功", null);
        });
        srv.post("/member/address/delete/{id}", true, r -> {
            JsonObject u = r.user();
            JsonObject a = ownAddress(u, r.lng("id", 0));
            st.addresses.remove(a);
            List<JsonObject> left = st.mine(st.addresses, u);
            if (i(a, "defaultStatus") == 1 && !left.isEmpty()) left.get(0).addProperty("defaultStatus", 1);
            return new StubServer.Msg("删除成功", null);
        });
        // favourites and history
        srv.get("/member/interest", true, r -> {
            JsonObject u = r.user();
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject f : st.mine(st.favourites, u)) {
                JsonObject p = st.product(l(f, "productId"));
                if (p != null) l.add(st.item(p, u));
            }
            return State.page(l, r.pageNum(), r.pageSize());
        });
        srv.get("/member/readHistory/list", true, r -> {
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject h : st.mine(st.history, r.user())) l.add(h);
            JsonObject page = State.page(l, r.pageNum(), r.pageSize());
            page.addProperty("time", l.isEmpty() ? "" : day(l(l.get(0).getAsJsonObject(), "createdAt")));
            return page;
        });
        // messages
        srv.get("/member/notification/list", true, r -> {
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject m : st.mine(st.messages, r.user())) l.add(message(m));
            return State.page(l, r.pageNum(), r.pageSize());
        });
        srv.get("/member/notification/get/unread/number", true, r ->
                obj("unreadNumber", filter(st.mine(st.messages, r.user()), m -> i(m, "readStatus") == 0).size()));
        srv.post("/member/notification/read", true, r -> {
            long id = r.lng("id", 0);
            for (JsonObject m : st.mine(st.messages, r.user()))
                if (l(m, "id") == id) { m.addProperty("readStatus", 1); return new StubServer.Msg("已读", null); }
            throw new StubServer.ApiError("消息不存在");
        });
        // company notices
        srv.get("/company/notification/list", true, r -> {
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject n : notices(r.user())) l.add(n);
            return State.page(l, r.pageNum(), r.pageSize());
        });
        srv.get("/company/notification/latest", true, r -> {
            List<JsonObject> l = notices(r.user());
            return l.isEmpty() ? null : l.get(0);
        });
        srv.get("/company/notification/detail", true, r -> {
            for (JsonObject n : notices(r.user())) if (l(n, "id") == r.lng("id", 0)) return n;
            throw new StubServer.ApiError("通知不存在");
        });
        srv.get("/public/help/list", false, r -> {
            JsonArray a = new JsonArray();
            for (JsonObject h : st.helps) a.add(h);
            return a;
        });
        // balance
        srv.get("/member/balance", true, r -> {
            JsonObject u = r.user();
            double bal = d(u, "balance"), frozen = frozen(u);
            return obj("balance", bal, "withdraw", money(Math.max(0, bal - frozen)), "rest", money(Math.min(bal, frozen)));
        });
        srv.post("/app/config/list", false, r -> {
            JsonObject c = st.cfg("payConfig").deepCopy();
            if (r.user != null) {
                double bal = d(r.user, "balance"), frozen = frozen(r.user);
                c.addProperty("balance", bal);
                c.addProperty("withdraw", money(Math.max(0, bal - frozen)));
                c.addProperty("rest", money(Math.min(bal, frozen)));
            }
            return c;
        });
        srv.get("/member/balanceDetail", true, r -> {
            JsonObject u = r.user();
            int t = r.integer("transaction", 0);
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject x : st.mine(st.records, u)) if (t == 0 || t > 0 && d(x, "changeAmount") > 0 || t < 0 && d(x, "changeAmount") < 0) l.add(x);
            JsonObject page = State.page(l, r.pageNum(), r.pageSize());
            page.addProperty("balance", d(u, "balance"));
            return page;
        });
        srv.post("/member/balanceInfo", true, r -> {
            String id = r.need("id", "缺少记录编号");
            for (JsonObject x : st.mine(st.records, r.user())) if (id.equals(s(x, "id"))) return x;
            throw new StubServer.ApiError("记录不存在");
        });
        srv.get("/member/balance/withdrawCheck", true, r -> {
            JsonObject u = r.user();
            String status = !u.has("payPassword") ? "notSettingPassword" : d(u, "balance") - frozen(u) <= 0 ? "balanceZero"
                    : (b(st.cfg("payConfig"), "signRequired") || b(State.byId(st.companies, l(u, "companyId")), "signRequired")) && !b(u, "signed") ? "notSign" : "ok";
            return obj("status", status, "signUrl", "{base}static/sign.html");
        });
        srv.post("/member/balance/withdrawApply", true, this::withdraw);
        // bank cards
        srv.get("/public/bank/list", false, r -> {
            TreeSet<String> initials = new TreeSet<>();
            JsonArray a = new JsonArray();
            for (JsonObject b0 : st.banks) { initials.add(s(b0, "initial")); a.add(b0); }
            JsonArray ini = new JsonArray();
            for (String x : initials) ini.add(x);
            return obj("initials", ini, "bankList", a);
        });
        srv.get("/member/card/list", true, r -> {
            JsonObject u = r.user();
            JsonArray a = new JsonArray();
            for (JsonObject c : st.mine(st.cards, u)) {
                JsonObject v = c.deepCopy();
                v.addProperty("cardNo", mask(s(c, "cardNo")));
                a.add(v);
            }
            return obj("member", obj("realName", s(u, "realName"), "idCard", s(u, "idCard")), "bankCardList", a);
        });
        srv.post("/member/card/bind", true, r -> {
            JsonObject u = r.user();
            checked(u, r);
            JsonObject bank = State.byId(st.banks, r.lng("bankId", 0));
            if (bank == null) throw new StubServer.ApiError("请选择开户银行");
            String no = r.need("cardNo", "请输入银行卡号").replace(" ", "");
            if (!no.matches("\\d{12,19}")) throw new StubServer.ApiError("银行卡号格式不正确");
            String name = r.need("name", "请输入持卡人姓名");
            String idCard = r.need("idCard", "请输入身份证号");
            AccountHandlers.checkIdCard(idCard);
            if (s(u, "idCard") != null && !idCard.equalsIgnoreCase(s(u, "idCard"))) throw new StubServer.ApiError("身份证号与实名信息不一致");
            AccountHandlers.phone(r.str("phone"));
            for (JsonObject c : st.mine(st.cards, u)) if (no.equals(s(c, "cardNo"))) throw new StubServer.ApiError("该银行卡已绑定");
            u.addProperty("realName", name);
            u.addProperty("idCard", idCard);
            st.cards.add(obj("id", (int) st.id(), "memberId", l(u, "id"), "bankId", l(bank, "id"), "bankName", s(bank, "name"), "type", "储蓄卡",
                    "cardNo", no, "colorType", (int) (l(bank, "id") % 3), "phone", r.str("phone"), "logo", s(bank, "logo")));
            return new StubServer.Msg("绑定成功", null);
        });
        srv.post("/member/card/unBind", true, r -> {
            JsonObject u = r.user();
            checked(u, r);
            JsonObject c = ownCard(u, r.lng("id", 0));
            st.cards.remove(c);
            return new StubServer.Msg("解绑成功", null);
        });
        // pay password
        srv.post("/member/payPassword/check", true, r -> {
            checkPayPassword(r.user(), r.str("payPassword"));
            r.user().addProperty("checkedUntil", System.currentTimeMillis() + RESET_WINDOW_MS);
            return new StubServer.Msg("密码正确", null);
        });
        srv.post("/member/payPassword/create", true, r -> {
            JsonObject u = r.user();
            // after the identity check (getBack) the app sets the new password through create
            if (u.has("payPassword") && l(u, "resetUntil") < System.currentTimeMillis()) throw new StubServer.ApiError("已设置支付密码，请使用找回密码");
            u.addProperty("payPassword", newPassword(r));
            u.remove("resetUntil");
            return new StubServer.Msg("支付密码设置成功", null);
        });
        srv.post("/member/payPassword/getBack", true, r -> {
            JsonObject u = r.user();
            String phone = AccountHandlers.phone(r.str("phone"));
            if (!phone.equals(s(u, "phone"))) throw new StubServer.ApiError("手机号与登录账号不一致");
            String name = r.need("accountName", "请输入姓名");
            String idCard = r.need("idCard", "请输入身份证号");
            AccountHandlers.checkIdCard(idCard);
            if (s(u, "idCard") != null && !(idCard.equalsIgnoreCase(s(u, "idCard")) && name.equals(s(u, "realName"))))
                throw new StubServer.ApiError("姓名或身份证号与实名信息不一致");
            st.checkSms(phone, r.need("code", "请输入验证码"));
            u.addProperty("realName", name);
            u.addProperty("idCard", idCard);
            u.addProperty("resetUntil", System.currentTimeMillis() + RESET_WINDOW_MS);
            return new StubServer.Msg("验证成功", null);
        });
        srv.post("/member/payPassword/reset", true, r -> {
            JsonObject u = r.user();
            if (Math.max(l(u, "resetUntil"), l(u, "checkedUntil")) < System.currentTimeMillis()) throw new StubServer.ApiError("请先完成身份验证");
            u.addProperty("payPassword", newPassword(r));
            u.remove("resetUntil");
            return new StubServer.Msg("支付密码重置成功", null);
        });
    }

    // ---- addresses ----

    private JsonObject ownAddress(JsonObject u, long id) {
        for (JsonObject a : st.mine(st.addresses, u)) if (l(a, "id") == id) return a;
        throw new StubServer.ApiError("收货地址不存在");
    }

    private void fillAddress(JsonObject a, StubServer.Req r) {
        String name = r.need("name", "请输入收货人姓名");
        String phone = r.need("phoneNumber", "请输入手机号");
        if (!phone.matches("1\\d{10}")) throw new StubServer.ApiError("手机号格式不正确");
        String detail = r.need("detailAddress", "请输入详细地址");
        JsonObject prov = area(r.lng("provinceCode", 0), 0), city = area(r.lng("cityCode", 0), l(prov, "id"));
        JsonObject region = r.has("regionCode") ? area(r.lng("regionCode", 0), l(city, "id")) : null;
        a.addProperty("name", name);
        a.addProperty("phoneNumber", phone);
        a.addProperty("gender", r.integer("gender", 0));
        a.addProperty("detailAddress", detail);
        a.addProperty("provinceCode", l(prov, "id"));
        a.addProperty("provinceName", s(prov, "areaName"));
        a.addProperty("cityCode", l(city, "id"));
        a.addProperty("cityName", s(city, "areaName"));
        a.addProperty("regionCode", region == null ? null : String.valueOf(l(region, "id")));
        a.addProperty("regionName", region == null ? "" : s(region, "areaName"));
        a.addProperty("defaultStatus", r.integer("defaultStatus", i(a, "defaultStatus")) == 1 ? 1 : 0);
    }

    private JsonObject area(long id, long parent) {
        JsonObject a = State.byId(st.areas, id);
        if (a == null || l(a, "parentId") != parent) throw new StubServer.ApiError("请选择所在地区");
        return a;
    }

    /** Keeps one default address per member: a new default clears the others. */
    private void makeDefault(JsonObject u, JsonObject a, boolean only) {
        if (only) a.addProperty("defaultStatus", 1);
        if (i(a, "defaultStatus") == 1) for (JsonObject x : st.mine(st.addresses, u)) if (x != a) x.addProperty("defaultStatus", 0);
    }

    // ---- messages and notices ----

    private static JsonObject message(JsonObject m) {
        JsonObject v = m.deepCopy();
        v.addProperty("isRead", i(m, "readStatus"));
        v.addProperty("sendTime", l(m, "createTime"));
        v.addProperty("giftRemindId", i(m, "type") == 2 ? String.valueOf(l(m, "targetId")) : null);
        return v;
    }

    private List<JsonObject> notices(JsonObject u) {
        long cid = l(u, "companyId");
        return filter(st.notices, n -> l(n, "companyId") == 0 || l(n, "companyId") == cid);
    }

    // ---- balance, password, cards ----

    /** The part of the balance that may not be withdrawn (benefit credits), per the pay config. */
    private double frozen(JsonObject u) { return d(u, "frozenBalance"); }

    static void checkPayPassword(JsonObject u, String given) {
        if (!u.has("payPassword")) throw new StubServer.ApiError("请先设置支付密码");
        if (given == null) throw new StubServer.ApiError("请输入支付密码");
        if (!given.equalsIgnoreCase(s(u, "payPassword"))) throw new StubServer.ApiError(410, "支付密码错误");
    }

    /** The app checks the pay password first (payPassword/check), then binds or unbinds a card without it. */
    private static void checked(JsonObject u, StubServer.Req r) {
        if (r.has("payPassword") || l(u, "checkedUntil") < System.currentTimeMillis()) checkPayPassword(u, r.str("payPassword"));
    }

    private static String newPassword(StubServer.Req r) {
        String p = r.need("payPassword", "请输入支付密码");
        String c = r.str("confirmPassword");
        if (c != null && !c.equals(p)) throw new StubServer.ApiError("两次输入的密码不一致");
        if (p.length() < 6) throw new StubServer.ApiError("支付密码格式不正确");
        return p;
    }

    private JsonObject ownCard(JsonObject u, long id) {
        for (JsonObject c : st.mine(st.cards, u)) if (l(c, "id") == id) return c;
        throw new StubServer.ApiError("银行卡不存在");
    }

    static String mask(String no) {
        return no == null || no.length() < 8 ? no : no.substring(0, 4) + " **** **** " + no.substring(no.length() - 4);
    }

    private Object withdraw(StubServer.Req r) {
        JsonObject u = r.user();
        checkPayPassword(u, r.str("payPassword"));
        JsonObject card = ownCard(u, r.lng("cardNo", r.lng("cardId", 0)));
        double amount = r.dbl("withdrawAmount", 0);
        if (amount <= 0) throw new StubServer.ApiError("请输入提现金额");
        JsonObject cfg = st.cfg("payConfig");
        if (amount < d(cfg, "withdrawMin")) throw new StubServer.ApiError("单笔提现金额不能低于" + money(d(cfg, "withdrawMin")) + "元");
        double fee = d(cfg, "withdrawFee");
        // the fee comes out of the amount: the screen lets the whole withdrawable balance be applied for
        if (money(amount) > money(d(u, "balance") - frozen(u))) throw new StubServer.ApiError("可提现余额不足");
        JsonObject rec = st.addRecord(u, -money(amount), "余额提现", 1, "提现到" + s(card, "bankName") + "(" + s(card, "cardNo").substring(s(card, "cardNo").length() - 4) + ")");
        rec.addProperty("transactionType", "withdraw");
        rec.addProperty("transactionState", "trading");
        rec.addProperty("transactionStateLabel", "提现中");
        rec.addProperty("transactionTimeLabel", "申请时间");
        rec.addProperty("bankName", s(card, "bankName"));
        rec.addProperty("cardNo", mask(s(card, "cardNo")));
        rec.addProperty("accountName", s(u, "realName"));
        rec.addProperty("orderNo", "W" + rec.get("id").getAsString());
        rec.addProperty("fee", money(fee));
        rec.addProperty("complateTime", 0);
        return new StubServer.Msg("提现申请成功", obj("id", s(rec, "id"), "amount", money(amount), "fee", money(fee)));
    }
}
