// Stand-in for the app's backend: a small HTTP server on loopback that answers the paths of
// AppRetrofitApi in the envelope {"code","msg","data"}, keeping its state in memory (see State).
// This file holds the routing, the request parsing, the envelope and the token check.
package com.ixmenix.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in backend. Tests call {@link #start(int)} (0 = a free port), point the app at
 * {@link #getBaseUrl()} through the system property "ebp.baseUrl", and {@link #stop()} it after.
 * Calls that need a user answer code 401 without a valid "Authorization" header (tokenHead+token).
 */
public class StubServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A handler computes the answer's data from the state and the request, or throws ApiError. */
    public interface Handler { Object handle(Req r); }

    /** An error answer: any code but 200, with a message the app shows. */
    public static class ApiError extends RuntimeException {
        final int code;
        public ApiError(int code, String msg) { super(msg); this.code = code; }
        public ApiError(String msg) { this(500, msg); }
    }

    private static class Route {
        final String method; final Pattern pattern; final List<String> vars; final boolean login; final Handler handler;
        Route(String method, Pattern pattern, List<String> vars, boolean login, Handler handler) {
            this.method = method; this.pattern = pattern; this.vars = vars; this.login = login; this.handler = handler;
        }
    }

    final State state;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private final CartOrderHandlers cartOrders;
    private final CommunityHandlers community;
    private final ZoneHandlers zones;

    public StubServer() { this(State.fromSeed()); }

    public StubServer(State state) {
        this.state = state;
        new AccountHandlers(this).register();
        new CatalogueHandlers(this).register();
        cartOrders = new CartOrderHandlers(this);
        cartOrders.register();
        new MineHandlers(this).register();
        community = new CommunityHandlers(this);
        community.register();
        zones = new ZoneHandlers(this);
        zones.register();
    }

    // ---- public API for tests and the start command ----

    /** Starts on 127.0.0.1 at the port (0 = a free one) and returns this server. */
    public synchronized StubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
        System.out.println("[stub-server] listening on " + getBaseUrl());
        return this;
    }

    public int getPort() { return server == null ? -1 : server.getAddress().getPort(); }

    public String getBaseUrl() { return "http://127.0.0.1:" + getPort() + "/"; }

    public synchronized void stop() {
        if (server != null) { server.stop(0); server = null; }
    }

    public State state() { return state; }

    /** The last SMS code issued to the phone, or null. */
    public String lastSmsCode(String phone) { synchronized (state) { return state.smsCodes.get(phone); } }

    /** Tells the server that the payment service paid the order (by orderSn or order id). */
    public boolean markPaid(String orderSnOrId) {
        synchronized (state) {
            if (!state.markPaid(orderSnOrId, "third")) return false;
            cartOrders.fulfil(state.order(orderSnOrId));
            return true;
        }
    }

    /** Ships a paid order: one package with a tracking number and its first traces. */
    public boolean markShipped(String orderSnOrId) {
        synchronized (state) {
            JsonObject o = state.order(orderSnOrId);
            return o != null && cartOrders.ship(o);
        }
    }

    /** Adds a logistics trace line to a shipped order. */
    public boolean addTrace(String orderSnOrId, String text) {
        synchronized (state) {
            JsonObject o = state.order(orderSnOrId);
            return o != null && cartOrders.addTrace(o, text);
        }
    }

    /** The shop's review of an after-sale application: approve or refuse it; a returned parcel's
     * application is refunded when approved again. */
    public boolean reviewReturn(long applyId, boolean approve) { synchronized (state) { return cartOrders.review(applyId, approve); } }

    /** A copy of the user's newest after-sale application (id, status, reason, description, proofPics, ...), or null. */
    public JsonObject lastReturnApply(String phone) {
        synchronized (state) {
            JsonObject u = state.userByPhone(phone);
            List<JsonObject> mine = u == null ? java.util.Collections.<JsonObject>emptyList() : state.mine(state.returns, u);
            return mine.isEmpty() ? null : mine.get(0).deepCopy();
        }
    }

    /** The organiser's answer to an event ticket refund request (by event order id). */
    public boolean reviewEventRefund(long eventOrderId, boolean approve) { synchronized (state) { return community.reviewRefund(eventOrderId, approve); } }

    /** Marks a paid event ticket used, as when its voucher is scanned. */
    public boolean useEventTicket(long eventOrderId) { synchronized (state) { return community.useTicket(eventOrderId); } }

    /** The gas station's payment page reports a payment of amountGun yuan at the pump price. */
    public boolean payGasOrder(String gasOrderId, double amountGun) { synchronized (state) { return zones.payGas(gasOrderId, amountGun); } }

    /** The insurer issues a policy for the user's saved car; returns the policy id or -1. */
    public long issuePolicy(String phone, String plateNo) {
        synchronized (state) {
            JsonObject u = state.userByPhone(phone);
            return u == null ? -1 : zones.issuePolicy(u, plateNo);
        }
    }

    /** The newest order number of the user, or null. */
    public String lastOrderSn(String phone) {
        synchronized (state) {
            JsonObject u = state.userByPhone(phone);
            if (u == null) return null;
            List<JsonObject> mine = state.mine(state.orders, u);
            return mine.isEmpty() ? null : State.s(mine.get(0), "orderSn");
        }
    }

    /** Sets a user's balance (tests of balance payment and withdrawal). */
    public boolean setBalance(String phone, double balance) {
        synchronized (state) {
            JsonObject u = state.userByPhone(phone);
            if (u == null) return false;
            u.addProperty("balance", State.money(balance));
            return true;
        }
    }

    /** Credits a user with a share profit (someone bought a package through the user's share); returns the record id or null. */
    public String addShareIncome(String phone, double amount, String packageName, String purchaserName) {
        synchronized (state) {
            JsonObject u = state.userByPhone(phone);
            if (u == null) return null;
            JsonObject r = state.addRecord(u, amount, "分享收益", 4, packageName);
            r.addProperty("transactionType", "shardIncome");
            r.addProperty("packageName", packageName);
            r.addProperty("purchaserName", purchaserName);
            r.addProperty("orderNo", "S" + State.s(r, "id"));
            return State.s(r, "id");
        }
    }

    /** Sends a message to a user (type 1 = system, 2 = gift); returns its id, or -1. */
    public long pushMessage(String phone, String title, String content, int type) {
        synchronized (state) {
            JsonObject u = state.userByPhone(phone);
            return u == null ? -1 : state.addMessage(u, title, content, type, 0);
        }
    }

    /** Publishes an app version (a minVersion above the installed one makes the update forced). */
    public void releaseVersion(int version, int minVersion, String name, String description) {
        synchronized (state) {
            JsonObject v = state.cfg("appVersion");
            v.addProperty("version", version);
            v.addProperty("minVersion", minVersion);
            v.addProperty("name", name);
            v.addProperty("url", "{base}static/ebp-" + name + ".apk");
            v.addProperty("description", description);
        }
    }

    /** A copy of a user's record (tests read the name and department they saved), or null. */
    public JsonObject user(String phone) {
        synchronized (state) {
            JsonObject u = state.userByPhone(phone);
            return u == null ? null : u.deepCopy();
        }
    }

    public static void main(String[] args) throws IOException {
        String p = args.length > 0 ? args[0] : System.getProperty("ebp.port", System.getProperty("stub.port", "0"));
        StubServer s = new StubServer().start(Integer.parseInt(p.trim()));
        System.setProperty("ebp.baseUrl", s.getBaseUrl());
    }

    // ---- routing ----

    void get(String path, boolean login, Handler h) { add("GET", path, login, h); }

    void post(String path, boolean login, Handler h) { add("POST", path, login, h); }

    private void add(String method, String path, boolean login, Handler h) {
        List<String> vars = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuffer sb = new StringBuffer();
        int last = 0;
        while (m.find()) {
            sb.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            vars.add(m.group(1));
            last = m.end();
        }
        sb.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(method, Pattern.compile(sb.toString()), vars, login, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getPath().startsWith("/static/")) { serveStatic(ex); return; }
        JsonObject env = new JsonObject();
        try {
            Req r = new Req(ex);
            Route route = null; Matcher found = null; boolean pathKnown = false;
            for (Route rt : routes) {
                Matcher m = rt.pattern.matcher(r.path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (rt.method.equals(r.method)) { route = rt; found = m; break; }
            }
            if (route == null) throw new ApiError(404, pathKnown ? "请求方法不支持" : "接口不存在: " + r.path);
            for (int i = 0; i < route.vars.size(); i++) r.pathVars.put(route.vars.get(i), URLDecoder.decode(found.group(i + 1), "UTF-8"));
            Object data;
            synchronized (state) {
                r.token = r.bearer();
                r.user = r.token == null ? null : state.userByToken(r.token);
                if (route.login && r.user == null) throw new ApiError(401, "登录已过期，请重新登录");
                data = route.handler.handle(r);
            }
            env.addProperty("code", 200);
            env.addProperty("msg", data instanceof Msg ? ((Msg) data).msg : "操作成功");
            env.add("data", data instanceof Msg ? ((Msg) data).data : toJson(data));
        } catch (ApiError e) {
            env.addProperty("code", e.code);
            env.addProperty("msg", e.getMessage());
            env.add("data", JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            e.printStackTrace();
            env.addProperty("code", 500);
            env.addProperty("msg", "服务器错误: " + e);
            env.add("data", JsonNull.INSTANCE);
        }
        byte[] out = GSON.toJson(env).replace("{base}", getBaseUrl()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    /** Uploaded files by "id/name", served under /static/upload/. */
    final Map<String, byte[]> uploads = new java.util.HashMap<>();
    private final Map<String, byte[]> pictures = new java.util.HashMap<>();

    /** Serves an uploaded file, or a small generated picture for any other /static/ name. */
    private void serveStatic(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/static/".length());
        byte[] out;
        String type = "image/png";
        synchronized (state) { out = name.startsWith("upload/") ? uploads.get(name.substring(7)) : null; }
        if (out != null) {
            String g = java.net.URLConnection.guessContentTypeFromName(name);
            type = g == null ? "application/octet-stream" : g;
        } else if (name.endsWith(".html")) {
            type = "text/html;charset=UTF-8";
            out = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h3>" + name
                    + "</h3><p>" + ex.getRequestURI().getRawQuery() + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        } else {
            synchronized (pictures) { out = pictures.computeIfAbsent(name, StubServer::picture); }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    /** A plain 240x240 PNG whose colour follows the name, standing in for catalogue pictures. */
    private static byte[] picture(String name) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(240, 240, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int h = name.hashCode();
        java.awt.Color c = java.awt.Color.getHSBColor((h & 0xff) / 255f, 0.35f, 0.95f);
        for (int y = 0; y < 240; y++) for (int x = 0; x < 240; x++) img.setRGB(x, y, (x / 30 + y / 30) % 2 == 0 ? c.getRGB() : c.darker().getRGB());
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try { javax.imageio.ImageIO.write(img, "png", bo); } catch (IOException e) { throw new IllegalStateException(e); }
        return bo.toByteArray();
    }

    /** Data with a message other than the default one. */
    static class Msg {
        final String msg; final JsonElement data;
        Msg(String msg, Object data) { this.msg = msg; this.data = toJson(data); }
    }

    static JsonElement toJson(Object o) {
        if (o == null) return JsonNull.INSTANCE;
        if (o instanceof JsonElement) return (JsonElement) o;
        return GSON.toJsonTree(o);
    }

    // ---- request ----

    /** One request: method, path, query, form fields, JSON body, multipart parts, headers. */
    public static class Req {
        final String method, path;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final Map<String, String> pathVars = new LinkedHashMap<>();
        final Map<String, Part> parts = new LinkedHashMap<>();
        final com.sun.net.httpserver.Headers headers;
        JsonElement body;
        String token;
        JsonObject user;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase();
            path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            headers = ex.getRequestHeaders();
            parseForm(ex.getRequestURI().getRawQuery());
            byte[] raw = readAll(ex.getRequestBody());
            String ct = headers.getFirst("Content-Type");
            ct = ct == null ? "" : ct.toLowerCase();
            if (raw.length > 0) {
                if (ct.startsWith("multipart/")) parseMultipart(raw, headers.getFirst("Content-Type"));
                else if (ct.contains("x-www-form-urlencoded")) parseForm(new String(raw, StandardCharsets.UTF_8));
                else {
                    String s = new String(raw, StandardCharsets.UTF_8).trim();
                    if (s.startsWith("{") || s.startsWith("[")) {
                        body = JsonParser.parseString(s);
                    } else parseForm(s);
                }
            }
        }

        private void parseForm(String q) throws IOException {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
                String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8");
                params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        private void parseMultipart(byte[] raw, String ct) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
            if (!m.find()) return;
            String text = new String(raw, StandardCharsets.ISO_8859_1);
            String sep = "--" + m.group(1);
            for (String chunk : text.split(Pattern.quote(sep))) {
                int h = chunk.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = chunk.substring(0, h);
                String content = chunk.substring(h + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                Matcher nm = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                Matcher fm = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                Matcher tm = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
                Part p = new Part();
                p.name = nm.find() ? nm.group(1) : "file";
                p.filename = fm.find() ? new String(fm.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : null;
                p.contentType = tm.find() ? tm.group(1) : null;
                p.bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (p.filename == null) {
                    params.computeIfAbsent(p.name, x -> new ArrayList<>()).add(new String(p.bytes, StandardCharsets.UTF_8));
                } else parts.put(p.name, p);
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            int n;
            while ((n = in.read(b)) > 0) bo.write(b, 0, n);
            return bo.toByteArray();
        }

        String bearer() {
            String a = headers.getFirst("Authorization");
            if (a == null || a.trim().isEmpty()) a = headers.getFirst("token");
            if (a == null) return null;
            a = a.trim();
            int sp = a.lastIndexOf(' ');
            return sp >= 0 ? a.substring(sp + 1) : a;
        }

        JsonObject json() { return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }

        /** A parameter from the path, query, form or JSON body; def when absent or blank. */
        String str(String name, String def) {
            String v = pathVars.get(name);
            if (v == null && params.containsKey(name)) v = params.get(name).get(0);
            if (v == null && body != null && body.isJsonObject()) {
                JsonElement e = body.getAsJsonObject().get(name);
                if (e != null && !e.isJsonNull()) v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return v == null || v.trim().isEmpty() || "null".equals(v) ? def : v.trim();
        }

        String str(String name) { return str(name, null); }

        boolean has(String name) { return str(name) != null; }

        /** A required parameter: refuses the call with msg when absent. */
        String need(String name, String msg) {
            String v = str(name);
            if (v == null) throw new ApiError(msg);
            return v;
        }

        long lng(String name, long def) {
            String v = str(name);
            if (v == null) return def;
            try { return (long) Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
        }

        int integer(String name, int def) { return (int) lng(name, def); }

        double dbl(String name, double def) {
            String v = str(name);
            if (v == null) return def;
            try { return Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
        }

        boolean bool(String name, boolean def) {
            String v = str(name);
            if (v == null) return def;
            return "true".equalsIgnoreCase(v) || "1".equals(v);
        }

        /** A list parameter: repeated fields, "[1, 2]", "1,2" or a JSON array. */
        List<String> list(String name) {
            List<String> out = new ArrayList<>();
            List<String> raw = new ArrayList<>();
            if (params.containsKey(name)) raw.addAll(params.get(name));
            if (params.containsKey(name + "[]")) raw.addAll(params.get(name + "[]"));
            if (raw.isEmpty() && body != null && body.isJsonObject()) {
                JsonElement e = body.getAsJsonObject().get(name);
                if (e != null && e.isJsonArray()) { for (JsonElement x : e.getAsJsonArray()) out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString()); return out; }
                if (e != null && e.isJsonPrimitive()) raw.add(e.getAsString());
            }
            for (String v : raw) for (String s : v.replace("[", "").replace("]", "").split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
            return out;
        }

        List<Long> longs(String name) {
            List<Long> out = new ArrayList<>();
            for (String s : list(name)) { try { out.add((long) Double.parseDouble(s)); } catch (NumberFormatException ignored) { } }
            return out;
        }

        int pageNum() { return Math.max(1, integer("pageNum", integer("pageNo", integer("page", integer("current", 1))))); }

        int pageSize() { return Math.max(1, integer("pageSize", integer("size", integer("showNum", 10)))); }

        /** The logged-in user, or a 401 refusal. */
        JsonObject user() {
            if (user == null) throw new ApiError(401, "登录已过期，请重新登录");
            return user;
        }
    }

    /** One uploaded file of a multipart request. */
    public static class Part {
        String name, filename, contentType;
        byte[] bytes;
    }

    // ---- small JSON helpers shared by the handlers ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], toJsonValue(kv[i + 1]));
        return o;
    }

    static JsonElement toJsonValue(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof String) return new JsonPrimitive((String) v);
        return GSON.toJsonTree(v);
    }
}
