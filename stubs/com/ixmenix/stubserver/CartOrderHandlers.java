// Stand-in for the app's backend: cart, order previews, orders and their states (unpaid, paid,
// shipped, received, cancelled), balance payment, payment parameters, buyer info, logistics,
// after-sale applications and invoice titles.
package com.ixmenix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.ixmenix.stubserver.State.*;
import static com.ixmenix.stubserver.StubServer.obj;

class CartOrderHandlers {
    static final long PAY_WINDOW_MS = 30 * 60 * 1000L;
    private final StubServer srv;
    private final State st;
    /** Order previews by confirmKey. */
    private final Map<String, JsonObject> previews = new HashMap<>();

    CartOrderHandlers(StubServer srv) { this.srv = srv; this.st = srv.state; }

    void register() {
        // cart
        srv.post("/cart/add", true, this::addToCart);
        srv.get("/cart/list", true, r -> cartList(r.user()));
        srv.post("/cart/update/quantity", true, r -> {
            JsonObject c = cartItem(r.user(), r.lng("cartId", r.lng("id", 0)));
            int q = r.integer("quantity", 0);
            JsonObject p = st.product(l(c, "productId"));
            JsonObject sku = p == null ? null : st.skuOrFirst(p, l(c, "productSkuId"));
            checkQuantity(p, sku, q);
            c.addProperty("quantity", q);
            return new StubServer.Msg("修改成功", null);
        });
        srv.post("/cart/delete", true, r -> {
            List<Long> ids = r.longs("ids");
            if (ids.isEmpty()) throw new StubServer.ApiError("请选择要删除的商品");
            JsonObject u = r.user();
            for (long id : ids) cartItem(u, id);
            st.cart.removeIf(c -> l(c, "memberId") == l(u, "id") && ids.contains(l(c, "id")));
            return new StubServer.Msg("删除成功", null);
        });
        srv.post("/cart/clear", true, r -> {
            long uid = l(r.user(), "id");
            st.cart.removeIf(c -> l(c, "memberId") == uid);
            return new StubServer.Msg("购物车已清空", null);
        });
        srv.get("/cart/calculate/price", true, r -> {
            JsonObject u = r.user();
            double total = 0, original = 0;
            int count = 0;
            for (long id : r.longs("ids")) {
                JsonObject c = cartItem(u, id);
                JsonObject p = st.product(l(c, "productId"));
                JsonObject sku = st.skuOrFirst(p, l(c, "productSkuId"));
                total += price(p, sku) * i(c, "quantity");
                original += Math.max(d(p, "originalPrice"), price(p, sku)) * i(c, "quantity");
                count += i(c, "quantity");
            }
            return obj("total", money(total), "totalAmount", money(total), "promotionAmount", 0, "originalTotal", money(original),
                    "count", count, "discountDesc", "");
        });
        // previews and orders
        srv.post("/order/generateConfirmOrder", true, r -> {
            List<Long> ids = r.longs("cartIds");
            if (ids.isEmpty()) throw new StubServer.ApiError("购物车为空，请先选择商品");
            JsonObject u = r.user();
            JsonArray lines = new JsonArray();
            for (long id : ids) {
                JsonObject c = cartItem(u, id);
                lines.add(obj("cartId", id, "productId", l(c, "productId"), "productSkuId", l(c, "productSkuId"), "quantity", i(c, "quantity")));
            }
            return preview(u, lines, r.lng("addressId", 0), false);
        });
        srv.post("/order/direct/buy/confirm/order", true, r -> {
            JsonObject u = r.user();
            long pid = r.lng("productId", 0);
            JsonObject p = st.product(pid);
            if (p == null) throw new StubServer.ApiError("商品不存在或已下架");
            JsonObject line = obj("productId", pid, "productSkuId", r.lng("productSkuId", 0), "quantity", r.integer("quantity", Math.max(1, i(p, "miniOrderQuantity"))));
            if (r.has("rechargeType")) line.addProperty("rechargeType", r.str("rechargeType"));
            if (r.has("rechargeNumber")) line.addProperty("rechargeNumber", r.str("rechargeNumber"));
            JsonArray lines = new JsonArray();
            lines.add(line);
            return preview(u, lines, r.lng("addressId", 0), true);
        });
        for (String path : new String[]{"/order/generateOrderWithSign", "/order/generateOrder", "/order/generateDirectBuyOrder", "/order/direct/buy/generate/order"})
            srv.post(path, true, this::generateOrder);
        srv.get("/order/list", true, r -> orderList(r, false));
        srv.get("/order/recharge/order/list", true, r -> orderList(r, true));
        srv.get("/order/detail/{orderId}", true, r -> orderDetail(ownOrder(r.user(), r.lng("orderId", 0))));
        srv.get("/order/recharge/order/detail/{orderId}", true, r -> orderDetail(ownOrder(r.user(), r.lng("orderId", 0))));
        srv.get("/order/status/count", true, r -> {
            JsonObject u = r.user();
            int[] n = new int[5];
            double unpaidAmount = 0;
            long unpaidId = 0;
            for (JsonObject o : st.mine(st.orders, u)) {
                expire(o);
                if (b(o, "virtual") || o.has("kind")) continue;
                n[i(o, "status")]++;
                if (i(o, "status") == 0) { unpaidAmount += d(o, "orderNeedPayAmount"); unpaidId = l(o, "id"); }
            }
            int returning = filter(st.mine(st.returns, u), x -> "0".equals(s(x, "status")) || "1".equals(s(x, "status")) || "4".equals(s(x, "status")) || "5".equals(s(x, "status"))).size();
            return obj("unpaid", n[0], "undelivered", n[1], "delivery", n[2], "signed", n[3], "return", returning,
                    "payAmount", money(unpaidAmount), "orderId", unpaidId);
        });
        srv.post("/order/cancelUserOrder", true, r -> {
            JsonObject o = ownOrder(r.user(), r.lng("orderId", 0));
            expire(o);
            if (i(o, "status") != 0) throw new StubServer.ApiError("只有待支付的订单可以取消");
            cancel(o, r.str("reason", "用户取消"));
            return new StubServer.Msg("订单已取消", null);
        });
        srv.post("/order/confirmReceiveOrder", true, r -> {
            // the order list confirms one parcel by its delivery id, the detail screen the order
            JsonObject o = r.has("deliveryOrderId") ? orderOfDelivery(r.user(), r.str("deliveryOrderId")) : ownOrder(r.user(), r.lng("orderId", 0));
            if (i(o, "status") != 2) throw new StubServer.ApiError("订单未发货，不能确认收货");
            o.addProperty("status", 3);
            o.addProperty("receiveTime", System.currentTimeMillis());
            for (JsonObject dl : State.objs(arrOf(o, "deliveryList"))) dl.addProperty("status", "arrived");
            return new StubServer.Msg("确认收货成功", null);
        });
        srv.post("/order/add/buyer/info", true, r -> {
            JsonObject o = ownOrder(r.user(), r.lng("orderId", 0));
            String name = r.str("realName", r.str("name"));
            String idCard = r.need("idCard", "请输入身份证号");
            if (name == null) throw new StubServer.ApiError("请输入购买人姓名");
            AccountHandlers.checkIdCard(idCard);
            o.addProperty("buyerName", name);
            o.addProperty("buyIdNo", idCard);
            o.addProperty("isNeedMoreInfo", 0);
            return new StubServer.Msg("提交成功", null);
        });
        // payment parameters (the payment itself is confirmed by a test through StubServer.markPaid)
        srv.post("/alipay/signed/param", true, r -> {
            JsonObject o = payable(r);
            // The sign parameter is fixed text, not the RSA2 signature over the other parameters
            // that Alipay's app payment checks, so the Alipay SDK would refuse to pay with this
            // order string.
            return obj("orderInfo", "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + "{\"out_trade_no\":\"" + s(o, "orderSn") + "\",\"total_amount\":\"" + s(o, "orderNeedPayAmount") + "\",\"subject\":\"员工福利商城订单\"}"
                    + "&sign_type=RSA2&timestamp=" + now().replace(' ', '+') + "&sign=stub", "orderSn", s(o, "orderSn"));
        });
        srv.post("/wxpay/unifiedorder", true, r -> {
            JsonObject o = payable(r);
            o.addProperty("prepayId", "wx" + System.currentTimeMillis());
            // The prepay id is built from the clock, and the sign is a fixed prefix plus the order
            // number. WeChat Pay instead issues the prepay id from its unified order call and
            // checks a signature over these payment fields, so the WeChat SDK would not complete a
            // payment with them.
            return obj("appId", "wx0000000000000000", "partnerId", "1600000000", "prepayId", s(o, "prepayId"), "package", "Sign=WXPay",
                    "packageX", "Sign=WXPay", "nonceStr", Long.toHexString(State.RND.nextLong()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "sign", "stub-" + s(o, "orderSn"), "orderSn", s(o, "orderSn"));
        });
        // logistics
        srv.get("/order/delivery/getOrderTraces", true, this::traces);
        srv.get("/order/delivery/getOrderTraces/withMap", true, this::traces);
        srv.get("/public/express/list", false, r -> {
            JsonArray a = new JsonArray();
            for (JsonObject e : st.expresses) a.add(e);
            return a;
        });
        // after-sale
        srv.get("/returnApply/get/reasons", false, r -> st.cfgArr("refundReasons"));
        srv.post("/returnApply/create", true, this::refundApply);
        srv.get("/returnApply/list", true, r -> {
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject x : st.mine(st.returns, r.user())) l.add(returnView(x));
            return State.page(l, r.pageNum(), r.pageSize());
        });
        srv.get("/returnApply/detail", true, r -> {
            JsonObject x = ownReturn(r.user(), r.lng("id", 0));
            JsonArray logs = arrOf(x, "logs").deepCopy();
            JsonArray out = new JsonArray();
            for (int k = logs.size() - 1; k >= 0; k--) out.add(logs.get(k));
            return out;
        });
        srv.post("/returnApply/cancel/apply", true, r -> {
            JsonObject x = ownReturn(r.user(), r.lng("id", 0));
            if (!"0".equals(s(x, "status")) && !"1".equals(s(x, "status"))) throw new StubServer.ApiError("当前状态不能取消申请");
            x.addProperty("status", "-1");
            log(x, "取消申请", "您已取消本次售后申请");
            return new StubServer.Msg("已取消申请", null);
        });
        srv.post("/returnApply/addExpressInfo", true, r -> {
            JsonObject x = ownReturn(r.user(), r.lng("id", 0));
            if (!"1".equals(s(x, "status"))) throw new StubServer.ApiError("审核通过后才能填写退货单号");
            long expressId = r.lng("expressId", 0);
            JsonObject e = State.byId(st.expresses, expressId);
            if (e == null) throw new StubServer.ApiError("请选择物流公司");
            String no = r.need("expressNo", "请输入退货单号");
            if (!no.matches("[A-Za-z0-9]{6,30}")) throw new StubServer.ApiError("退货单号格式不正确");
            x.add("runoExpress", e.deepCopy());
            x.addProperty("expressNo", no);
            x.addProperty("status", "4");
            log(x, "买家已退货", "物流公司：" + s(e, "name") + "，退货单号：" + no);
            return new StubServer.Msg("提交成功", null);
        });
        // invoice titles
        srv.get("/member/userInvoiceInfoList", true, r -> {
            String type = r.str("invoiceType");
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject x : st.mine(st.invoices, r.user())) if (type == null || type.equals(s(x, "invoiceType"))) l.add(x);
            return State.page(l, r.pageNum(), r.pageSize());
        });
        srv.get("/member/invoiceInfoDetail", true, r -> ownInvoice(r.user(), r.lng("id", 0)));
        srv.post("/member/addUserInvoice", true, r -> {
            JsonObject u = r.user();
            String title = r.need("title", "请输入单位名称");
            String tax = r.need("taxNo", "请输入纳税人识别号");
            if (!tax.matches("[0-9A-Za-z]{15,20}")) throw new StubServer.ApiError("纳税人识别号格式不正确");
            JsonObject x = r.lng("id", 0) > 0 ? ownInvoice(u, r.lng("id", 0)) : null;
            if (x == null) {
                x = obj("id", st.id(), "memberId", l(u, "id"), "createTime", System.currentTimeMillis());
                st.invoices.add(0, x);
            }
            x.addProperty("invoiceType", r.str("invoiceType", "special"));
            x.addProperty("titleType", r.str("titleType", "company"));
            x.addProperty("title", title);
            x.addProperty("taxNo", tax);
            for (String k : new String[]{"registerAddress", "registerTel", "bankName", "bankNo"}) x.addProperty(k, r.str(k, ""));
            return new StubServer.Msg("保存成功", null);
        });
        srv.post("/member/deleteInvoiceInfo", true, r -> {
            JsonObject x = ownInvoice(r.user(), r.lng("id", 0));
            st.invoices.remove(x);
            return new StubServer.Msg("删除成功", null);
        });
        srv.post("/member/invoiceApply", true, r -> {
            JsonObject o = ownOrder(r.user(), r.lng("orderId", 0));
            JsonObject inv = r.json().deepCopy();
            checkInvoice(inv);
            o.add("invoiceApply", inv);
            return new StubServer.Msg("发票申请已提交", null);
        });
    }

    // ---- cart ----

    private Object addToCart(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject p = st.product(r.lng("productId", 0));
        if (p == null) throw new StubServer.ApiError("商品不存在或已下架");
        JsonObject sku = st.skuOrFirst(p, r.lng("productSkuId", 0));
        if (sku == null) throw new StubServer.ApiError("请选择商品规格");
        int q = r.integer("quantity", Math.max(1, i(p, "miniOrderQuantity")));
        JsonObject existing = null;
        for (JsonObject c : st.mine(st.cart, u)) if (l(c, "productSkuId") == l(sku, "id")) existing = c;
        checkQuantity(p, sku, q + (existing == null ? 0 : i(existing, "quantity")));
        if (existing != null) existing.addProperty("quantity", i(existing, "quantity") + q);
        else st.cart.add(0, obj("id", st.id(), "memberId", l(u, "id"), "productId", l(p, "id"), "productSkuId", l(sku, "id"),
                "quantity", q, "createTime", System.currentTimeMillis()));
        return new StubServer.Msg("添加购物车成功", null);
    }

    /** Refuses a count below the minimum order quantity or above the SKU's stock. */
    static void checkQuantity(JsonObject p, JsonObject sku, int q) {
        if (p == null || sku == null) throw new StubServer.ApiError("商品不存在或已下架");
        if (q <= 0) throw new StubServer.ApiError("购买数量至少为1件");
        int min = Math.max(1, i(p, "miniOrderQuantity"));
        if (q < min) throw new StubServer.ApiError("该商品最小起订量为" + min + "件");
        if (q > i(sku, "stock")) throw new StubServer.ApiError("库存不足，仅剩" + i(sku, "stock") + "件");
    }

    private JsonObject cartItem(JsonObject u, long id) {
        for (JsonObject c : st.mine(st.cart, u)) if (l(c, "id") == id) return c;
        throw new StubServer.ApiError("购物车中没有该商品");
    }

    private JsonArray cartList(JsonObject u) {
        Map<Long, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject c : st.mine(st.cart, u)) {
            JsonObject p = st.product(l(c, "productId"));
            if (p == null) continue;
            JsonObject sku = st.skuOrFirst(p, l(c, "productSkuId"));
            long mid = l(p, "merchantId");
            JsonObject g = groups.get(mid);
            if (g == null) {
                g = obj("merchantId", mid, "merchantName", s(p, "merchantName"), "productList", new JsonArray());
                groups.put(mid, g);
            }
            g.getAsJsonArray("productList").add(obj("cartId", l(c, "id"), "id", l(c, "id"), "productId", l(p, "id"),
                    "productSkuId", sku == null ? 0 : l(sku, "id"), "productName", s(p, "name"), "productPic", s(p, "pic"),
                    "productSubTitle", s(p, "subTitle"), "price", price(p, sku), "originalPrice", d(p, "originalPrice"),
                    "quantity", i(c, "quantity"), "stock", sku == null ? 0 : i(sku, "stock"), "publishStatus", i(p, "publishStatus") == 0 && !p.has("publishStatus") ? 1 : i(p, "publishStatus"),
                    "productAttr", sku == null ? "[]" : arrOf(sku, "attrs").toString(), "tags", arrOf(p, "tags").deepCopy(),
                    "miniOrderQuantity", Math.max(1, i(p, "miniOrderQuantity")), "discountDesc", "", "unit", s(p, "unit")));
        }
        JsonArray a = new JsonArray();
        for (JsonObject g : groups.values()) a.add(g);
        return a;
    }

    static double price(JsonObject p, JsonObject sku) { return sku != null && sku.has("price") ? d(sku, "price") : d(p, "price"); }

    // ---- previews ----

    private JsonObject address(JsonObject u, long addressId) {
        List<JsonObject> mine = st.mine(st.addresses, u);
        if (addressId > 0) for (JsonObject a : mine) if (l(a, "id") == addressId) return a;
        for (JsonObject a : mine) if (i(a, "defaultStatus") == 1) return a;
        return mine.isEmpty() ? null : mine.get(0);
    }

    private JsonObject preview(JsonObject u, JsonArray lines, long addressId, boolean direct) {
        JsonObject addr = address(u, addressId);
        String province = addr == null ? null : s(addr, "provinceName");
        Map<Long, JsonObject> groups = new LinkedHashMap<>();
        double total = 0;
        boolean needInfo = false;
        JsonArray health = new JsonArray();
        for (JsonObject line : State.objs(lines)) {
            JsonObject p = st.product(l(line, "productId"));
            if (p == null) throw new StubServer.ApiError("商品不存在或已下架");
            JsonObject sku = st.skuOrFirst(p, l(line, "productSkuId"));
            int q = i(line, "quantity");
            checkQuantity(p, sku, q);
            if ("direct".equals(s(p, "rechargeType")) && !line.has("rechargeNumber")) throw new StubServer.ApiError("请输入充值账号");
            double pr = price(p, sku);
            needInfo |= b(p, "needRealName");
            long mid = l(p, "merchantId");
            JsonObject g = groups.get(mid);
            if (g == null) {
                g = obj("merchantId", mid, "merchantName", s(p, "merchantName"), "freight", 0.0, "cartItems", new JsonArray());
                groups.put(mid, g);
            }
            JsonObject ci = obj("id", l(line, "cartId"), "cartId", l(line, "cartId"), "productId", l(p, "id"), "productSkuId", l(sku, "id"),
                    "productName", s(p, "name"), "productPic", s(p, "pic"), "price", pr, "quantity", q, "productAttr", arrOf(sku, "attrs").toString(),
                    "addressCanBuy", CatalogueHandlers.canSell(p, province) ? 1 : 0, "merchantName", s(p, "merchantName"),
                    "isNeedPhysicalInfo", exam(p) ? 1 : 0, "productRechargeType", s(p, "rechargeType"),
                    "rechargeNumber", s(line, "rechargeNumber"), "unit", s(p, "unit"));
            if (exam(p)) health.add(ci);   // an exam is listed on its own, with its buyer's form, not in its merchant's group
            else g.getAsJsonArray("cartItems").add(ci);
            g.addProperty("freight", Math.max(d(g, "freight"), d(p, "freight")));
            total += pr * q;
        }
        JsonArray items = new JsonArray();
        for (JsonObject g : groups.values()) {
            if (g.getAsJsonArray("cartItems").size() == 0) continue;
            double sub = d(g, "freight");
            for (JsonObject ci : State.objs(g.getAsJsonArray("cartItems"))) sub += d(ci, "price") * i(ci, "quantity");
            g.addProperty("subtotal", String.format("%.2f", money(sub)));
            total += d(g, "freight");
            g.addProperty("freight", Math.round(d(g, "freight")));
            items.add(g);
        }
        String key = Long.toHexString(State.RND.nextLong()) + st.id();
        previews.put(key, obj("memberId", l(u, "id"), "lines", lines, "direct", direct, "addressId", addr == null ? 0 : l(addr, "id")));
        JsonArray addrs = new JsonArray();
        // with an address chosen, the preview is for that address only
        for (JsonObject a : st.mine(st.addresses, u)) if (addressId <= 0 || a == addr) addrs.add(a);
        return obj("confirmKey", key, "items", items, "heathExamItems", health, "total", String.format("%.2f", money(total)),
                "totalAmount", money(total), "freightAmount", 0, "discountDesc", "", "walletBalance", d(u, "balance"),
                "isNeedMoreInfo", needInfo ? 1 : 0, "certification", obj("realName", s(u, "realName"), "idCard", s(u, "idCard")),
                "receiveAddressList", addrs);
    }

    // ---- orders ----

    private Object generateOrder(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject prm = r.json();
        String key = s(prm, "confirmKey");
        JsonObject pv = key == null ? null : previews.get(key);
        if (pv == null || l(pv, "memberId") != l(u, "id")) {
            // a cart order may also come with its cart ids only
            List<Long> ids = r.longs("cartIds");
            if (ids.isEmpty()) throw new StubServer.ApiError("订单信息已失效，请返回重新下单");
            JsonArray lines = new JsonArray();
            for (long id : ids) {
                JsonObject c = cartItem(u, id);
                lines.add(obj("cartId", id, "productId", l(c, "productId"), "productSkuId", l(c, "productSkuId"), "quantity", i(c, "quantity")));
            }
            pv = obj("memberId", l(u, "id"), "lines", lines, "direct", false, "addressId", 0);
        }
        List<JsonObject> lines = State.objs(pv.getAsJsonArray("lines"));
        boolean virtual = true, needInfo = false;
        for (JsonObject line : lines) {
            JsonObject p = st.product(l(line, "productId"));
            if (p == null) throw new StubServer.ApiError("商品不存在或已下架");
            virtual &= b(p, "virtual");
            needInfo |= b(p, "needRealName");
            checkQuantity(p, st.skuOrFirst(p, l(line, "productSkuId")), i(line, "quantity"));
        }
        long addressId = l(prm, "memberReceiveAddressId") > 0 ? l(prm, "memberReceiveAddressId") : l(pv, "addressId");
        JsonObject addr = address(u, addressId);
        if (!virtual && addr == null) throw new StubServer.ApiError("请选择收货地址");
        if (!virtual && addressId > 0 && l(addr, "id") != addressId) throw new StubServer.ApiError("收货地址不存在");
        for (JsonObject line : lines) {
            JsonObject p = st.product(l(line, "productId"));
            if (!virtual && !CatalogueHandlers.canSell(p, s(addr, "provinceName"))) throw new StubServer.ApiError("“" + s(p, "name") + "”在所选地区不支持配送");
        }
        String realName = s(prm, "realName"), idCard = s(prm, "idCard");
        if (idCard != null && !idCard.isEmpty()) AccountHandlers.checkIdCard(idCard);
        JsonElement inv = prm.get("invoiceApply");
        if (inv != null && inv.isJsonObject()) checkInvoice(inv.getAsJsonObject());
        // build the order
        long oid = st.id();
        JsonObject o = obj("id", oid, "orderSn", new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + oid,
                "memberId", l(u, "id"), "status", 0, "virtual", virtual, "payType", 0, "createdAt", System.currentTimeMillis(), "createTime", System.currentTimeMillis(),
                "latestPayTime", System.currentTimeMillis() + PAY_WINDOW_MS, "note", s(prm, "note"), "sourceType", 1);
        JsonArray items = new JsonArray();
        double goods = 0, freight = 0;
        for (JsonObject line : lines) {
            JsonObject p = st.product(l(line, "productId"));
            JsonObject sku = st.skuOrFirst(p, l(line, "productSkuId"));
            int q = i(line, "quantity");
            double pr = price(p, sku);
            sku.addProperty("stock", i(sku, "stock") - q);
            p.addProperty("sale", l(p, "sale") + q);
            freight = Math.max(freight, d(p, "freight"));
            goods += pr * q;
            JsonObject it = obj("id", st.id(), "orderId", oid, "orderSn", s(o, "orderSn"), "productId", l(p, "id"), "productSkuId", l(sku, "id"),
                    "productName", s(p, "name"), "productPic", s(p, "pic"), "productPrice", pr, "productQuantity", q, "realAmount", pr,
                    "productAttr", arrOf(sku, "attrs").toString(), "productSn", s(p, "productSn"), "productCategoryId", l(p, "productCategoryId"),
                    "productRechargeType", s(p, "rechargeType"), "rechargeNumber", s(line, "rechargeNumber"),
                    "rechargeTypeName", rechargeTypeName(p, s(line, "rechargeType")), "merchantName", s(p, "merchantName"));
            items.add(it);
        }
        double total = money(goods + freight);
        o.add("orderItemList", items);
        o.addProperty("totalAmount", String.format("%.2f", total));
        o.addProperty("freightAmount", String.format("%.2f", freight));
        o.addProperty("payAmount", String.format("%.2f", total));
        if (addr != null) {
            o.addProperty("receiverName", s(addr, "name"));
            o.addProperty("receiverPhone", s(addr, "phoneNumber"));
            o.addProperty("receiverProvince", s(addr, "provinceName"));
            o.addProperty("receiverCity", s(addr, "cityName"));
            o.addProperty("receiverRegion", s(addr, "regionName"));
            o.addProperty("receiverDetailAddress", s(addr, "detailAddress"));
        }
        boolean hasBuyer = realName != null && !realName.isEmpty() && idCard != null && !idCard.isEmpty();
        if (hasBuyer) { o.addProperty("buyerName", realName); o.addProperty("buyIdNo", idCard); }
        o.addProperty("isNeedMoreInfo", needInfo && !hasBuyer ? 1 : 0);
        if (inv != null && inv.isJsonObject()) o.add("invoiceApply", inv);
        JsonArray exams = arrOf(prm, "healthExamInfos");
        if (exams.size() > 0) o.add("healthExamInfos", exams.deepCopy());
        // wallet balance
        double wallet = 0;
        if (l(prm, "useWalletBalance") == 1) {
            wallet = Math.min(d(u, "balance"), total);
            if (wallet > 0) st.addRecord(u, -wallet, "购物消费", 2, "订单" + s(o, "orderSn"));
        }
        o.addProperty("walletPaid", money(wallet));
        o.addProperty("orderNeedPayAmount", String.format("%.2f", money(total - wallet)));
        st.orders.add(0, o);
        // the cart lines become the order
        long uid = l(u, "id");
        for (JsonObject line : lines) if (l(line, "cartId") > 0) st.cart.removeIf(c -> l(c, "memberId") == uid && l(c, "id") == l(line, "cartId"));
        previews.remove(key);
        if (money(total - wallet) <= 0) {
            o.addProperty("payType", 3);
            st.markPaid(String.valueOf(oid), "balance");
        }
        JsonObject answer = obj("order", orderView(o), "orderItemList", items, "isNeedMoreInfo", i(o, "isNeedMoreInfo"));
        if (i(o, "status") == 1) fulfil(o);
        return answer;
    }

    private static String rechargeTypeName(JsonObject p, String code) {
        for (JsonObject t : State.objs(arrOf(p, "rechargeTypes"))) if (code != null && code.equals(s(t, "code"))) return s(t, "name");
        return null;
    }

    /** Virtual goods are delivered at once after payment: account recharges and cards. */
    void fulfil(JsonObject o) {
        if (!b(o, "virtual") || i(o, "status") != 1 || o.has("kind")) return;
        o.addProperty("status", 2);
        o.addProperty("rechargeStatus", 1);
        for (JsonObject it : State.objs(o.getAsJsonArray("orderItemList"))) {
            if (s(it, "rechargeNumber") == null) {
                it.addProperty("cardNumber", "EBP" + (100000000L + State.RND.nextInt(899999999)));
                it.addProperty("cardPwd", String.format("%08d", State.RND.nextInt(100000000)));
                it.addProperty("cardDeadline", System.currentTimeMillis() + 365L * 24 * 3600 * 1000);
            }
        }
    }

    /** Expires an unpaid order whose pay window has passed. */
    void expire(JsonObject o) {
        if (i(o, "status") == 0 && l(o, "latestPayTime") < System.currentTimeMillis()) cancel(o, "超时未支付");
    }

    private void cancel(JsonObject o, String reason) {
        o.addProperty("status", 4);
        o.addProperty("cancelReason", reason);
        for (JsonObject it : State.objs(o.getAsJsonArray("orderItemList"))) {
            JsonObject p = st.product(l(it, "productId"));
            JsonObject sku = p == null ? null : st.sku(p, l(it, "productSkuId"));
            if (sku != null) sku.addProperty("stock", i(sku, "stock") + i(it, "productQuantity"));
            if (p != null) p.addProperty("sale", Math.max(0, l(p, "sale") - i(it, "productQuantity")));
        }
        double wallet = d(o, "walletPaid");
        JsonObject u = st.users.get(l(o, "memberId"));
        if (wallet > 0 && u != null) st.addRecord(u, wallet, "订单取消退款", 3, "订单" + s(o, "orderSn"));
    }

    private JsonObject orderOfDelivery(JsonObject u, String deliveryId) {
        for (JsonObject o : st.mine(st.orders, u))
            for (JsonObject dl : State.objs(arrOf(o, "deliveryList"))) if (deliveryId.equals(s(dl, "id"))) return o;
        throw new StubServer.ApiError("订单不存在");
    }

    JsonObject ownOrder(JsonObject u, long id) {
        for (JsonObject o : st.mine(st.orders, u)) if (l(o, "id") == id) return o;
        throw new StubServer.ApiError("订单不存在");
    }

    private JsonObject payable(StubServer.Req r) {
        JsonObject o = ownOrder(r.user(), r.lng("orderId", 0));
        expire(o);
        if (i(o, "status") == 4) throw new StubServer.ApiError("订单已取消或超时，请重新下单");
        if (i(o, "status") != 0) throw new StubServer.ApiError("订单已支付，请勿重复支付");
        return o;
    }

    private Object orderList(StubServer.Req r, boolean virtual) {
        int status = r.integer("status", -1);
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject o : st.mine(st.orders, r.user())) {
            expire(o);
            if (b(o, "virtual") != virtual || o.has("kind")) continue;
            int s0 = i(o, "status");
            boolean ok = status < 0 || s0 == status || status == 2 && (s0 == 1 || virtual && s0 == 3);
            if (ok) out.add(orderView(o));
        }
        return State.page(out, r.pageNum(), r.pageSize());
    }

    static JsonObject orderView(JsonObject o) {
        JsonObject v = o.deepCopy();
        v.remove("traces");
        v.remove("virtual");
        v.remove("kind");
        v.addProperty("walletPaid", Math.round(d(o, "walletPaid")));
        if (!v.has("deliveryList")) v.add("deliveryList", new JsonArray());
        return v;
    }

    private Object orderDetail(JsonObject o) {
        expire(o);
        JsonObject v = orderView(o);
        JsonArray health = new JsonArray();
        for (JsonObject info : State.objs(arrOf(o, "healthExamInfos"))) {
            JsonObject it = State.objs(o.getAsJsonArray("orderItemList")).get(0);
            JsonObject p = st.product(l(it, "productId"));
            long mid = p == null ? 0 : l(p, "merchantId");
            List<JsonObject> ss = State.filter(st.stores, x -> l(x, "merchantId") == mid);
            JsonObject near = ss.isEmpty() ? null : CatalogueHandlers.nearest(ss, 0, 0);
            long appoint = 0;
            try { appoint = new java.text.SimpleDateFormat("yyyy-MM-dd").parse(s(info, "appointmentTime")).getTime(); } catch (Exception ignored) { }
            JsonObject service = obj("name", s(info, "buyer"), "idCard", s(info, "idCard"), "phone", s(info, "phone"), "sex", i(info, "sex"),
                    "gynaecology", i(info, "gynaecology") == 1 || i(info, "sex") == 2, "appointmentTime", appoint, "productName", s(it, "productName"),
                    "productPic", s(it, "productPic"), "orderSn", s(o, "orderSn"), "state", i(o, "status") == 3 ? "done" : "paid",
                    "serviceStartTime", l(o, "createdAt"), "serviceEndTime", l(o, "createdAt") + 365L * 24 * 3600 * 1000);
            health.add(obj("serviceInfo", service, "merchantId", mid, "merchantName", p == null ? null : s(p, "merchantName"),
                    "nearbyStore", near, "nearbyStoreNumber", ss.size()));
        }
        v.add("healthInfoList", health);
        return v;
    }

    // ---- logistics ----

    private Object traces(StubServer.Req r) {
        JsonObject u = r.user();
        String type = r.str("queryType", "order");
        String id = r.need("id", "缺少物流单号");
        JsonArray out = new JsonArray();
        if ("refund".equals(type)) {
            JsonObject x = ownReturn(u, Long.parseLong(id));
            if (!x.has("expressNo")) throw new StubServer.ApiError("暂无物流信息");
            JsonArray tr = new JsonArray();
            tr.add(obj("acceptTime", s(x, "expressTime"), "acceptStation", "买家已寄出退货商品，单号" + s(x, "expressNo")));
            out.add(obj("expressName", s(x.getAsJsonObject("runoExpress"), "name"), "logisticCode", s(x, "expressNo"), "logoUrl", s(x.getAsJsonObject("runoExpress"), "logo"),
                    "state", "2", "traces", tr, "routeMapUrl", null, "estimatedDeliveryTime", null));
            return out;
        }
        for (JsonObject o : st.mine(st.orders, u)) {
            for (JsonObject dl : State.objs(arrOf(o, "deliveryList"))) {
                if (!(("order".equals(type) && id.equals(s(o, "id"))) || id.equals(s(dl, "id")))) continue;
                JsonArray tr = new JsonArray();
                List<JsonObject> ts = State.objs(arrOf(dl, "traces"));
                for (int k = ts.size() - 1; k >= 0; k--) tr.add(ts.get(k));
                out.add(obj("expressName", s(dl, "deliveryCompany"), "logisticCode", s(dl, "deliverySn"), "logoUrl", s(dl, "logoUrl"),
                        "state", "arrived".equals(s(dl, "status")) ? "3" : "2", "traces", tr, "routeMapUrl", "{base}static/route-" + s(dl, "id") + ".png",
                        "estimatedDeliveryTime", "arrived".equals(s(dl, "status")) ? null : day(System.currentTimeMillis() + 2 * 86400000L)));
            }
        }
        if (out.size() == 0) throw new StubServer.ApiError("暂无物流信息");
        return out;
    }

    // ---- after-sale ----

    private Object refundApply(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject o = ownOrder(u, r.lng("orderId", 0));
        int s0 = i(o, "status");
        if (s0 != 1 && s0 != 2 && s0 != 3) throw new StubServer.ApiError("该订单当前不能申请售后");
        String type = r.need("applyType", "请选择售后类型");
        if (!"money".equals(type) && !"money_goods".equals(type)) throw new StubServer.ApiError("售后类型不正确");
        String reason = r.need("reason", "请选择申请原因");
        long pid = r.lng("productId", 0);
        JsonObject item = null;
        for (JsonObject it : State.objs(o.getAsJsonArray("orderItemList"))) if (pid == 0 || l(it, "productId") == pid) { item = it; break; }
        if (item == null) throw new StubServer.ApiError("订单中没有该商品");
        for (JsonObject x : st.mine(st.returns, u))
            if (l(x, "orderId") == l(o, "id") && l(x, "productId") == l(item, "productId") && !"-1".equals(s(x, "status")))
                throw new StubServer.ApiError("该商品已申请售后，请勿重复提交");
        String pics = String.join(",", r.list("proofPics"));
        double amount = money(d(item, "realAmount") * i(item, "productQuantity"));
        JsonObject x = obj("id", st.id(), "memberId", l(u, "id"), "orderId", l(o, "id"), "orderSn", s(o, "orderSn"), "productId", l(item, "productId"),
                "productName", s(item, "productName"), "productPic", s(item, "productPic"), "productAttr", s(item, "productAttr"),
                "productCount", i(item, "productQuantity"), "productRealPrice", String.format("%.2f", d(item, "realAmount")),
                "returnAmount", String.format("%.2f", amount), "applyType", type.toUpperCase(), "applyTypeName", "money".equals(type) ? "仅退款" : "退货退款",
                "reason", reason, "description", r.str("description", ""), "proofPics", pics, "productReceiveStatus", r.integer("productReceiveStatus", 0),
                "status", "0", "isPickUp", 0, "createTime", System.currentTimeMillis(), "handleNote", "", "companyAddress", st.cfg("returnAddress").deepCopy(),
                "logs", new JsonArray());
        log(x, "提交申请", "您的服务单已申请成功，请耐心等待后台审核");
        st.returns.add(0, x);
        return new StubServer.Msg("申请已提交", null);
    }

    /** Review of an application by the shop (tests call it through StubServer.reviewReturn). */
    boolean review(long id, boolean approve) {
        JsonObject x = State.byId(st.returns, id);
        if (x == null) return false;
        String s0 = s(x, "status");
        if ("0".equals(s0)) {
            if (!approve) { x.addProperty("status", "-1"); x.addProperty("handleNote", "不符合售后条件"); log(x, "审核未通过", "不符合售后条件，退款关闭"); }
            else if ("MONEY".equals(s(x, "applyType"))) refund(x);
            else { x.addProperty("status", "1"); x.addProperty("handleNote", "请寄回商品"); log(x, "审核通过", "请将商品寄回退货地址并填写退货单号"); }
            return true;
        }
        if (("4".equals(s0) || "5".equals(s0)) && approve) { refund(x); return true; }
        return false;
    }

    private void refund(JsonObject x) {
        x.addProperty("status", "2");
        JsonObject u = st.users.get(l(x, "memberId"));
        if (u != null) st.addRecord(u, d(x, "returnAmount"), "售后退款", 3, "订单" + s(x, "orderSn"));
        log(x, "退款成功", "退款成功¥" + s(x, "returnAmount") + "元，已退回账户余额");
    }

    private void log(JsonObject x, String title, String content) {
        JsonArray logs = arrOf(x, "logs");
        if (!x.has("logs")) x.add("logs", logs);
        JsonObject e = obj("id", st.id(), "title", title, "content", content, "createTime", System.currentTimeMillis(), "avatar", "{base}static/service.png");
        logs.add(e);
        x.add("latestLog", e);
        if ("买家已退货".equals(title)) x.addProperty("expressTime", now());
    }

    private JsonObject returnView(JsonObject x) {
        JsonObject v = x.deepCopy();
        v.remove("logs");
        return v;
    }

    private JsonObject ownReturn(JsonObject u, long id) {
        for (JsonObject x : st.mine(st.returns, u)) if (l(x, "id") == id) return x;
        throw new StubServer.ApiError("售后申请不存在");
    }

    // ---- invoices ----

    private JsonObject ownInvoice(JsonObject u, long id) {
        for (JsonObject x : st.mine(st.invoices, u)) if (l(x, "id") == id) return x;
        throw new StubServer.ApiError("发票信息不存在");
    }

    private static void checkInvoice(JsonObject inv) {
        String title = s(inv, "title");
        if (title == null || title.isEmpty()) throw new StubServer.ApiError("请填写发票抬头");
        String tax = s(inv, "taxNo");
        if ("company".equals(s(inv, "titleType")) && (tax == null || !tax.matches("[0-9A-Za-z]{15,20}")))
            throw new StubServer.ApiError("纳税人识别号格式不正确");
    }

    // ---- called by StubServer for tests ----

    boolean ship(JsonObject o) {
        if (i(o, "status") != 1 || b(o, "virtual")) return false;
        String company = st.expresses.isEmpty() ? "顺丰速运" : s(st.expresses.get(0), "name");
        String sn = "SF" + (1000000000L + State.RND.nextInt(999999999));
        JsonArray traces = new JsonArray();
        traces.add(obj("acceptTime", now(), "acceptStation", "商家已发货，包裹等待揽收"));
        traces.add(obj("acceptTime", now(), "acceptStation", "快递员已揽收，正发往转运中心"));
        JsonArray products = new JsonArray();
        for (JsonObject it : State.objs(o.getAsJsonArray("orderItemList"))) products.add(it);
        JsonObject dl = obj("id", String.valueOf(st.id()), "status", "shipped", "deliveryCompany", company, "deliverySn", sn,
                "logoUrl", st.expresses.isEmpty() ? null : s(st.expresses.get(0), "logo"), "productList", products, "traces", traces, "createTime", System.currentTimeMillis());
        JsonArray dls = new JsonArray();
        dls.add(dl);
        o.add("deliveryList", dls);
        o.addProperty("status", 2);
        o.addProperty("deliveryCompany", company);
        o.addProperty("deliverySn", sn);
        o.addProperty("deliveryTime", System.currentTimeMillis());
        JsonObject u = st.users.get(l(o, "memberId"));
        if (u != null) st.addMessage(u, "订单已发货", "您的订单" + s(o, "orderSn") + "已由" + company + "发出，运单号" + sn + "。", 1, l(o, "id"));
        return true;
    }

    /** Adds a trace line to each package of a shipped order (tests). */
    boolean addTrace(JsonObject o, String text) {
        if (i(o, "status") != 2) return false;
        for (JsonObject dl : State.objs(arrOf(o, "deliveryList"))) arrOf(dl, "traces").add(obj("acceptTime", now(), "acceptStation", text));
        return true;
    }
}
