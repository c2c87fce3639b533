// Stand-in for the app's backend: the in-memory state of the stand-in server (users, tokens, SMS
// codes, catalogue, carts, orders, ...), seeded at start from seed.json, plus the shared rules
// (prices, stock, order states, product list items) that several handler groups use.
package com.ixmenix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** All the server's data. Handlers run one at a time under this object's lock. */
public class State {
    static final SecureRandom RND = new SecureRandom();
    final JsonObject seed;
    private long nextId = 100000;

    // seeded
    final List<JsonObject> companies, categories, brands, products, banners, notices, articleCategories, articles,
            activityCategories, activities, stores, gasStations, redCategories, redStores, redPosts, insurers,
            banks, expresses, helps, hotSearch, areas, marketingActivities, healthStores;

    // made at run time
    final Map<Long, JsonObject> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final List<JsonObject> addresses = new ArrayList<>(), cart = new ArrayList<>(), orders = new ArrayList<>(),
            favourites = new ArrayList<>(), history = new ArrayList<>(), messages = new ArrayList<>(),
            cards = new ArrayList<>(), invoices = new ArrayList<>(), records = new ArrayList<>(),
            returns = new ArrayList<>(), gifts = new ArrayList<>(), activityOrders = new ArrayList<>(),
            posts = new ArrayList<>(), comments = new ArrayList<>(), circleNotices = new ArrayList<>(),
            gasOrders = new ArrayList<>(), cars = new ArrayList<>(), policies = new ArrayList<>(),
            files = new ArrayList<>(), videos = new ArrayList<>(), shares = new ArrayList<>(), services = new ArrayList<>();

    State(JsonObject seed) {
        this.seed = seed;
        companies = list("companies"); categories = list("categories"); brands = list("brands");
        products = list("products"); banners = list("banners"); notices = list("notices");
        articleCategories = list("articleCategories"); articles = list("articles");
        activityCategories = list("activityCategories"); activities = list("activities");
        stores = list("stores"); gasStations = list("gasStations"); redCategories = list("redStoreCategories");
        redStores = list("redStores"); redPosts = list("redPosts"); insurers = list("insurers");
        banks = list("banks"); expresses = list("expresses"); helps = list("help"); hotSearch = list("hotSearch");
        areas = list("areas"); marketingActivities = list("marketingActivities"); healthStores = list("healthStores");
        for (JsonObject p : products) {
            if (!p.has("sale")) p.addProperty("sale", 0);
            for (JsonObject s : objs(p.getAsJsonArray("skuStockList"))) s.addProperty("productId", p.get("id").getAsLong());
        }
    }

    /** Loads seed.json from the class path (next to this class), or from the file named by the
     * system property "ebp.seed", or from stubs/com/ixmenix/stubserver/seed.json. */
    public static State fromSeed() {
        String f = System.getProperty("ebp.seed");
        try (InputStream in = f != null ? new FileInputStream(f) : open()) {
            return new State(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("seed.json unreadable", e);
        }
    }

    private static InputStream open() throws IOException {
        InputStream in = State.class.getResourceAsStream("seed.json");
        if (in != null) return in;
        for (String p : new String[]{"stubs/com/ixmenix/stubserver/seed.json", "../stubs/com/ixmenix/stubserver/seed.json"})
            if (new File(p).exists()) return new FileInputStream(p);
        throw new IOException("seed.json not found");
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        if (seed.has(key)) for (JsonElement e : seed.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject cfg(String key) { return seed.has(key) ? seed.getAsJsonObject(key) : new JsonObject(); }

    JsonArray cfgArr(String key) { return seed.has(key) ? seed.getAsJsonArray(key).deepCopy() : new JsonArray(); }

    long id() { return ++nextId; }

    // ---- users and tokens ----

    JsonObject userByToken(String token) {
        Long id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    JsonObject userByPhone(String phone) {
        for (JsonObject u : users.values()) if (phone != null && phone.equals(s(u, "phone"))) return u;
        return null;
    }

    String issueSms(String phone) {
        String code = String.format("%06d", RND.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[stub-server] SMS code for " + phone + ": " + code);
        return code;
    }

    /** Checks and uses up the SMS code sent to the phone. */
    void checkSms(String phone, String code) {
        String want = smsCodes.get(phone);
        if (want == null) throw new StubServer.ApiError("请先获取验证码");
        if (!want.equals(code)) throw new StubServer.ApiError("验证码错误");
        smsCodes.remove(phone);
    }

    String newToken(JsonObject user) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) sb.append("0123456789abcdef".charAt(RND.nextInt(16)));
        tokens.put(sb.toString(), l(user, "id"));
        return sb.toString();
    }

    // ---- catalogue ----

    JsonObject product(long id) { return byId(products, id); }

    JsonObject category(long id) { return byId(categories, id); }

    JsonObject brand(long id) { return byId(brands, id); }

    JsonObject sku(JsonObject product, long skuId) {
        for (JsonObject s : objs(product.getAsJsonArray("skuStockList"))) if (l(s, "id") == skuId) return s;
        return null;
    }

    /** A product's SKU by id, or its first SKU when skuId is 0. */
    JsonObject skuOrFirst(JsonObject product, long skuId) {
        JsonObject s = skuId > 0 ? sku(product, skuId) : null;
        if (s == null && skuId <= 0) {
            List<JsonObject> all = objs(product.getAsJsonArray("skuStockList"));
            if (!all.isEmpty()) s = all.get(0);
        }
        return s;
    }

    /** Every category id under the category (itself included). */
    List<Long> subtree(long catId) {
        List<Long> ids = new ArrayList<>();
        ids.add(catId);
        for (int i = 0; i < ids.size(); i++) for (JsonObject c : categories) if (l(c, "parentId") == ids.get(i)) ids.add(l(c, "id"));
        return ids;
    }

    List<JsonObject> childCategories(long parentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : categories) if (l(c, "parentId") == parentId) out.add(c);
        return out;
    }

    List<JsonObject> productsIn(long catId) {
        if (catId <= 0) return new ArrayList<>(products);
        List<Long> ids = subtree(catId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : products) if (ids.contains(l(p, "productCategoryId"))) out.add(p);
        return out;
    }

    boolean hasTag(JsonObject p, String tag) {
        if (tag == null) return true;
        for (JsonElement t : arrOf(p, "tags")) if (t.getAsString().equals(tag)) return true;
        return false;
    }

    boolean isFavourite(JsonObject user, long productId) {
        if (user == null) return false;
        for (JsonObject f : favourites) if (l(f, "memberId") == l(user, "id") && l(f, "productId") == productId) return true;
        return false;
    }

    /** A product as a list item, with the names the app's goods tiles read. */
    JsonObject item(JsonObject p, JsonObject user) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "name", "subTitle", "pic", "price", "originalPrice", "stock", "sale", "brandId",
                "brandName", "productCategoryId", "productCategoryName", "unit", "merchantId", "merchantName", "syncSource",
                "miniOrderQuantity", "productSn", "promotionPrice", "iconUrl", "priceBgUrl", "description"})
            if (p.has(k)) o.add(k, p.get(k));
        o.add("tags", arrOf(p, "tags").deepCopy());
        o.addProperty("visitorPrice", d(p, "price"));
        o.addProperty("productId", l(p, "id"));
        o.addProperty("productName", s(p, "name"));
        o.addProperty("productPic", s(p, "pic"));
        o.addProperty("image", s(p, "pic"));
        o.addProperty("tagName", arrOf(p, "tags").size() > 0 ? arrOf(p, "tags").get(0).getAsString() : "");
        o.addProperty("isInterest", isFavourite(user, l(p, "id")) ? 1 : 0);
        long pid = l(p, "id");
        o.addProperty("interestNumber", filter(favourites, f -> l(f, "productId") == pid).size());
        o.addProperty("soldOut", stockOf(p) <= 0 ? 1 : 0);
        o.addProperty("publishStatus", 1);
        return o;
    }

    int stockOf(JsonObject p) {
        int n = 0;
        List<JsonObject> skus = objs(p.getAsJsonArray("skuStockList"));
        if (skus.isEmpty()) return i(p, "stock");
        for (JsonObject s : skus) n += i(s, "stock");
        return n;
    }

    /** A page of items: pageNum, pageSize, total, totalPage, list. */
    static JsonObject page(List<? extends JsonElement> all, int pageNum, int pageSize) {
        JsonObject o = new JsonObject();
        JsonArray a = new JsonArray();
        int from = (pageNum - 1) * pageSize;
        for (int k = from; k < Math.min(all.size(), from + pageSize); k++) a.add(all.get(k));
        o.addProperty("pageNum", pageNum);
        o.addProperty("pageSize", pageSize);
        o.addProperty("total", all.size());
        o.addProperty("totalPage", (all.size() + pageSize - 1) / pageSize);
        o.add("list", a);
        return o;
    }

    // ---- messages ----

    long addMessage(JsonObject user, String title, String content, int type, long targetId) {
        JsonObject m = new JsonObject();
        long id = id();
        m.addProperty("id", id);
        m.addProperty("memberId", l(user, "id"));
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("type", type);
        m.addProperty("targetId", targetId);
        m.addProperty("readStatus", 0);
        m.addProperty("createTime", System.currentTimeMillis());
        messages.add(0, m);
        return id;
    }

    // ---- balance ----

    /** Adds a balance record (amount > 0 income, < 0 spending) and changes the user's balance. */
    JsonObject addRecord(JsonObject user, double amount, String name, int type, String description) {
        double bal = money(d(user, "balance") + amount);
        user.addProperty("balance", bal);
        JsonObject r = new JsonObject();
        long ms = System.currentTimeMillis();
        r.addProperty("id", String.valueOf(id()));
        r.addProperty("memberId", l(user, "id"));
        r.addProperty("changeAmount", money(amount));
        r.addProperty("transactionType", String.valueOf(type));
        r.addProperty("transactionName", name);
        r.addProperty("description", description);
        r.addProperty("transactionState", "success");
        r.addProperty("transactionStateLabel", "交易成功");
        r.addProperty("transactionTimeLabel", amount >= 0 ? "到账时间" : "交易时间");
        r.addProperty("balance", bal);
        r.addProperty("createTime", ms);
        r.addProperty("complateTime", ms);
        records.add(0, r);
        return r;
    }

    // ---- orders ----

    JsonObject order(String snOrId) {
        for (JsonObject o : orders) if (snOrId.equals(s(o, "orderSn")) || snOrId.equals(s(o, "id"))) return o;
        return null;
    }

    /** Marks an unpaid order paid (payType 1 alipay, 2 wechat, 3 balance, "third" from a test). */
    boolean markPaid(String snOrId, String how) {
        JsonObject o = order(snOrId);
        if (o == null || i(o, "status") != 0) return false;
        o.addProperty("status", 1);
        o.addProperty("paymentTime", System.currentTimeMillis());
        if ("third".equals(how) && i(o, "payType") == 0) o.addProperty("payType", 1);
        JsonObject u = users.get(l(o, "memberId"));
        if (u != null) addMessage(u, "订单支付成功", "您的订单" + s(o, "orderSn") + "已支付，我们会尽快为您发货。", 1, l(o, "id"));
        return true;
    }

    // ---- small helpers ----

    static JsonObject byId(List<JsonObject> list, long id) {
        for (JsonObject o : list) if (l(o, "id") == id) return o;
        return null;
    }

    static List<JsonObject> filter(List<JsonObject> list, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) if (p.test(o)) out.add(o);
        return out;
    }

    List<JsonObject> mine(List<JsonObject> list, JsonObject user) {
        long uid = l(user, "id");
        return filter(list, o -> l(o, "memberId") == uid);
    }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonArray arrOf(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    static String s(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? null : o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : o.get(k).toString();
    }

    static long l(JsonObject o, String k) {
        try { return o == null || !o.has(k) || o.get(k).isJsonNull() ? 0 : o.get(k).getAsLong(); } catch (RuntimeException e) { return 0; }
    }

    static int i(JsonObject o, String k) { return (int) l(o, k); }

    static double d(JsonObject o, String k) {
        try { return o == null || !o.has(k) || o.get(k).isJsonNull() ? 0 : o.get(k).getAsDouble(); } catch (RuntimeException e) { return 0; }
    }

    static boolean b(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonPrimitive() && (o.get(k).getAsJsonPrimitive().isBoolean() ? o.get(k).getAsBoolean() : "1".equals(o.get(k).getAsString()));
    }

    /** Health-exam goods: their syncSource is "healthExam". */
    static boolean exam(JsonObject p) { return "healthExam".equals(s(p, "syncSource")); }

    static double money(double v) { return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP).doubleValue(); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static String day(long ms) { return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms)); }
}
