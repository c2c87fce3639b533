// Stand-in for the app's backend: articles, the company circle (posts, comments, likes, notices),
// events with tickets and vouchers, marketing activities, red-store merchants and posts, gift
// reminders, and video upload grants.
package com.ixmenix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import static com.ixmenix.stubserver.State.*;
import static com.ixmenix.stubserver.StubServer.obj;

class CommunityHandlers {
    static final long DAY = 24 * 3600 * 1000L;
    private final StubServer srv;
    private final State st;

    CommunityHandlers(StubServer srv) {
        this.srv = srv;
        this.st = srv.state;
        long now = System.currentTimeMillis();
        // event times in the seed are days from the start of the server
        for (JsonObject a : st.activities) {
            for (String k : new String[]{"signUpBeginTime", "signUpEndTime", "expiryStart", "expiryEnd", "startTime"})
                if (a.has(k + "Days")) a.addProperty(k, now + (long) (d(a, k + "Days") * DAY));
        }
        for (JsonObject a : st.marketingActivities)
            for (String k : new String[]{"startDate", "endDate"}) if (a.has(k + "Days")) a.addProperty(k, now + (long) (d(a, k + "Days") * DAY));
        for (JsonObject a : st.articles) if (!a.has("createdAt")) a.addProperty("createdAt", now - l(a, "ageDays") * DAY);
        for (JsonObject n : st.notices) if (!n.has("createdAt")) n.addProperty("createdAt", now - l(n, "ageDays") * DAY);
    }

    void register() {
        // articles
        srv.get("/article/category/list", false, r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : st.articleCategories) a.add(c);
            return a;
        });
        srv.get("/article/list", false, r -> {
            long cat = r.lng("categoryId", 0);
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject a : st.articles) if (cat == 0 || l(a, "categoryId") == cat) l.add(articleItem(a));
            return State.page(l, r.pageNum(), r.pageSize());
        });
        srv.get("/article/detail", false, r -> {
            JsonObject a = State.byId(st.articles, r.lng("id", 0));
            if (a == null) throw new StubServer.ApiError("文章不存在");
            a.addProperty("views", l(a, "views") + 1);
            return a;
        });
        // circle
        srv.get("/companySocial/topicPageList", true, r -> circleList(r, false));
        srv.get("/companySocial/ownTopicPageList", true, r -> circleList(r, true));
        srv.get("/companySocial/topicDetail", true, r -> postView(post(r.user(), r.lng("topicId", 0)), r.user, 0));
        srv.post("/companySocial/addTopic", true, this::addTopic);
        srv.post("/companySocial/topicLike", true, r -> {
            JsonObject u = r.user();
            JsonObject p = post(u, r.lng("topicId", 0));
            JsonArray likes = arrOf(p, "likeMemberIds");
            boolean liked = likes.contains(new com.google.gson.JsonPrimitive(l(u, "id")));
            boolean del = r.integer("del", liked ? 1 : 0) == 1;
            if (del && liked) likes.remove(new com.google.gson.JsonPrimitive(l(u, "id")));
            if (!del && !liked) {
                likes.add(l(u, "id"));
                notice(p, u, "newLike", "赞了你的动态");
            }
            p.add("likeMemberIds", likes);
            return new StubServer.Msg(del ? "已取消点赞" : "点赞成功", obj("likeNum", likes.size(), "like", !del));
        });
        srv.post("/companySocial/topicComment", true, r -> {
            JsonObject u = r.user();
            JsonObject p = post(u, r.lng("topicId", 0));
            String content = r.need("content", "请输入评论内容");
            if (content.length() > 500) throw new StubServer.ApiError("评论不能超过500字");
            JsonObject to = null;
            if (r.lng("commentId", 0) > 0) {
                to = State.byId(st.comments, r.lng("commentId", 0));
                if (to == null || l(to, "topicId") != l(p, "topicId")) throw new StubServer.ApiError("回复的评论不存在");
            }
            JsonObject c = obj("id", st.id(), "topicId", l(p, "topicId"), "content", content, "publishId", l(u, "id"), "userId", l(u, "id"),
                    "publishName", name(u), "userName", name(u), "publishHeadImg", s(u, "icon"), "createTime", System.currentTimeMillis(),
                    "commentUserName", to == null ? null : s(to, "publishName"), "commentUserId", to == null ? 0 : l(to, "publishId"), "replyId", to == null ? 0 : l(to, "id"));
            st.comments.add(c);
            notice(p, u, "newComment", content);
            return c;
        });
        srv.get("/companySocial/topicCommentList", true, r -> {
            JsonObject p = post(r.user(), r.lng("topicId", 0));
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject c : comments(p)) l.add(c);
            return State.page(l, r.pageNum(), r.pageSize());
        });
        srv.post("/companySocial/deleteTopicComment", true, r -> {
            JsonObject u = r.user();
            JsonObject c = State.byId(st.comments, r.lng("commentId", r.lng("id", 0)));
            if (c == null) throw new StubServer.ApiError("评论不存在");
            JsonObject p = post(u, l(c, "topicId"));
            if (l(c, "publishId") != l(u, "id") && l(p, "publisherId") != l(u, "id")) throw new StubServer.ApiError("只能删除自己的评论");
            st.comments.remove(c);
            return new StubServer.Msg("删除成功", obj("commentNum", comments(p).size()));
        });
        srv.post("/companySocial/deleteTopicDetail", true, r -> {
            JsonObject u = r.user();
            JsonObject p = post(u, r.lng("topicId", r.lng("id", 0)));
            if (l(p, "publisherId") != l(u, "id")) throw new StubServer.ApiError("只能删除自己发布的动态");
            st.posts.remove(p);
            st.comments.removeIf(c -> l(c, "topicId") == l(p, "topicId"));
            return new StubServer.Msg("删除成功", null);
        });
        srv.get("/companySocial/draftNoticeNum", true, r -> obj("topicCount", filter(st.mine(st.circleNotices, r.user()), n -> i(n, "readStatus") == 0).size()));
        srv.get("/companySocial/notificationList", true, r -> {
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject n : st.mine(st.circleNotices, r.user())) { l.add(n.deepCopy()); n.addProperty("readStatus", 1); }
            return State.page(l, r.pageNum(), r.pageSize());
        });
        srv.post("/alivod/upload/auth", true, r -> {
            String title = r.str("title", r.str("filename", "视频"));
            long id = st.id();
            JsonObject v = obj("id", id, "videoId", "v" + Long.toHexString(State.RND.nextLong()), "title", title, "filename", r.str("filename"),
                    "memberId", l(r.user(), "id"), "status", "Uploading");
            st.videos.add(v);
            return obj("id", id, "videoId", s(v, "videoId"), "uploadAuth", "auth-" + Long.toHexString(State.RND.nextLong()),
                    "uploadAddress", "upload-" + s(v, "videoId"), "requestId", "req" + id);
        });
        srv.get("/alivod/upload/success/notify", true, r -> {
            String vid = r.need("videoId", "缺少视频编号");
            for (JsonObject v : st.videos) if (vid.equals(s(v, "videoId"))) {
                v.addProperty("status", "Normal");
                v.addProperty("coverUrl", r.str("coverUrl"));
                return new StubServer.Msg("上传成功", obj("id", l(v, "id")));
            }
            throw new StubServer.ApiError("视频不存在");
        });
        // events
        srv.get("/runoActivity/categoryList", false, r -> {
            long parent = r.lng("categoryId", 0);
            JsonArray a = new JsonArray();
            for (JsonObject c : st.activityCategories) if (parent == 0 || l(c, "parentId") == parent || l(c, "id") == parent) a.add(c);
            // the zone itself comes first, as the "all" tab
            return a;
        });
        srv.get("/runoActivity/choice", false, r -> st.cfgArr("activityScreens"));
        srv.post("/runoActivity/list", false, r -> {
            long cat = r.lng("categoryId", 0);
            JsonArray screens = arrOf(r.json(), "listParam");
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject a : st.activities) {
                JsonObject ac = State.byId(st.activityCategories, l(a, "categoryId"));
                if (cat > 0 && l(a, "categoryId") != cat && (ac == null || l(ac, "parentId") != cat)) continue;
                boolean ok = true;
                for (JsonObject sc : State.objs(screens)) {
                    String want = s(sc, "value");
                    String have = s(a.getAsJsonObject("screens"), String.valueOf(l(sc, "id")));
                    if (want != null && !want.equals(have)) ok = false;
                }
                if (ok) l.add(activityView(a));
            }
            return State.page(l, r.pageNum(), r.pageSize());
        });
        srv.get("/runoActivity/detail", false, r -> activityView(activity(r.lng("id", 0))));
        srv.post("/runoActivity/join", true, this::join);
        srv.get("/runoActivity/myOrderList", true, r -> {
            String state = r.str("state", "all");
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject o : st.mine(st.activityOrders, r.user())) {
                expireJoin(o);
                if ("all".equals(state) || state.equals(s(o, "state")) || "return".equals(state) && i(o, "refundState") != -100) l.add(o);
            }
            JsonObject page = State.page(l, r.pageNum(), r.pageSize());
            return page.get("list");
        });
        srv.get("/runoActivity/myOrderDetail", true, r -> {
            JsonObject o = ownJoin(r.user(), r.lng("id", 0));
            expireJoin(o);
            return o;
        });
        srv.get("/runoActivity/refundDetail", true, r -> {
            JsonObject o = ownJoin(r.user(), r.lng("id", 0));
            if (i(o, "refundState") == -100) throw new StubServer.ApiError("该订单没有退票申请");
            return o;
        });
        srv.post("/runoActivity/cancelJoin", true, r -> {
            JsonObject o = ownJoin(r.user(), r.lng("id", 0));
            if (!"draft".equals(s(o, "state"))) throw new StubServer.ApiError("只有待付款的报名可以撤销");
            cancelJoin(o, r.str("note", "用户取消"));
            return new StubServer.Msg("已撤销报名", null);
        });
        srv.post("/runoActivity/applyRefund", true, r -> {
            JsonObject o = ownJoin(r.user(), r.lng("id", 0));
            if (!"paid".equals(s(o, "state"))) throw new StubServer.ApiError("只有待使用的门票可以退票");
            if (i(o, "refundState") == 0 || i(o, "refundState") == 1) throw new StubServer.ApiError("退票申请处理中，请勿重复提交");
            o.addProperty("refundState", 0);
            o.addProperty("cancelReason", r.need("reason", "请填写退票原因"));
            o.addProperty("refundApplyTime", System.currentTimeMillis());
            return new StubServer.Msg("退票申请已提交", null);
        });
        srv.get("/runoActivity/myAuthCode", true, r -> {
            JsonObject o = ownJoin(r.user(), r.lng("id", 0));
            if (!"paid".equals(s(o, "state")) && !"used".equals(s(o, "state"))) throw new StubServer.ApiError("支付成功后才能查看核销码");
            return obj("id", l(o, "id"), "theme", s(o, "theme"), "cover", s(o, "cover"), "qrCode", s(o, "authCode"), "authCode", s(o, "authCode"),
                    "expiryStart", l(o, "expiryStart"), "expiryEnd", l(o, "expiryEnd"), "buyNum", i(o, "buyNum"), "ticketName", s(o, "ticketName"), "state", s(o, "state"));
        });
        srv.get("/marketing/activity/list", false, r -> {
            String state = r.str("state", "hot");
            long from = date(r.str("startDate"), 0), to = date(r.str("endDate"), Long.MAX_VALUE);
            long now = System.currentTimeMillis();
            JsonArray a = new JsonArray();
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject x : st.marketingActivities) {
                String status = now < l(x, "startDate") ? "draft" : now > l(x, "endDate") ? "over" : "normal";
                if ("history".equals(state) != "over".equals(status)) continue;
                if (l(x, "endDate") < from || l(x, "startDate") > to) continue;
                JsonObject v = x.deepCopy();
                v.addProperty("status", status);
                l.add(v);
            }
            for (JsonElement e : State.page(l, r.pageNum(), r.pageSize()).getAsJsonArray("list")) a.add(e);
            return a;
        });
        // red store
        srv.get("/runoMerchant/categoryList", false, r -> {
            JsonArray a = new JsonArray();
            for (JsonObject c : st.redCategories) a.add(c);
            return a;
        });
        srv.get("/runoMerchant/merchantList", false, r -> {
            long cat = r.lng("categoryId", 0);
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject m : st.redStores) if (cat == 0 || l(m, "categoryId") == cat) l.add(m);
            return State.page(l, r.pageNum(), r.pageSize());
        });
        srv.get("/runoMerchant/tweet", false, r -> {
            long cat = r.lng("categoryId", 0);
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject p : st.redPosts) {
                JsonObject m = State.byId(st.redStores, l(p, "merchantId"));
                if (cat == 0 || m != null && l(m, "categoryId") == cat) l.add(redPost(p, r.user));
            }
            return State.page(l, r.pageNum(), r.pageSize());
        });
        srv.get("/runoMerchant/merchantTweetList", false, r -> {
            JsonObject m = State.byId(st.redStores, r.lng("merchantId", 0));
            if (m == null) throw new StubServer.ApiError("商家不存在");
            JsonArray a = new JsonArray();
            for (JsonObject p : st.redPosts) if (l(p, "merchantId") == l(m, "id")) a.add(redPost(p, r.user));
            return obj("merchant", m, "tweetList", a);
        });
        srv.get("/runoMerchant/merchantTweetInfo", false, r -> {
            JsonObject p = State.byId(st.redPosts, r.lng("id", 0));
            if (p == null) throw new StubServer.ApiError("推文不存在");
            p.addProperty("viewNumber", l(p, "viewNumber") + 1);
            JsonObject v = redPost(p, r.user);
            v.add("runoMerchant", State.byId(st.redStores, l(p, "merchantId")));
            return v;
        });
        srv.get("/runoMerchant/merchantTweetLike", true, r -> {
            JsonObject u = r.user();
            JsonObject p = State.byId(st.redPosts, r.lng("tweetId", 0));
            if (p == null) throw new StubServer.ApiError("推文不存在");
            JsonArray likes = arrOf(p, "likeMemberIds");
            com.google.gson.JsonPrimitive me = new com.google.gson.JsonPrimitive(l(u, "id"));
            boolean like = r.bool("like", !likes.contains(me));
            if (like && !likes.contains(me)) likes.add(me);
            if (!like) likes.remove(me);
            p.add("likeMemberIds", likes);
            return new StubServer.Msg(like ? "点赞成功" : "已取消点赞", obj("likeNumber", l(p, "baseLikes") + likes.size(), "like", like));
        });
        // gift reminders
        srv.get("/getGiftTargetList", false, r -> st.cfgArr("giftTargets"));
        srv.get("/getGiftReasonList", false, r -> st.cfgArr("giftReasons"));
        srv.post("/createGiftRemind", true, this::createGift);
        srv.get("/recommendList", true, r -> {
            List<JsonElement> l = new ArrayList<>();
            List<JsonObject> mine = st.mine(st.gifts, r.user());
            mine.sort((a, b) -> Long.compare(nextGiveTime(a), nextGiveTime(b)));
            for (JsonObject g : mine) l.add(giftView(g));
            JsonObject page = State.page(l, r.pageNum(), r.pageSize());
            page.addProperty("time", day(System.currentTimeMillis()));
            return page;
        });
        srv.get("/recommendById", true, r -> giftView(ownGift(r.user(), r.lng("id", 0))));
        srv.post("/cancelGiftRemind", true, r -> {
            JsonObject g = ownGift(r.user(), r.lng("id", 0));
            st.gifts.remove(g);
            return new StubServer.Msg("删除成功", "删除成功");
        });
        srv.get("/recommendGift", true, r -> {
            JsonObject g = ownGift(r.user(), r.lng("recommendId", 0));
            List<JsonElement> l = new ArrayList<>();
            for (JsonObject p : st.products) if (st.hasTag(p, s(g, "reason")) || st.hasTag(p, "礼品")) l.add(st.item(p, r.user));
            return State.page(l, 1, r.integer("showNumber", 10));
        });
    }

    // ---- articles ----

    static JsonObject articleItem(JsonObject a) {
        JsonObject o = a.deepCopy();
        o.remove("content");
        return o;
    }

    // ---- circle ----

    private JsonObject post(JsonObject u, long id) {
        for (JsonObject p : st.posts) if (l(p, "topicId") == id && l(p, "companyId") == l(u, "companyId")) return p;
        throw new StubServer.ApiError("动态不存在或已删除");
    }

    private List<JsonObject> comments(JsonObject p) {
        List<JsonObject> l = filter(st.comments, c -> l(c, "topicId") == l(p, "topicId"));
        java.util.Collections.reverse(l);
        return l;
    }

    static String name(JsonObject u) {
        String n = s(u, "realName");
        return n == null || n.isEmpty() ? s(u, "nickname") : n;
    }

    private JsonObject postView(JsonObject p, JsonObject u, int commentShowNum) {
        JsonObject v = p.deepCopy();
        JsonArray likes = arrOf(p, "likeMemberIds");
        boolean liked = u != null && likes.contains(new com.google.gson.JsonPrimitive(l(u, "id")));
        v.addProperty("likeNum", likes.size());
        v.addProperty("like", liked);
        v.addProperty("isLike", liked);
        JsonArray members = new JsonArray();
        for (JsonElement id : likes) {
            JsonObject m = st.users.get(id.getAsLong());
            if (m != null) members.add(obj("id", l(m, "id"), "memberId", l(m, "id"), "name", name(m), "icon", s(m, "icon")));
        }
        v.add("likeMemberList", members);
        List<JsonObject> cs = comments(p);
        v.addProperty("commentNum", cs.size());
        JsonArray shown = new JsonArray();
        for (JsonObject c : cs.subList(0, Math.min(cs.size(), commentShowNum))) shown.add(c);
        v.add("commentDtoList", shown);
        JsonObject author = st.users.get(l(p, "publisherId"));
        if (author != null) {
            v.addProperty("publisher", name(author));
            v.addProperty("publisherHeadImg", s(author, "icon"));
            v.addProperty("department", s(author, "department"));
        }
        return v;
    }

    private Object circleList(StubServer.Req r, boolean own) {
        JsonObject u = r.user();
        if (l(u, "companyId") == 0) throw new StubServer.ApiError("请先绑定公司");
        List<JsonElement> l = new ArrayList<>();
        for (JsonObject p : st.posts) {
            if (l(p, "companyId") != l(u, "companyId")) continue;
            if (own && l(p, "publisherId") != l(u, "id")) continue;
            l.add(postView(p, u, r.integer("commentShowNum", 3)));
        }
        JsonObject page = State.page(l, r.pageNum(), r.pageSize());
        page.add("resultList", page.get("list"));
        return page;
    }

    private Object addTopic(StubServer.Req r) {
        JsonObject u = r.user();
        if (l(u, "companyId") == 0) throw new StubServer.ApiError("请先绑定公司");
        JsonObject b = r.json();
        String type = r.str("topicType", "text");
        String text = r.str("textContent", "");
        List<Long> imgIds = r.longs("imgIds");
        if (imgIds.size() > 9) throw new StubServer.ApiError("最多只能上传9张图片");
        long videoRef = r.lng("alivodId", 0);
        long fileId = r.lng("fileId", 0);
        if (text.isEmpty() && imgIds.isEmpty() && videoRef == 0 && fileId == 0 && !r.has("videoId")) throw new StubServer.ApiError("请输入动态内容");
        if (text.length() > 1000) throw new StubServer.ApiError("内容不能超过1000字");
        long id = st.id();
        JsonObject p = obj("topicId", id, "id", id, "companyId", l(u, "companyId"), "publisherId", l(u, "id"), "content", text,
                "topicType", type, "createTime", System.currentTimeMillis(), "likeMemberIds", new JsonArray(), "aliVideoId", 0);
        JsonArray imgs = new JsonArray();
        for (long fid : imgIds) {
            JsonObject f = State.byId(st.files, fid);
            if (f == null || l(f, "memberId") != l(u, "id")) throw new StubServer.ApiError("图片不存在，请重新上传");
            imgs.add(obj("id", fid, "url", "{base}" + s(f, "path"), "imageWidth", 800, "imageHeight", 800));
        }
        p.add("imgList", imgs);
        if (fileId > 0) {
            JsonObject f = State.byId(st.files, fileId);
            if (f == null) throw new StubServer.ApiError("附件不存在，请重新上传");
            p.addProperty("fileUrl", "{base}" + s(f, "path"));
            p.addProperty("fileName", s(f, "name"));
            String n = s(f, "name");
            p.addProperty("fileType", n.contains(".") ? n.substring(n.lastIndexOf('.') + 1) : "");
        }
        if (videoRef > 0 || r.has("videoId")) {
            JsonObject v = null;
            for (JsonObject x : st.videos) if (l(x, "id") == videoRef || s(x, "videoId").equals(r.str("videoId"))) v = x;
            if (v == null) throw new StubServer.ApiError("视频不存在，请重新上传");
            p.addProperty("aliVideoId", l(v, "id"));
            p.addProperty("coverUrl", s(v, "coverUrl"));
        }
        long pid = r.lng("productId", 0);
        if (pid > 0) {
            JsonObject pr = st.product(pid);
            if (pr == null) throw new StubServer.ApiError("商品不存在");
            p.addProperty("productId", pid);
            p.addProperty("proName", s(pr, "name"));
            p.addProperty("proPic", s(pr, "pic"));
            p.addProperty("price", d(pr, "price"));
            p.addProperty("originalPrice", d(pr, "originalPrice"));
        } else p.addProperty("productId", 0);
        st.posts.add(0, p);
        return new StubServer.Msg("发布成功", obj("topicId", id));
    }

    private void notice(JsonObject p, JsonObject from, String type, String content) {
        if (l(p, "publisherId") == l(from, "id")) return;
        JsonArray imgs = arrOf(p, "imgList");
        st.circleNotices.add(0, obj("id", st.id(), "memberId", l(p, "publisherId"), "topicId", l(p, "topicId"), "type", type,
                "fromName", name(from), "fromHeadImg", s(from, "icon"), "content", content, "topicContent", s(p, "content"),
                "productImage", imgs.size() > 0 ? s(imgs.get(0).getAsJsonObject(), "url") : s(p, "proPic"), "createTime", System.currentTimeMillis(), "readStatus", 0));
    }

    // ---- events ----

    private JsonObject activity(long id) {
        JsonObject a = State.byId(st.activities, id);
        if (a == null) throw new StubServer.ApiError("活动不存在");
        return a;
    }

    private JsonObject activityView(JsonObject a) {
        JsonObject v = a.deepCopy();
        int applied = 0;
        for (JsonObject o : st.activityOrders) if (l(o, "activityId") == l(a, "id") && !"cancelled".equals(s(o, "state"))) applied += i(o, "buyNum");
        v.addProperty("applyNum", l(a, "baseApplyNum") + applied);
        return v;
    }

    private Object join(StubServer.Req r) {
        JsonObject u = r.user();
        JsonObject a = activity(r.lng("activityId", 0));
        long now = System.currentTimeMillis();
        if (now < l(a, "signUpBeginTime")) throw new StubServer.ApiError("报名尚未开始");
        if (now > l(a, "signUpEndTime")) throw new StubServer.ApiError("报名已结束");
        JsonObject ticket = null;
        for (JsonObject t : State.objs(arrOf(a, "ticketCategoryList"))) if (l(t, "id") == r.lng("ticketId", 0)) ticket = t;
        if (ticket == null) throw new StubServer.ApiError("请选择票种");
        int n = r.integer("buyNum", 0);
        if (n <= 0) throw new StubServer.ApiError("请选择报名人数");
        if (n > i(ticket, "availableNumber")) throw new StubServer.ApiError("余票不足，仅剩" + i(ticket, "availableNumber") + "张");
        String name = r.need("name", "请输入姓名");
        String phone = AccountHandlers.phone(r.str("phone"));
        String idCard = r.need("idCard", "请输入身份证号");
        AccountHandlers.checkIdCard(idCard);
        ticket.addProperty("availableNumber", i(ticket, "availableNumber") - n);
        double amount = money(d(ticket, "ticketPrice") * n);
        long oid = st.id();
        // the payment goes through an ordinary order that the payment calls know
        JsonObject pay = obj("id", oid, "orderSn", "A" + new SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + oid, "memberId", l(u, "id"),
                "kind", "activity", "status", 0, "virtual", true, "payType", 0, "createdAt", now, "latestPayTime", now + CartOrderHandlers.PAY_WINDOW_MS,
                "totalAmount", String.format("%.2f", amount), "payAmount", String.format("%.2f", amount), "orderNeedPayAmount", String.format("%.2f", amount),
                "freightAmount", "0.00", "walletPaid", 0, "orderItemList", new JsonArray(), "isNeedMoreInfo", 0);
        st.orders.add(0, pay);
        JsonObject o = obj("id", st.id(), "memberId", l(u, "id"), "activityId", l(a, "id"), "orderId", oid, "orderNo", s(pay, "orderSn"),
                "theme", s(a, "theme"), "cover", s(a, "cover"), "activityTime", s(a, "activityTime"), "ticketId", l(ticket, "id"),
                "ticketName", s(ticket, "ticketName"), "ticketPrice", String.format("%.2f", d(ticket, "ticketPrice")), "buyNum", n,
                "payAmount", String.format("%.2f", amount), "state", "draft", "refundState", -100, "payType", 0, "realName", name, "phone", phone,
                "sex", r.integer("sex", 0) == 1 ? "male" : r.integer("sex", 0) == 2 ? "female" : r.str("sex", ""), "idNo", idCard, "createTime", now, "latestPayTime", now + CartOrderHandlers.PAY_WINDOW_MS,
                "expiryStart", l(a, "expiryStart"), "expiryEnd", l(a, "expiryEnd"), "authCode", "ACT" + oid + String.format("%04d", State.RND.nextInt(10000)));
        st.activityOrders.add(0, o);
        return new StubServer.Msg("报名成功，请尽快支付", obj("id", l(a, "id"), "orderId", oid, "payAmount", String.format("%.2f", amount), "activityOrderId", l(o, "id")));
    }

    private JsonObject ownJoin(JsonObject u, long id) {
        for (JsonObject o : st.mine(st.activityOrders, u)) if (l(o, "id") == id || l(o, "orderId") == id) return o;
        throw new StubServer.ApiError("报名订单不存在");
    }

    /** Syncs an event order with its payment order (paid, or expired unpaid). */
    private void expireJoin(JsonObject o) {
        JsonObject pay = st.order(String.valueOf(l(o, "orderId")));
        if (pay != null && "draft".equals(s(o, "state"))) {
            if (i(pay, "status") >= 1 && i(pay, "status") <= 3) { o.addProperty("state", "paid"); o.addProperty("payType", i(pay, "payType")); }
            else if (i(pay, "status") == 4 || l(o, "latestPayTime") < System.currentTimeMillis()) cancelJoin(o, "超时未支付");
        }
    }

    private void cancelJoin(JsonObject o, String note) {
        o.addProperty("state", "cancelled");
        o.addProperty("cancelRemark", note);
        o.addProperty("cancelReason", note);
        o.addProperty("cancelTime", System.currentTimeMillis());
        JsonObject pay = st.order(String.valueOf(l(o, "orderId")));
        if (pay != null && i(pay, "status") == 0) pay.addProperty("status", 4);
        JsonObject a = State.byId(st.activities, l(o, "activityId"));
        for (JsonObject t : State.objs(arrOf(a, "ticketCategoryList")))
            if (l(t, "id") == l(o, "ticketId")) t.addProperty("availableNumber", i(t, "availableNumber") + i(o, "buyNum"));
    }

    /** The organiser's answer to a refund request (tests call it through StubServer.reviewEventRefund). */
    boolean reviewRefund(long id, boolean approve) {
        JsonObject o = State.byId(st.activityOrders, id);
        if (o == null || i(o, "refundState") != 0) return false;
        if (approve) {
            o.addProperty("refundState", 2);
            o.addProperty("state", "refund");
            JsonObject a = State.byId(st.activities, l(o, "activityId"));
            for (JsonObject t : State.objs(arrOf(a, "ticketCategoryList")))
                if (l(t, "id") == l(o, "ticketId")) t.addProperty("availableNumber", i(t, "availableNumber") + i(o, "buyNum"));
        } else o.addProperty("refundState", 3);
        return true;
    }

    /** Marks a paid ticket used (the organiser scanned the voucher). */
    boolean useTicket(long id) {
        JsonObject o = State.byId(st.activityOrders, id);
        if (o == null) return false;
        expireJoin(o);
        if (!"paid".equals(s(o, "state"))) return false;
        o.addProperty("state", "used");
        o.addProperty("usedTime", System.currentTimeMillis());
        return true;
    }

    private static long date(String s, long def) {
        if (s == null) return def;
        try { return new SimpleDateFormat("yyyy-MM-dd").parse(s).getTime(); } catch (ParseException e) { return def; }
    }

    // ---- red store ----

    private JsonObject redPost(JsonObject p, JsonObject u) {
        JsonObject v = p.deepCopy();
        JsonArray likes = arrOf(p, "likeMemberIds");
        boolean liked = u != null && likes.contains(new com.google.gson.JsonPrimitive(l(u, "id")));
        v.remove("likeMemberIds");
        v.addProperty("likeNumber", l(p, "baseLikes") + likes.size());
        v.addProperty("like", liked);
        v.addProperty("isLike", liked);
        JsonObject m = State.byId(st.redStores, l(p, "merchantId"));
        if (m != null) v.addProperty("cityName", s(m, "cityName"));
        return v;
    }

    // ---- gifts ----

    private Object createGift(StubServer.Req r) {
        JsonObject u = r.user();
        String receiver = r.need("receiver", "请选择送礼对象");
        String reason = r.need("reason", "请选择送礼原因");
        String when = r.need("giveTime", "请选择送礼时间");
        long give = date(when, -1);
        if (give < 0) throw new StubServer.ApiError("送礼时间格式不正确");
        int remind = r.integer("remindOfDay", -1);
        if (remind < 0) throw new StubServer.ApiError("请选择提醒时间");
        JsonObject g = r.lng("id", 0) > 0 ? ownGift(u, r.lng("id", 0)) : null;
        if (g == null) {
            g = obj("id", st.id(), "memberId", l(u, "id"), "createTime", System.currentTimeMillis());
            st.gifts.add(0, g);
        }
        g.addProperty("receiver", receiver);
        g.addProperty("reason", reason);
        g.addProperty("giveTime", give);
        g.addProperty("giveTimeType", r.str("giveTimeType", "1"));
        g.addProperty("remindOfDay", String.valueOf(remind));
        g.addProperty("note", r.str("note", ""));
        if (daysUntil(nextGiveTime(g)) <= remind) st.addMessage(u, "送礼提醒", "距离给" + receiver + "送" + reason + "礼物还有" + daysUntil(nextGiveTime(g)) + "天", 2, l(g, "id"));
        return new StubServer.Msg("保存成功", giftView(g));
    }

    private JsonObject ownGift(JsonObject u, long id) {
        for (JsonObject g : st.mine(st.gifts, u)) if (l(g, "id") == id) return g;
        throw new StubServer.ApiError("送礼提醒不存在");
    }

    /** The next time the gift is due: the date itself, or its next anniversary for yearly ones. */
    static long nextGiveTime(JsonObject g) {
        long t = l(g, "giveTime");
        if (!"2".equals(s(g, "giveTimeType"))) return t;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(t);
        java.util.Calendar today = java.util.Calendar.getInstance();
        c.set(java.util.Calendar.YEAR, today.get(java.util.Calendar.YEAR));
        if (c.getTimeInMillis() < today.getTimeInMillis() - DAY) c.add(java.util.Calendar.YEAR, 1);
        return c.getTimeInMillis();
    }

    static int daysUntil(long t) {
        long start = date(day(System.currentTimeMillis()), System.currentTimeMillis());
        return (int) Math.floor((t - start) / (double) DAY);
    }

    private static JsonObject giftView(JsonObject g) {
        JsonObject v = g.deepCopy();
        int days = daysUntil(nextGiveTime(g));
        v.addProperty("giveGiftDistanceNow", days);
        v.addProperty("remindDistanceNow", days - Integer.parseInt(s(g, "remindOfDay")));
        v.addProperty("remind", days >= 0 && days <= Integer.parseInt(s(g, "remindOfDay")));
        v.addProperty("time", day(nextGiveTime(g)));
        v.addProperty("isTitle", false);
        return v;
    }
}
