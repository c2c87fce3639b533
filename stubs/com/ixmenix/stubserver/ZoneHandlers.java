// Stand-in for the app's backend: the zones entered from the home grid (benefit cards, the
// supermarket-chain, home-furnishing, brand-store and gift zones, the nearby supermarket), health
// services and stores, gas stations and their orders, and car insurance.
package com.ixmenix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.ixmenix.stubserver.State.*;
import static com.ixmenix.stubserver.StubServer.obj;

class ZoneHandlers {
    private final StubServer srv;
    private final State st;
    private final CatalogueHandlers cat;

    ZoneHandlers(StubServer srv) {
        this.srv = srv;
        this.st = srv.state;
        this.cat = new CatalogueHandlers(srv);
    }

    void register() {
        srv.get("/tagMarketing/getCardCoupon", false, r -> {
            long c = zone(r.lng("productCategoryId", 0));
            return obj("indexTopCarouselList", cat.banners("productCategory", c), "shoulderCarouselList", cat.banners("shoulder", c),
                    "pmsProductCategoryList", children(c), "brandList", cat.brandsFor(c), "runoSingleLineBar", bar(c));
        });
        srv.get("/tagMarketing/getLiQunData", false, r -> {
            long c = zone(r.lng("productCategoryId", 0));
            JsonObject info = CatalogueHandlers.category(st.category(c));
            String city = r.str("currentCity");
            boolean inRange = city == null;
            for (JsonElement x : arrOf(st.category(c), "serviceCities")) if (city != null && city.startsWith(x.getAsString())) inRange = true;
            return obj("categoryInfo", info, "range", inRange ? 1 : 0, "indexTopCarouselList", cat.banners("productCategory", c),
                    "shoulderCarouselList", cat.banners("shoulder", c), "pmsProductCategoryList", children(c),
                    "liqunSeckilling", flash("限时秒杀", "每日十点开抢", c, 2, r.user), "liqunUnderCarousel", flash("精选好物", "", c, 0, r.user),
                    "runoPictureMap", bar(c), "marketingTagList", tags(c));
        });
        srv.get("/tagMarketing/getLiQunCategoryList", false, r -> levels(zone(r.lng("productCategoryId", r.lng("categoryId", 0)))));
        srv.get("/tagMarketing/getHomeFurnishing", false, r -> {
            long c = zone(r.lng("productCategoryId", r.lng("parentId", 0)));
            JsonArray kids = children(c);
            for (JsonElement k : kids) k.getAsJsonObject().addProperty("pic", s(k.getAsJsonObject(), "icon"));
            return obj("brandList", cat.banners("brand", 0), "pmsProductCategoryList", kids);
        });
        srv.get("/tagMarketing/beautifulLife", false, r -> {
            long c = zone(r.lng("productCategoryId", r.lng("categoryId", 0)));
            return obj("categoryInfo", CatalogueHandlers.category(st.category(c)), "indexTopCarouselList", cat.banners("productCategory", c),
                    "shoulderCarouselList", cat.banners("shoulder", c), "abdomenCarouselList", cat.banners("abdomen", c),
                    "goodsCarouselList", cat.banners("goods", c), "pmsProductCategoryList", children(c), "brandList", cat.brandsFor(c),
                    "marketingTagList", tags(c), "runoPictureMap", bar(c), "goodRegion", cat.region(c, "good", r.user),
                    "flashSaleRegion", flash("限时抢购", "", c, 2, r.user), "timeLimit", flash("限时特惠", "", c, 1, r.user),
                    "productList", CatalogueHandlers.arr(cat.items(st.productsIn(c), r.user)));
        });
        srv.get("/tagMarketing/suNingHomePageContent", false, r -> {
            long c = zone(r.lng("productCategoryId", r.lng("categoryId", 0)));
            return obj("categoryInfo", CatalogueHandlers.category(st.category(c)), "indexTopCarouselList", cat.banners("productCategory", c),
                    "shoulderCarouselList", cat.banners("shoulder", c), "pmsProductCategoryList", children(c), "marketingTagList", tags(c),
                    "flashSaleRegion", flash("限时抢购", "", c, 2, r.user), "runoPictureMap", bar(c), "runoSingleLineBar", bar(c), "brandRegion", cat.region(c, "brand", r.user));
        });
        srv.get("/tagMarketing/miHomePageContent", false, r -> {
            long c = zone(r.lng("productCategoryId", 0));
            JsonArray rec = new JsonArray();
            for (JsonElement t : tags(c)) rec.add(t.getAsJsonObject().get("name"));
            return obj("categoryInfo", CatalogueHandlers.category(st.category(c)), "topBannerList", cat.banners("productCategory", c),
                    "subCategoryList", children(c), "shoulderBannerList", cat.banners("shoulder", c), "marketingTagList", tags(c),
                    "abdomenBannerList", cat.banners("abdomen", c), "praiseRegion", cat.region(c, "praise", r.user),
                    "seasonalRegion", cat.region(c, "seasonal", r.user), "pictureMap", bar(c), "recommendTagList", rec);
        });
        srv.get("/tagMarketing/getGoodsGiftLost", false, r -> {
            long c = zone(r.lng("productCategoryId", 0));
            JsonArray tagNames = new JsonArray();
            for (JsonElement t : tags(c)) tagNames.add(t.getAsJsonObject().get("name"));
            return obj("giftBirthdayDto", cat.region(c, "birthday", r.user), "giftMemorialDay", cat.region(c, "memorial", r.user),
                    "runoSingleLineBar", bar(c), "runoBrandRegion", cat.region(c, "brand", r.user), "indexTopCarouselList", cat.banners("productCategory", c),
                    "tagList", tagNames);
        });
        srv.get("/tagMarketing/getGiftProductAndAdver", false, r -> {
            long c = r.lng("productCategoryId", 0);
            JsonArray groups = new JsonArray();
            for (JsonObject k : st.childCategories(zone(c))) groups.add(obj("tag", s(k, "name"), "id", l(k, "id"),
                    "productList", CatalogueHandlers.arr(cat.items(CatalogueHandlers.top(st.productsIn(l(k, "id")), r.integer("showNum", 6)), r.user))));
            return obj("giftProductDtoList", groups, "advertisementList", cat.banners("productCategory", c));
        });
        // nearby supermarket
        srv.post("/runoMerchant/nearby/search", false, r -> {
            double lat = r.dbl("lat", 0), lng = r.dbl("lng", 0);
            if (r.lng("addressId", 0) > 0 && r.user != null) {
                for (JsonObject a : st.mine(st.addresses, r.user)) if (l(a, "id") == r.lng("addressId", 0) && a.has("latitude")) { lat = d(a, "latitude"); lng = d(a, "longitude"); }
            }
            List<JsonObject> shops = filter(State.objs(st.cfgArr("merchants")), m -> b(m, "nearby"));
            if (shops.isEmpty()) throw new StubServer.ApiError("附近暂无门店");
            JsonObject m = CatalogueHandlers.nearest(shops, lat, lng);
            JsonArray bannerList = new JsonArray();
            for (JsonElement b0 : cat.banners("merchant", l(m, "id"))) {
                JsonObject x = b0.getAsJsonObject();
                bannerList.add(obj("imgUrl", s(x, "picUrl"), "productId", l(x, "hrefId"), "title", s(x, "title")));
            }
            return obj("merchantId", l(m, "id"), "merchantName", s(m, "name"), "merchantLogo", s(m, "logo"), "address", s(m, "address"),
                    "bannerList", bannerList, "productCategoryList", merchantCats(l(m, "id"), 0));
        });
        srv.get("/runoMerchant/nearby/merchant/product/category/list", false, r -> merchantCats(r.lng("merchantId", 0), 0));
        srv.get("/runoMerchant/nearby/merchant/product/sub/category", false, r -> merchantCats(r.lng("merchantId", 0), r.lng("parentId", 0)));
        // health
        srv.get("/app/store/channelStoreList", false, r -> {
            long c = zone(r.lng("productCategoryId", r.lng("categoryId", healthZone())));
            JsonArray products = new JsonArray();
            for (JsonObject p : st.productsIn(c)) {
                JsonObject v = st.item(p, r.user);
                v.add("tagList", arrOf(p, "tags").deepCopy());
                products.add(v);
            }
            return obj("indexTopCarouselList", cat.banners("productCategory", c), "shoulderCarouselList", cat.banners("shoulder", c),
                    "marketingTagDTOList", tags(c), "regionProductCategoryList", children(c), "regionProducts", products);
        });
        srv.get("/app/store/healthyStoreList", false, r -> {
            long c = healthZone();
            JsonArray regions = new JsonArray();
            for (JsonObject k : st.childCategories(c)) {
                JsonArray sub = new JsonArray();
                for (JsonObject g : st.childCategories(l(k, "id"))) sub.add(obj("categoryId", l(g, "id"), "categoryName", s(g, "name")));
                regions.add(obj("categoryId", l(k, "id"), "categoryName", s(k, "name"), "subList", sub));
            }
            return obj("healthCategoryRegionList", regions, "marketingTagDTOList", tags(c), "healthMallCategoryList", children(c),
                    "indexTopCarouselList", cat.banners("productCategory", c), "shoulderCarouselList", cat.banners("shoulder", c),
                    "pmsProductCategoryList", children(c));
        });
        srv.get("/app/store/list", false, r -> {
            long mid = r.lng("merchantId", 0);
            double lat = r.dbl("latitude", 0), lng = r.dbl("longitude", 0);
            List<JsonObject> l = filter(st.stores, x -> mid == 0 || l(x, "merchantId") == mid);
            l.sort(Comparator.comparingDouble(x -> CatalogueHandlers.dist(x, lat, lng)));
            JsonArray a = new JsonArray();
            for (JsonElement e : State.page(stores(l, lat, lng), r.pageNum(), r.pageSize()).getAsJsonArray("list")) a.add(e);
            return a;
        });
        srv.get("/app/healthService/list", true, r -> State.page(services(r.user(), r.str("states"), r.dbl("latitude", 0), r.dbl("longitude", 0)), r.pageNum(), r.pageSize()));
        srv.get("/app/healthService/examinationList", true, r -> State.page(services(r.user(), r.str("states"), r.dbl("latitude", 0), r.dbl("longitude", 0)), r.pageNum(), r.pageSize()));
        srv.get("/app/healthService/examinationDetail", true, r -> {
            long id = r.lng("serviceId", r.lng("id", 0));
            for (JsonElement e : services(r.user(), null, r.dbl("latitude", 0), r.dbl("longitude", 0))) if (l(e.getAsJsonObject(), "id") == id) return e;
            throw new StubServer.ApiError("体检服务不存在");
        });
        srv.get("/app/healthService/inquiryList", true, r -> {
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject x : st.mine(st.services, r.user())) if ("inquiry".equals(s(x, "kind"))) l.add(x);
            return State.page(l, r.pageNum(), r.pageSize());
        });
        srv.get("/haodf/getHaodfLinkUrl", true, r -> {
            String type = r.need("jumpType", "缺少跳转类型");
            JsonObject u = r.user();
            st.services.add(0, obj("id", st.id(), "memberId", l(u, "id"), "kind", "inquiry", "productName", "在线问诊", "createdAt", System.currentTimeMillis(),
                    "haodfInquiryMessage", "进入问诊：" + type, "stateExplain", "待医生接诊", "detailUrl", "{base}static/haodf/" + type + ".html"));
            return "{base}static/haodf/" + type + ".html?member=" + l(u, "id");
        });
        srv.get("/haodf/haodfHomeLinkUrl", true, r -> "{base}static/haodf/home.html?member=" + l(r.user(), "id"));
        // gas
        srv.get("/tuanyou/gasStation/filter/options", false, r -> st.cfg("gasOptions"));
        srv.get("/tuanyou/gasStation/list", false, r -> {
            double lat = r.dbl("latitude", 0), lng = r.dbl("longitude", 0);
            double max = r.dbl("distance", 0);
            String oil = r.str("oilNo") == null ? null : r.str("oilNo").replace("#", ""); // the app's default is "92#"
            List<String> brands = r.list("brandId");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : st.gasStations) {
                if (max > 0 && (lat != 0 || lng != 0) && CatalogueHandlers.dist(g, lat, lng) > max) continue;
                if (!brands.isEmpty() && !brands.contains(s(g, "brandId"))) continue;
                if (oil != null && price(g, oil) == null) continue;
                l.add(g);
            }
            l.sort(Comparator.comparingDouble(g -> CatalogueHandlers.dist(g, lat, lng)));
            JsonArray a = new JsonArray();
            for (JsonObject g : l) {
                JsonObject p = price(g, oil == null ? "92" : oil);
                JsonObject v = obj("id", s(g, "id"), "gasId", s(g, "id"), "name", s(g, "name"), "address", s(g, "address"), "pic", s(g, "pic"),
                        "latitude", s(g, "latitude"), "longitude", s(g, "longitude"), "distance", CatalogueHandlers.distance(g, lat, lng),
                        "priceGun", p == null ? null : s(p, "priceGun"), "priceYfq", p == null ? null : s(p, "priceYfq"),
                        "priceOfficial", p == null ? null : s(p, "priceOfficial"), "oilNo", p == null ? null : s(p, "oilNo"), "brandId", s(g, "brandId"));
                a.add(v);
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : State.page(toList(a), r.pageNum(), r.pageSize()).getAsJsonArray("list")) out.add(e);
            return out;
        });
        srv.get("/tuanyou/gasStation/detail", false, r -> {
            JsonObject g = station(r.str("productId", r.str("gasId", r.str("id"))));
            JsonObject v = g.deepCopy();
            v.addProperty("gasId", s(g, "id"));
            v.addProperty("distance", CatalogueHandlers.distance(g, r.dbl("latitude", 0), r.dbl("longitude", 0)));
            return v;
        });
        srv.post("/tuanyou/payment/url", true, r -> {
            JsonObject u = r.user();
            JsonObject g = station(r.str("productId", r.str("gasId")));
            String gun = r.need("gunNo", "请选择油枪");
            JsonObject price = null;
            for (JsonObject p : State.objs(arrOf(g, "oilPriceList")))
                for (JsonObject gn : State.objs(arrOf(p, "gunNos"))) if (gun.equals(s(gn, "gunNo"))) price = p;
            if (price == null) throw new StubServer.ApiError("油枪号不存在");
            long id = st.id();
            JsonObject o = obj("orderId", "TY" + id, "memberId", l(u, "id"), "gasId", s(g, "id"), "gasName", s(g, "name"), "pic", s(g, "pic"),
                    "oilNo", s(price, "oilNo"), "gunNo", gun, "priceOfficial", s(price, "priceOfficial"), "priceGun", s(price, "priceGun"),
                    "priceYfq", s(price, "priceYfq"), "orderStatusName", "待支付", "payType", "", "amountGun", null, "amountPay", null,
                    "amountDiscounts", null, "payTime", 0, "createTime", System.currentTimeMillis());
            st.gasOrders.add(0, o);
            return obj("payUrl", "{base}static/tuanyou/pay.html?orderId=" + s(o, "orderId"), "orderId", s(o, "orderId"));
        });
        srv.get("/tuanyou/user/order/list", true, r -> {
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject o : st.mine(st.gasOrders, r.user())) if (l(o, "payTime") > 0) l.add(o);
            JsonArray a = new JsonArray();
            for (JsonElement e : State.page(l, r.pageNum(), r.pageSize()).getAsJsonArray("list")) a.add(e);
            return a;
        });
        srv.get("/tuanyou/user/order/detail", true, r -> {
            String id = r.need("orderId", "缺少订单号");
            for (JsonObject o : st.mine(st.gasOrders, r.user())) if (id.equals(s(o, "orderId"))) return o;
            throw new StubServer.ApiError("订单不存在");
        });
        // car insurance
        srv.get("/insurance/company/list", false, r -> {
            JsonArray a = new JsonArray();
            for (JsonObject x : st.insurers) a.add(x);
            return a;
        });
        srv.post("/insurance/before/insure", true, r -> {
            JsonObject u = r.user();
            JsonObject ins = State.byId(st.insurers, r.lng("insuranceCompanyId", 0));
            if (ins == null) throw new StubServer.ApiError("保险公司不存在");
            long id = st.id();
            String url = s(ins, "quoteUrl") + (r.integer("includeUrlParam", 0) == 1 ? "?orderNo=" + id + "&phone=" + s(u, "phone") : "");
            return obj("id", id, "memberId", l(u, "id"), "insuranceCompanyId", l(ins, "id"), "targetUrl", url,
                    "createTime", System.currentTimeMillis(), "memberPhone", s(u, "phone"));
        });
        srv.get("/insurance/car/info/list", true, r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : st.mine(st.cars, r.user())) a.add(c);
            return a;
        });
        srv.get("/insurance/car/info/detail", true, r -> ownCar(r.user(), r.lng("id", 0)));
        srv.post("/insurance/add/car/info", true, r -> {
            JsonObject u = r.user();
            JsonObject c = obj("id", (int) st.id(), "memberId", l(u, "id"));
            fillCar(c, r);
            st.cars.add(0, c);
            return new StubServer.Msg("保存成功", null);
        });
        srv.post("/insurance/update/car/info", true, r -> {
            JsonObject c = ownCar(r.user(), r.lng("id", 0));
            fillCar(c, r);
            return new StubServer.Msg("保存成功", null);
        });
        srv.get("/insurance/member/policy/list", true, r -> {
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject p : st.mine(st.policies, r.user())) l.add(p);
            return State.page(l, r.pageNum(), r.pageSize());
        });
        srv.get("/insurance/member/policy/detail", true, r -> {
            for (JsonObject p : st.mine(st.policies, r.user())) if (l(p, "id") == r.lng("id", 0)) return p;
            throw new StubServer.ApiError("保单不存在");
        });
    }

    // ---- zones ----

    private long zone(long id) {
        if (st.category(id) == null) throw new StubServer.ApiError("专区不存在");
        return id;
    }

    private long healthZone() {
        for (JsonObject c : st.categories) if ("haodf".equals(s(c, "zone"))) return l(c, "id");
        return 0;
    }

    private JsonArray children(long parent) {
        JsonArray a = new JsonArray();
        for (JsonObject c : st.childCategories(parent)) a.add(CatalogueHandlers.category(c));
        return a;
    }

    private JsonArray levels(long parent) {
        JsonArray a = new JsonArray();
        for (JsonObject c : st.childCategories(parent)) {
            JsonObject o = CatalogueHandlers.category(c);
            o.add("subList", levels(l(c, "id")));
            a.add(o);
        }
        return a;
    }

    /** The picture bar of a zone (its seed "pictureBars" entry keyed by the category id). */
    private JsonObject bar(long c) {
        JsonArray items = arrOf(st.cfg("pictureBars"), String.valueOf(c)).deepCopy();
        return obj("productCategoryId", c, "singleLineBarDetails", items, "runoPictureMapItems", items);
    }

    /** The zone's marketing tags: "tag" entries for goods tags, "category" entries for children. */
    private JsonArray tags(long c) {
        JsonArray a = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject p : st.productsIn(c)) for (JsonElement t : arrOf(p, "tags")) if (!seen.contains(t.getAsString())) {
            seen.add(t.getAsString());
            a.add(obj("id", seen.size(), "name", t.getAsString(), "type", "tag"));
        }
        for (JsonObject k : st.childCategories(c)) a.add(obj("id", l(k, "id"), "name", s(k, "name"), "type", "category"));
        return a;
    }

    private JsonObject flash(String title, String sub, long c, int sort, JsonObject user) {
        return obj("title", title, "subTitle", sub, "endTime", System.currentTimeMillis() + 6 * 3600 * 1000L,
                "productList", CatalogueHandlers.arr(cat.items(CatalogueHandlers.top(CatalogueHandlers.sorted(st.productsIn(c), sort), 6), user)));
    }

    /** A merchant's categories: under a zone (parent 0) or under the parent, those holding its goods. */
    private JsonArray merchantCats(long merchantId, long parent) {
        List<Long> used = new ArrayList<>();
        for (JsonObject p : st.products) if (l(p, "merchantId") == merchantId) used.add(l(p, "productCategoryId"));
        JsonArray a = new JsonArray();
        for (JsonObject c : st.categories) {
            JsonObject up = st.category(l(c, "parentId"));
            boolean level = parent == 0 ? up != null && s(up, "zone") != null : l(c, "parentId") == parent;
            if (!level) continue;
            List<Long> under = st.subtree(l(c, "id"));
            boolean has = false;
            for (long u : used) if (under.contains(u)) has = true;
            if (has) a.add(CatalogueHandlers.category(c));
        }
        return a;
    }

    // ---- health ----

    private List<JsonElement> stores(List<JsonObject> l, double lat, double lng) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject x : l) {
            JsonObject v = x.deepCopy();
            v.addProperty("distance", CatalogueHandlers.distance(x, lat, lng));
            out.add(v);
        }
        return out;
    }

    /** Health services come from paid orders of health-exam goods, one per order line. */
    private List<JsonElement> services(JsonObject u, String states, double lat, double lng) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject o : st.mine(st.orders, u)) {
            int s0 = i(o, "status");
            if (s0 < 1 || s0 > 3) continue;
            List<JsonObject> infos = State.objs(arrOf(o, "healthExamInfos"));
            for (JsonObject it : State.objs(o.getAsJsonArray("orderItemList"))) {
                JsonObject p = st.product(l(it, "productId"));
                if (p == null || !exam(p)) continue;
                String state = s0 == 3 ? "done" : "paid";
                if (states != null && !states.isEmpty() && !states.equals(state)) continue;
                JsonObject info = infos.isEmpty() ? new JsonObject() : infos.get(0);
                List<JsonObject> ss = filter(st.stores, x -> l(x, "merchantId") == l(p, "merchantId"));
                JsonObject near = ss.isEmpty() ? null : CatalogueHandlers.nearest(ss, lat, lng);
                out.add(obj("id", l(it, "id"), "orderId", l(o, "id"), "orderSn", s(o, "orderSn"), "productId", l(p, "id"), "productName", s(p, "name"),
                        "productPic", s(p, "pic"), "productTitle", s(p, "subTitle"), "productQuantity", i(it, "productQuantity"),
                        "realAmount", d(it, "realAmount") * i(it, "productQuantity"), "createdAt", l(o, "createdAt"), "state", state,
                        "merchantId", l(p, "merchantId"), "merchantName", s(p, "merchantName"), "storeNum", ss.size(),
                        "runoStoreDtoBean", near == null ? null : stores(java.util.Collections.singletonList(near), lat, lng).get(0),
                        "serviceStartTime", l(o, "createdAt"), "serviceEndTime", l(o, "createdAt") + 365L * 24 * 3600 * 1000,
                        "appointmentTime", date(s(info, "appointmentTime")), "appointmentSuccessTime", 0, "appointmentPhone", s(near, "phone"),
                        "name", s(info, "buyer"), "phone", s(info, "phone"), "idCard", s(info, "idCard"), "sex", i(info, "sex"),
                        "gynaecology", i(info, "sex") == 2));
            }
        }
        return out;
    }

    private static long date(String s) {
        if (s == null) return 0;
        try { return new java.text.SimpleDateFormat("yyyy-MM-dd").parse(s).getTime(); } catch (java.text.ParseException e) { return 0; }
    }

    // ---- gas ----

    private JsonObject station(String id) {
        for (JsonObject g : st.gasStations) if (s(g, "id").equals(id)) return g;
        throw new StubServer.ApiError("加油站不存在");
    }

    private static JsonObject price(JsonObject g, String oil) {
        for (JsonObject p : State.objs(arrOf(g, "oilPriceList"))) if (oil == null || oil.equals(s(p, "oilNo"))) return p;
        return null;
    }

    private static List<JsonElement> toList(JsonArray a) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e);
        return l;
    }

    /** The gas payment page reports a payment of the litres filled (tests call it through StubServer). */
    boolean payGas(String orderId, double amountGun) {
        for (JsonObject o : st.gasOrders) {
            if (!orderId.equals(s(o, "orderId")) || l(o, "payTime") > 0 || amountGun <= 0) continue;
            double litres = amountGun / d(o, "priceGun");
            double pay = money(litres * d(o, "priceYfq"));
            o.addProperty("amountGun", String.format("%.2f", amountGun));
            o.addProperty("amountPay", String.format("%.2f", pay));
            o.addProperty("amountDiscounts", String.format("%.2f", money(amountGun - pay)));
            o.addProperty("payTime", System.currentTimeMillis());
            o.addProperty("payType", "微信支付");
            o.addProperty("orderStatusName", "已支付");
            return true;
        }
        return false;
    }

    // ---- insurance ----

    private JsonObject ownCar(JsonObject u, long id) {
        for (JsonObject c : st.mine(st.cars, u)) if (l(c, "id") == id) return c;
        throw new StubServer.ApiError("车辆信息不存在");
    }

    private void fillCar(JsonObject c, StubServer.Req r) {
        String plate = r.need("plateNo", "请输入车牌号");
        if (!plate.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) throw new StubServer.ApiError("车牌号格式不正确");
        String vin = r.need("vinNo", "请输入车架号");
        if (!vin.matches("[A-HJ-NPR-Z0-9]{17}")) throw new StubServer.ApiError("车架号格式不正确");
        String owner = r.need("ownerName", "请输入车主姓名");
        String idNo = r.str("userIdNo");
        if (idNo != null) AccountHandlers.checkIdCard(idNo);
        c.addProperty("plateNo", plate);
        c.addProperty("vinNo", vin);
        c.addProperty("ownerName", owner);
        for (String k : new String[]{"engineNo", "brandDetail", "carType", "usageInfo", "registerDate", "certifyDate", "userName", "userIdNo",
                "address", "userDrivingLicenseImg", "provinceId", "cityId", "districtId"}) if (r.has(k) || !c.has(k)) c.addProperty(k, r.str(k));
        for (String[] k : new String[][]{{"provinceId", "provinceName"}, {"cityId", "cityName"}, {"districtId", "districtName"}}) {
            JsonObject a = State.byId(st.areas, r.lng(k[0], 0));
            if (a != null) c.addProperty(k[1], s(a, "areaName"));
            else if (r.has(k[1]) || !c.has(k[1])) c.addProperty(k[1], r.str(k[1]));
        }
    }

    /** The insurer issues a policy for a saved car (tests call it through StubServer). */
    long issuePolicy(JsonObject u, String plateNo) {
        JsonObject car = null;
        for (JsonObject c : st.mine(st.cars, u)) if (plateNo.equals(s(c, "plateNo"))) car = c;
        if (car == null || st.insurers.isEmpty()) return -1;
        JsonObject ins = st.insurers.get(0);
        long now = System.currentTimeMillis(), year = 365L * 24 * 3600 * 1000;
        JsonArray biz = new JsonArray();
        biz.add(obj("policyName", "机动车损失保险", "policyAmount", 150000, "premiumAmount", 2600));
        biz.add(obj("policyName", "第三者责任保险", "policyAmount", 2000000, "premiumAmount", 1300));
        long id = st.id();
        JsonObject p = obj("id", id, "memberId", l(u, "id"), "companyName", s(ins, "name"), "runoInsuranceCompany", ins.deepCopy(),
                "plateNo", s(car, "plateNo"), "ownerName", s(car, "ownerName"), "ownerIdNo", s(car, "userIdNo"), "ownerPhone", s(u, "phone"),
                "ownerAddress", s(car, "address"), "carVinNo", s(car, "vinNo"), "carEngineNo", s(car, "engineNo"), "carModel", s(car, "brandDetail"),
                "carInitTime", date(s(car, "registerDate")), "applyName", s(car, "ownerName"), "applyIdNo", s(car, "userIdNo"), "applyPhone", s(u, "phone"),
                "applyAddress", s(car, "address"), "applyEmail", "", "insuredName", s(car, "ownerName"), "insuredIdNo", s(car, "userIdNo"),
                "insuredPhone", s(u, "phone"), "insuredAddress", s(car, "address"), "insuredEmail", "",
                "forceInsuranceNo", "JQ" + id, "forceInsuranceAmount", 950, "forceInsuranceStartTime", now, "forceInsuranceEndTime", now + year,
                "businessInsuranceNo", "SY" + id, "businessInsuranceTotal", 3900, "businessInsuranceStartTime", now, "businessInsuranceEndTime", now + year,
                "businessInsuranceDetail", biz, "tax", 360, "policyAmount", 5210, "createdAt", now, "createTime", now);
        st.policies.add(0, p);
        return id;
    }
}
