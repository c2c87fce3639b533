// Stand-in for the app's backend: the catalogue (home page, banners, categories in levels, brands,
// goods lists and search, goods detail, favourites, hot words, share records, video play auth).
package com.ixmenix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static com.ixmenix.stubserver.State.*;
import static com.ixmenix.stubserver.StubServer.obj;

class CatalogueHandlers {
    private final StubServer srv;
    private final State st;

    CatalogueHandlers(StubServer srv) { this.srv = srv; this.st = srv.state; }

    void register() {
        srv.get("/home/content", false, r -> home(r));
        srv.get("/public/show/advertisement", false, r -> banners(r.str("showPosition"), r.lng("proCategoryId", 0)));
        srv.get("/tagMarketing/getSingleLineBar", false, r -> pictureBar(r.str("showPosition", "home"), r.lng("productCategoryId", 0)));
        srv.get("/tagMarketing/getPictureMap", false, r -> pictureBar(r.str("showPosition", "pictureMap"), r.lng("productCategoryId", 0)));
        srv.get("/public/hot/search", false, r -> {
            JsonArray a = new JsonArray();
            for (JsonObject h : st.hotSearch) a.add(h);
            return a;
        });
        // goods lists
        srv.get("/product/search", false, r -> State.page(items(search(r), r.user), r.pageNum(), r.pageSize()));
        srv.get("/home/product/query/tag", false, r -> State.page(items(search(r), r.user), r.pageNum(), r.pageSize()));
        srv.get("/tagMarketing/getProductByTag", false, r -> State.page(items(search(r), r.user), r.pageNum(), r.pageSize()));
        srv.get("/product/hot/recommend", false, r -> items(top(sorted(search(r), 2), r.integer("showNum", r.pageSize())), r.user));
        srv.get("/public/product/recommend", false, r -> items(top(sorted(new ArrayList<>(st.products), 2), 10), r.user));
        srv.get("/product/categoryProductList", false, r -> items(search(r), r.user));
        srv.get("/product/getProductListByCategoryId", false, r -> State.page(items(search(r), r.user), r.pageNum(), r.pageSize()));
        srv.get("/product/listByCategoryGroup", false, r -> State.page(items(search(r), r.user), r.pageNum(), r.pageSize()));
        srv.get("/recommendGoods", false, r -> State.page(items(search(r), r.user), r.pageNum(), r.pageSize()));
        srv.get("/product/recommend", false, r -> {
            List<JsonObject> ps = sorted(search(r), 2);
            JsonArray cats = new JsonArray();
            for (JsonObject c : st.childCategories(r.lng("productCategoryId", r.lng("parentId", 0)))) cats.add(category(c));
            JsonObject o = State.page(items(ps, r.user), r.pageNum(), r.integer("showNum", r.pageSize()));
            o.add("productList", o.get("list"));
            o.add("categoryList", cats);
            return o;
        });
        srv.get("/home/newProductList", false, r -> {
            JsonArray a = new JsonArray();
            for (JsonObject p : top(sorted(search(r), 1), 3)) {
                JsonObject o = st.item(p, r.user);
                o.addProperty("bannerUrl", s(p, "pic"));
                a.add(o);
            }
            return a;
        });
        srv.get("/product/detail/{id}", false, this::detail);
        srv.post("/product/interest/update", true, this::favourite);
        // categories and brands
        srv.get("/product/category/list", false, r -> {
            long parent = r.lng("parentId", r.lng("categoryId", 0));
            JsonArray a = new JsonArray();
            for (JsonObject c : st.childCategories(parent)) if (parent != 0 || !b(c, "hidden")) a.add(category(c));
            return a;
        });
        srv.get("/tagMarketing/appHomeCategoryList", false, r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : st.childCategories(0)) if (!b(c, "hidden")) a.add(category(c));
            return a;
        });
        srv.get("/tagMarketing/appHomeCategoryItems", false, this::classifyItems);
        srv.get("/product/getChildCategoryList", false, r -> {
            long parent = r.lng("categoryId", r.lng("parentId", 0));
            JsonArray a = new JsonArray();
            for (JsonObject c : st.childCategories(parent)) {
                JsonObject o = category(c);
                o.addProperty("categoryName", s(c, "name"));
                o.addProperty("categoryId", l(c, "id"));
                o.add("products", arr(items(top(st.productsIn(l(c, "id")), 6), r.user)));
                JsonArray three = new JsonArray();
                for (JsonObject t : st.childCategories(l(c, "id"))) three.add(category(t));
                o.add("threeCategoryList", three);
                a.add(o);
            }
            return a;
        });
        srv.get("/product/category/tree/list", false, r -> tree(0));
        srv.get("/tagMarketing/getTagMarketingByCategoryId", false, r -> {
            JsonObject c = st.category(r.lng("productCategoryId", 0));
            if (c == null) throw new StubServer.ApiError("分类不存在");
            JsonObject o = category(c);
            o.add("productList", arr(items(top(st.productsIn(l(c, "id")), 6), r.user)));
            return o;
        });
        srv.get("/product/getCategoryByModel", false, r -> {
            long parent = r.lng("productCategoryId", r.lng("categoryId", r.lng("parentId", 0)));
            JsonObject c = st.category(parent);
            JsonArray cats = new JsonArray();
            for (JsonObject x : st.childCategories(parent)) {
                JsonObject o = category(x);
                JsonArray kids = new JsonArray();
                for (JsonObject k : st.childCategories(l(x, "id"))) kids.add(category(k));
                o.addProperty("categoryName", s(x, "name"));
                o.addProperty("categoryId", l(x, "id"));
                o.add("threeCategoryList", kids);
                o.add("products", arr(items(top(st.productsIn(l(x, "id")), 6), r.user)));
                cats.add(o);
            }
            return obj("showModel", c == null || s(c, "showModel") == null ? "classic" : s(c, "showModel"), "categoryList", cats);
        });
        srv.get("/brand/recommendListByProductCategoryId", false, r -> brandsFor(r.lng("productCategoryId", 0)));
        srv.get("/brand/all", false, r -> {
            JsonArray hot = brandsFor(r.lng("productCategoryId", 0));
            JsonArray groups = new JsonArray();
            List<JsonObject> bs = new ArrayList<>(st.brands);
            bs.sort(Comparator.comparing(x -> s(x, "firstLetter")));
            JsonObject cur = null;
            for (JsonObject bnd : bs) {
                if (cur == null || !s(bnd, "firstLetter").equals(s(cur, "letter"))) {
                    cur = obj("letter", s(bnd, "firstLetter"), "brands", new JsonArray());
                    groups.add(cur);
                }
                cur.getAsJsonArray("brands").add(brand(bnd));
            }
            return obj("hotBrandList", hot, "allBrandList", groups);
        });
        srv.get("/tagMarketing/getSubProductList", false, r -> {
            List<JsonObject> ps = search(r);
            return obj("advertisementList", banners("productListByTag", 0), "productList", State.page(items(ps, r.user), r.pageNum(), r.pageSize()),
                    "tagName", r.str("tagName"));
        });
        srv.get("/tagMarketing/brandProductList", false, r -> {
            JsonObject bnd = st.brand(r.lng("brandId", 0));
            if (bnd == null) throw new StubServer.ApiError("品牌不存在");
            JsonObject o = brand(bnd);
            JsonObject page = State.page(items(search(r), r.user), r.pageNum(), r.pageSize());
            o.add("productList", page.get("list"));
            o.add("total", page.get("total"));
            o.add("topBannerList", banners("brand", l(bnd, "id")));
            return o;
        });
        srv.get("/tagMarketing/getXiaoMiAndSuNingCategory", false, r -> {
            long parent = r.lng("productCategoryId", r.lng("categoryId", 0));
            JsonArray cats = new JsonArray();
            for (JsonObject c : st.childCategories(parent)) {
                JsonArray ps = arr(items(top(st.productsIn(l(c, "id")), 6), r.user));
                cats.add(obj("categoryId", l(c, "id"), "categoryName", s(c, "name"), "name", s(c, "name"), "type", "category",
                        "icon", s(c, "icon"), "productList", ps));
            }
            JsonArray opt = new JsonArray();
            opt.add(obj("name", "优选", "productList", items(top(sorted(st.productsIn(parent), 2), 6), r.user)));
            return obj("categoryList", cats, "optimizationList", opt);
        });
        srv.get("/product/merchantProductList", false, r -> {
            JsonObject m = merchant(r.lng("merchantId", 0));
            JsonObject page = State.page(items(sortBy(search(r), r.str("sortBy")), r.user), r.pageNum(), r.pageSize());
            return obj("merchantId", l(m, "id"), "merchantName", s(m, "name"), "merchantLogo", s(m, "logo"),
                    "advertisementList", banners("merchant", l(m, "id")), "productList", page.get("list"), "total", page.get("total"));
        });
        srv.get("/product/categoryAndProductList", false, r -> {
            JsonObject c = st.category(r.lng("categoryId", 0));
            if (c == null) throw new StubServer.ApiError("分类不存在");
            JsonObject page = State.page(items(sortBy(search(r), r.str("sortBy")), r.user), r.pageNum(), r.pageSize());
            return obj("id", l(c, "id"), "name", s(c, "name"), "advertisementList", banners("productCategory", l(c, "id")),
                    "productList", page.get("list"), "total", page.get("total"));
        });
        srv.get("/brand/region", false, r -> region(r.lng("productCategoryId", 0), r.str("showPosition", "region"), r.user));
        srv.post("/member/generate/share/log", true, r -> {
            String target = r.str("shareTarget", "product");
            long id = r.lng("shareTargetId", 0);
            if ("product".equals(target) && st.product(id) == null) throw new StubServer.ApiError("商品不存在");
            JsonObject sh = obj("id", st.id(), "memberId", l(r.user(), "id"), "shareTarget", target, "shareTargetId", id, "createTime", System.currentTimeMillis());
            st.shares.add(sh);
            JsonObject sp = st.product(id);
            return obj("title", sp == null ? null : s(sp, "name"), "desc", sp == null ? null : s(sp, "subTitle"), "posterUrl", sp == null ? null : s(sp, "pic"),
                    "id", l(sh, "id"), "shareUrl", "{base}share/" + target + "/" + id + "?from=" + l(r.user, "id"),
                    "shareTarget", target, "shareTargetId", id, "miniProgramPath", "pages/product/detail?id=" + id);
        });
        srv.post("/public/alivod/get/play/auth", false, r -> {
            long id = r.lng("id", 0);
            JsonObject v = null;
            for (JsonObject x : st.videos) if (l(x, "id") == id) v = x;
            for (JsonObject x : State.objs(st.cfgArr("videos"))) if (l(x, "id") == id) v = x;
            if (v == null) throw new StubServer.ApiError("视频不存在");
            return obj("playAuth", "auth-" + id + "-" + Long.toHexString(State.RND.nextLong()),
                    "videoMeta", obj("videoId", s(v, "videoId"), "coverURL", s(v, "coverUrl"), "title", s(v, "title"), "duration", d(v, "duration"), "status", "Normal"));
        });
    }

    // ---- home ----

    private Object home(StubServer.Req r) {
        JsonObject h = st.cfg("home");
        JsonObject o = new JsonObject();
        for (String pos : new String[]{"homeAd01", "homeAd02", "homeAd03", "homeAd04", "homeAd08"}) o.add(pos, banners(pos, 0));
        for (String pos : new String[]{"homeAd05", "homeAd07"}) {
            JsonArray a = banners(pos, 0);
            o.add(pos, a.size() > 0 ? a.get(0) : null);
        }
        JsonArray grid = new JsonArray();
        for (JsonElement id : arrOf(h, "categoryIds")) {
            JsonObject c = st.category(id.getAsLong());
            if (c != null) grid.add(category(c));
        }
        o.add("productCategoryList", grid);
        JsonArray ac = new JsonArray();
        for (JsonObject c : st.articleCategories) ac.add(c);
        o.add("articleCategoryList", ac);
        JsonArray al = new JsonArray();
        for (JsonObject a : top(st.articles, 4)) al.add(CommunityHandlers.articleItem(a));
        o.add("articleList", al);
        o.add("hotTagList", arrOf(h, "hotTagList").deepCopy());
        JsonObject twelve = h.has("twelvePlate") ? h.getAsJsonObject("twelvePlate").deepCopy() : null;
        o.add("twelvePlate", twelve);
        o.addProperty("wechatServiceAccount", s(h, "wechatServiceAccount"));
        return o;
    }

    /** Banners of a show position (and category), ordered by sort. */
    JsonArray banners(String position, long categoryId) {
        JsonArray a = new JsonArray();
        List<JsonObject> bs = filter(st.banners, x -> position != null && position.equals(s(x, "showPosition"))
                && (categoryId == 0 || l(x, "proCategoryId") == categoryId || l(x, "proCategoryId") == 0 && !"productCategory".equals(position)));
        bs.sort(Comparator.comparingLong(x -> l(x, "sort")));
        for (JsonObject x : bs) {
            JsonObject b = x.deepCopy();
            b.addProperty("imgUrl", s(x, "picUrl"));
            b.addProperty("pic", s(x, "picUrl"));
            b.addProperty("href", s(x, "url"));
            a.add(b);
        }
        return a;
    }

    private Object pictureBar(String position, long categoryId) {
        JsonObject bars = st.cfg("pictureBars");
        JsonArray items = new JsonArray();
        for (JsonObject x : State.objs(arrOf(bars, position))) {
            if (categoryId == 0 && l(x, "productCategoryId") == 0 || categoryId != 0) items.add(x);
        }
        return obj("showPosition", position, "productCategoryId", categoryId, "singleLineBarDetails", items, "runoPictureMapItems", items);
    }

    // ---- goods ----

    /** Goods matching the request's keyword, category, brand, merchant and tag, in its sort order. */
    List<JsonObject> search(StubServer.Req r) {
        String kw = r.str("keyword");
        long cat = r.lng("productCategoryId", r.lng("categoryId", 0));
        long brandId = r.lng("brandId", 0);
        long merchantId = r.lng("merchantId", 0);
        List<String> tags = new ArrayList<>();
        // the health zone's category lists send the category's own name as tagName: the list's title, no tag
        if (r.has("tagName") && !r.str("tagName").equals(s(st.category(cat), "name"))) tags.add(r.str("tagName"));
        tags.addAll(r.list("tagNames"));
        List<Long> inCat = cat > 0 ? st.subtree(cat) : null;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.products) {
            if (kw != null && !(contains(s(p, "name"), kw) || contains(s(p, "subTitle"), kw) || contains(s(p, "brandName"), kw) || contains(s(p, "productCategoryName"), kw))) continue;
            if (inCat != null && !inCat.contains(l(p, "productCategoryId"))) continue;
            if (brandId > 0 && l(p, "brandId") != brandId) continue;
            if (merchantId > 0 && l(p, "merchantId") != merchantId) continue;
            boolean tagOk = tags.isEmpty();
            for (String t : tags) if (st.hasTag(p, t)) tagOk = true;
            if (!tagOk) continue;
            out.add(p);
        }
        return sorted(out, r.integer("sort", 0));
    }

    private static boolean contains(String s, String kw) { return s != null && s.toLowerCase(Locale.ROOT).contains(kw.toLowerCase(Locale.ROOT)); }

    /** sort: 0 default, 1 newest, 2 sales, 3 price ascending, 4 price descending. */
    static List<JsonObject> sorted(List<JsonObject> ps, int sort) {
        List<JsonObject> out = new ArrayList<>(ps);
        if (sort == 1) out.sort(Comparator.comparingLong((JsonObject p) -> l(p, "id")).reversed());
        else if (sort == 2) out.sort(Comparator.comparingLong((JsonObject p) -> l(p, "sale")).reversed());
        else if (sort == 3) out.sort(Comparator.comparingDouble(p -> d(p, "price")));
        else if (sort == 4) out.sort(Comparator.comparingDouble((JsonObject p) -> d(p, "price")).reversed());
        return out;
    }

    static List<JsonObject> sortBy(List<JsonObject> ps, String sortBy) {
        if ("new".equals(sortBy)) return sorted(ps, 1);
        if ("priceAsc".equals(sortBy)) return sorted(ps, 3);
        if ("priceDesc".equals(sortBy)) return sorted(ps, 4);
        if ("sale".equals(sortBy)) return sorted(ps, 2);
        return ps;
    }

    static List<JsonObject> top(List<JsonObject> l, int n) { return new ArrayList<>(l.subList(0, Math.min(n, l.size()))); }

    List<JsonElement> items(List<JsonObject> ps, JsonObject user) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject p : ps) out.add(st.item(p, user));
        return out;
    }

    private Object detail(StubServer.Req r) {
        long id = r.lng("id", 0);
        JsonObject p = st.product(id);
        if (p == null) throw new StubServer.ApiError("商品不存在或已下架");
        JsonObject user = r.user;
        JsonObject prod = st.item(p, user);
        for (String k : new String[]{"albumPics", "weight", "detailMobileHtml", "rechargeType", "alivodId", "tags", "description", "serviceIds"})
            if (p.has(k)) prod.add(k, p.get(k));
        if (!prod.has("alivodId")) prod.addProperty("alivodId", 0);
        prod.addProperty("stock", st.stockOf(p));
        prod.addProperty("interestNumber", filter(st.favourites, f -> l(f, "productId") == id).size());
        prod.addProperty("miniOrderQuantity", String.valueOf(Math.max(1, i(p, "miniOrderQuantity"))));
        JsonArray skus = new JsonArray();
        for (JsonObject sku : State.objs(p.getAsJsonArray("skuStockList"))) skus.add(sku(sku));
        String province = r.str("provinceName");
        boolean canSale = province == null || canSell(p, province);
        JsonArray areas = new JsonArray();
        for (JsonElement a : arrOf(p, "saleAreas")) areas.add(obj("areaName", a.getAsString()));
        JsonObject m = merchant(l(p, "merchantId"));
        JsonObject special = null;
        if (m != null && !b(m, "self")) {
            special = obj("id", l(m, "id"), "name", s(m, "name"), "logo", s(m, "logo"),
                    "productList", arr(items(top(filter(st.products, x -> l(x, "merchantId") == l(m, "id") && l(x, "id") != id), 6), user)));
        }
        JsonObject store = null;
        if (!st.stores.isEmpty()) {
            JsonObject s0 = nearest(st.stores, r.dbl("latitude", 0), r.dbl("longitude", 0));
            store = obj("id", l(s0, "id"), "name", s(s0, "name"), "address", s(s0, "address"), "distance", distance(s0, r.dbl("latitude", 0), r.dbl("longitude", 0)),
                    "latitude", s(s0, "latitude"), "longitude", s(s0, "longitude"), "phone", s(s0, "phone"));
        }
        JsonArray rec = arr(items(top(filter(st.productsIn(l(p, "productCategoryId")), x -> l(x, "id") != id), 6), user));
        JsonArray recharge = arrOf(p, "rechargeTypes").deepCopy();
        if (user != null) recordHistory(user, p);
        double freight = d(p, "freight");
        return obj("product", prod, "skuStockList", skus, "isInterest", st.isFavourite(user, id) ? 1 : 0,
                "areaCanSale", canSale ? 1 : 0, "usableAreaList", areas,
                "freightDesc", freight > 0 ? "运费¥" + money(freight) : "免运费", "freightNote", "本商品" + (freight > 0 ? "运费" + money(freight) + "元" : "包邮") + "，偏远地区除外。",
                "guaranteeServiceList", st.cfgArr("guaranteeServices"), "helpPic", s(st.cfg("settings"), "helpPic"),
                "rebate", Math.round(d(p, "rebate")), "recentStore", store, "specialStore", special, "recommendProductList", rec,
                "allowRechargeTypeList", recharge.size() > 0 ? recharge : null);
    }

    /** A SKU as the detail screen and the SKU picker read it (spData is a JSON text). */
    static JsonObject sku(JsonObject sku) {
        JsonObject o = sku.deepCopy();
        o.remove("attrs");
        o.addProperty("spData", arrOf(sku, "attrs").toString());
        o.add("listSku", arrOf(sku, "attrs").deepCopy());
        return o;
    }

    /** Whether the goods may be sold to the province (no saleAreas = everywhere). */
    static boolean canSell(JsonObject p, String province) {
        JsonArray areas = arrOf(p, "saleAreas");
        if (areas.size() == 0 || province == null) return true;
        for (JsonElement a : areas) if (province.startsWith(a.getAsString()) || a.getAsString().startsWith(province)) return true;
        return false;
    }

    private void recordHistory(JsonObject user, JsonObject p) {
        long uid = l(user, "id");
        st.history.removeIf(h -> l(h, "memberId") == uid && l(h, "productId") == l(p, "id"));
        st.history.add(0, obj("id", st.id(), "memberId", uid, "productId", l(p, "id"), "productName", s(p, "name"), "productPic", s(p, "pic"),
                "productPrice", d(p, "price"), "productOriginalPrice", d(p, "originalPrice"), "unit", s(p, "unit"), "tags", arrOf(p, "tags").deepCopy(),
                "createdAt", System.currentTimeMillis()));
    }

    private Object favourite(StubServer.Req r) {
        JsonObject u = r.user();
        List<Long> ids = r.longs("productIds");
        if (ids.isEmpty() && r.has("productId")) ids.add(r.lng("productId", 0));
        if (ids.isEmpty()) throw new StubServer.ApiError("请选择商品");
        int status = r.integer("status", 1);
        for (long id : ids) {
            JsonObject p = st.product(id);
            if (p == null) throw new StubServer.ApiError("商品不存在");
            boolean has = st.isFavourite(u, id);
            if (status == 1 && !has) st.favourites.add(0, obj("id", st.id(), "memberId", l(u, "id"), "productId", id, "createTime", System.currentTimeMillis()));
            if (status == 0) st.favourites.removeIf(f -> l(f, "memberId") == l(u, "id") && l(f, "productId") == id);
        }
        int count = filter(st.favourites, f -> l(f, "productId") == ids.get(0)).size();
        return new StubServer.Msg(status == 1 ? "收藏成功" : "已取消收藏", obj("count", String.valueOf(count), "status", status));
    }

    // ---- categories, brands, merchants ----

    static JsonObject category(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.remove("hidden");
        o.addProperty("productCategoryId", l(c, "id"));
        return o;
    }

    private JsonArray tree(long parent) {
        JsonArray a = new JsonArray();
        for (JsonObject c : st.childCategories(parent)) {
            JsonObject o = category(c);
            o.add("children", tree(l(c, "id")));
            a.add(o);
        }
        return a;
    }

    JsonObject brand(JsonObject bnd) {
        JsonObject o = bnd.deepCopy();
        o.remove("categoryIds");
        JsonArray cats = arrOf(bnd, "categoryIds");
        o.addProperty("productCategoryId", cats.size() > 0 ? cats.get(0).getAsLong() : 0);
        o.addProperty("productCount", filter(st.products, p -> l(p, "brandId") == l(bnd, "id")).size());
        return o;
    }

    JsonArray brandsFor(long catId) {
        List<Long> under = catId > 0 ? st.subtree(catId) : null;
        JsonArray a = new JsonArray();
        for (JsonObject bnd : st.brands) {
            boolean ok = under == null;
            for (JsonElement c : arrOf(bnd, "categoryIds")) if (under != null && under.contains(c.getAsLong())) ok = true;
            if (ok) a.add(brand(bnd));
        }
        return a;
    }

    private Object classifyItems(StubServer.Req r) {
        long cat = r.lng("productCategoryId", r.lng("categoryId", 0));
        JsonObject c = st.category(cat);
        if (c == null) throw new StubServer.ApiError("分类不存在");
        JsonArray rec = new JsonArray();
        JsonArray items = new JsonArray();
        for (JsonObject x : st.childCategories(cat)) {
            rec.add(category(x));
            JsonArray ps = arr(items(top(st.productsIn(l(x, "id")), 6), r.user));
            items.add(obj("categoryId", l(x, "id"), "categoryName", s(x, "name"), "name", s(x, "name"), "type", "category",
                    "productList", ps));
        }
        if (items.size() == 0) {
            JsonArray ps = arr(items(st.productsIn(cat), r.user));
            items.add(obj("categoryId", cat, "categoryName", s(c, "name"), "name", s(c, "name"), "type", "category", "productList", ps));
        }
        return obj("recommendCategoryList", rec, "recommendBrandList", brandsFor(cat), "itemList", items);
    }

    JsonObject merchant(long id) {
        for (JsonObject m : State.objs(st.cfgArr("merchants"))) if (l(m, "id") == id) return m;
        throw new StubServer.ApiError("店铺不存在");
    }

    JsonObject region(long catId, String position, JsonObject user) {
        JsonObject c = st.category(catId);
        List<JsonObject> ps = st.productsIn(catId);
        JsonArray tags = new JsonArray();
        for (JsonObject p : ps) for (JsonElement t : arrOf(p, "tags")) if (!tags.contains(t)) tags.add(t);
        return obj("id", catId, "productCategoryId", catId, "title", c == null ? "精选" : s(c, "name"), "subTitle", position,
                "coverUrl", c == null ? null : s(c, "icon"), "advertisementList", banners("productCategory", catId),
                "productList", arr(items(top(ps, 6), user)), "hotProductList", arr(items(top(sorted(ps, 2), 4), user)), "tagNameList", tags);
    }

    // ---- location ----

    static JsonObject nearest(List<JsonObject> places, double lat, double lng) {
        JsonObject best = places.get(0);
        for (JsonObject p : places) if (dist(p, lat, lng) < dist(best, lat, lng)) best = p;
        return best;
    }

    static double dist(JsonObject p, double lat, double lng) {
        if (lat == 0 && lng == 0) return 0;
        double dLat = Math.toRadians(d(p, "latitude") - lat), dLng = Math.toRadians(d(p, "longitude") - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(d(p, "latitude"))) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The distance text, e.g. "1.2km"; empty without a location. */
    static String distance(JsonObject p, double lat, double lng) {
        if (lat == 0 && lng == 0) return "";
        double km = dist(p, lat, lng);
        return String.valueOf(Math.round(km * 1000)); // metres: the app parses it as a number and formats m or km itself
    }

    static JsonArray arr(List<JsonElement> l) {
        JsonArray a = new JsonArray();
        for (JsonElement e : l) a.add(e);
        return a;
    }
}
