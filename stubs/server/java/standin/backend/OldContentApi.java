/*
 * Stand-in for the shop's backend (runs and tests): the older version's content paths (net.selrozo
 * ConstantUrl / LXConstanUrl / YSConstantUrl / WJConstantUrl): community articles and video
 * articles with their comments, replies, likes and collections, follows and fans, publishing,
 * topics (flags), star authors, marketing materials, live rooms (and the home's notice of the next
 * one) and the TV guide, star hosts (and goods bought through one), and recharge, in
 * the older {"code":200,"datas":...} envelope. Members and goods come from the shared store; the
 * content itself is kept per store in State, seeded from "oldContent" in shop-data.json. A member
 * is the store member whose "userId" is the older version's memberId; the token names them.
 * Recharge orders stay unpaid: the payment services answer unpaid, only a test marks one paid.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.imageio.ImageIO;

public final class OldContentApi {
    private OldContentApi() {
    }

    /** The older version's content of one store (a reset store starts afresh from the seed). */
    static final class State {
        final JsonObject seed;
        final List<JsonObject> authors = new ArrayList<>();
        final List<JsonObject> articles = new ArrayList<>();
        final List<JsonObject> comments = new ArrayList<>();
        final List<JsonObject> replies = new ArrayList<>();
        final List<JsonObject> materials = new ArrayList<>();
        final List<JsonObject> liveRooms = new ArrayList<>();
        final List<JsonObject> flags = new ArrayList<>();
        final List<JsonObject> rechargeOrders = new ArrayList<>();
        /** follower memberId | author memberId. */
        final Set<String> follows = new LinkedHashSet<>();
        /** memberId | articleId. */
        final Set<String> likes = new LinkedHashSet<>();
        final Set<String> collects = new LinkedHashSet<>();
        /** memberId | commentId, memberId | replyId. */
        final Set<String> commentLikes = new LinkedHashSet<>();
        final Set<String> replyLikes = new LinkedHashSet<>();
        /** memberId | materialId. */
        final Set<String> materialCollects = new LinkedHashSet<>();
        /** memberId | roomId of upcoming rooms the member asked to be reminded of. */
        final Set<String> roomSubs = new LinkedHashSet<>();
        /** memberId -> the star host (emcee) they bound to. */
        final Map<String, Integer> hostRelations = new LinkedHashMap<>();
        /** Goods bought through a star host's page: {memberId, emceeId, commonId, createTime}. */
        final List<JsonObject> hostOrders = new ArrayList<>();
        /** memberId -> {state, mobile} of the author verification. */
        final Map<String, JsonObject> identify = new LinkedHashMap<>();
        /** payId -> {payId, memberId, ordersId, payAmount, payState}. */
        final Map<Integer, JsonObject> pays = new LinkedHashMap<>();
        int seq = 9000;

        State(Store store) {
            JsonObject s = Json.object(store.data, "oldContent");
            seed = s == null ? new JsonObject() : s;
            for (JsonObject a : Json.objs(seed, "authors")) authors.add(a.deepCopy());
            for (JsonObject a : Json.objs(seed, "articles")) articles.add(a.deepCopy());
            for (JsonObject a : Json.objs(seed, "comments")) comments.add(a.deepCopy());
            for (JsonObject a : Json.objs(seed, "replies")) replies.add(a.deepCopy());
            for (JsonObject a : Json.objs(seed, "materials")) materials.add(a.deepCopy());
            for (JsonObject a : Json.objs(seed, "liveRooms")) liveRooms.add(a.deepCopy());
            for (JsonObject a : Json.objs(seed, "flags")) flags.add(a.deepCopy());
            for (JsonObject f : Json.objs(seed, "follows")) follows.add(Json.str(f, "follower") + "|" + Json.str(f, "author"));
            for (JsonObject l : Json.objs(seed, "likes")) likes.add(Json.str(l, "memberId") + "|" + Json.str(l, "articleId"));
            for (List<JsonObject> list : List.of(articles, comments, replies, materials)) {
                for (JsonObject o : list) {
                    for (String k : new String[]{"articleId", "commentId", "replyId", "materialId"}) {
                        if (o.has(k)) seq = Math.max(seq, Json.num(o, k, 0));
                    }
                }
            }
        }

        int next() {
            return ++seq;
        }
    }

    private static final Map<Store, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    static State state(Store store) {
        return STATES.computeIfAbsent(store, State::new);
    }

    // ---------------------------------------------------------------- registration

    static void register(Map<String, Handler> r) {
        // articles
        old(r, "/advertorial/article/recommend_list", c -> articlePage(c, all(c), 10));
        old(r, "/advertorial/article/list", c -> articlePage(c, byCategory(c, num(c.q("categoryId"))), 10));
        old(r, "/advertorial/article/sub_list", c -> articlePage(c, followedArticles(c), 10));
        old(r, "/advertorial/article/sub_list_dr", OldContentApi::starList);
        old(r, "/advertorial/article/detail", OldContentApi::articleDetail);
        old(r, "/advertorial/article/increaseReadNum", c -> bump(article(c), "pageView", "阅读成功"));
        old(r, "/advertorial/article/increaseShareNum", c -> bump(article(c), "shareNum", "分享成功"));
        old(r, "/advertorial/article/increaseGoodsClickNum", c -> bump(article(c), "goodsClickNum", "操作成功"));
        old(r, "/advertorial/article/like", c -> toggle(c, state(c.store).likes, article(c), "点赞成功", "取消点赞"));
        old(r, "/advertorial/article/collect", c -> toggle(c, state(c.store).collects, article(c), "收藏成功", "取消收藏"));
        old(r, "/advertorial/article/about/list", OldContentApi::aboutList);
        old(r, "/advertorial/article/category", c -> Json.obj("advertorialCategoryList", Json.array(state(c.store).seed, "categories")));
        old(r, "/pushMaterial/navigationBar/list", c -> Json.obj("navigationBarList", Json.array(state(c.store).seed, "navigationBars")));
        old(r, "/advertorial/article/add", OldContentApi::releaseArticle);
        old(r, "/advertorial/article/image/upload", OldContentApi::uploadPic);
        old(r, "/advertorial/article/delete", OldContentApi::deleteArticle);
        old(r, "/advertorial/article/personal", OldContentApi::personal);
        old(r, "/advertorial/article/personalNew", c -> articlePage(c, byAuthor(c, num(c.q("memberId"))), 10));
        // comments and replies
        old(r, "/advertorial/article/comment/list", OldContentApi::commentList);
        old(r, "/advertorial/article/comment/add", OldContentApi::commentAdd);
        old(r, "/advertorial/article/comment/like", c -> toggleLike(c, state(c.store).commentLikes, comment(c)));
        old(r, "/advertorial/article/comment/reply/list", OldContentApi::replyList);
        old(r, "/advertorial/article/comment/reply/add", OldContentApi::replyAdd);
        old(r, "/advertorial/article/comment/reply/like", c -> toggleLike(c, state(c.store).replyLikes, reply(c)));
        // authors, follows and fans
        old(r, "/advertorial/article/subscribe", OldContentApi::subscribe);
        old(r, "/advertorial/author/list", OldContentApi::authorList);
        old(r, "/advertorial/author/attention/list", c -> followPage(c, true));
        old(r, "/advertorial/author/fans/list", c -> followPage(c, false));
        old(r, "/material/getBigVAndAlreadySub", c -> {
            JsonObject a = author(c.store, num(c.q("authorId")));
            return Json.obj("alreadySub", follows(c, num(c.q("authorId"))) ? 1 : 0, "bigV", Json.num(a, "bigV", 0), "avatarUrl", Json.str(a, "avatar"));
        });
        old(r, "/distribution/goods/invieCode", c -> {
            JsonObject m = c.memberOrNull();
            return Json.obj("invitationCode", m == null ? "" : "INV" + Json.str(m, "userId"));
        });
        // author verification
        old(r, "/advertorial/author/identify/state", c -> {
            // the app's join states: 1 not applied, 10 in review, 30 certified (the seed's authors)
            JsonObject s = state(c.store).identify.get(meId(c));
            boolean author = state(c.store).authors.stream().anyMatch(a -> String.valueOf(Json.num(a, "memberId", 0)).equals(meId(c)));
            int joinState = author ? 30 : s == null ? 1 : Json.num(s, "state", 10);
            return Json.obj("joinState", joinState, "joinStateText", joinState == 1 ? "未申请" : joinState == 10 ? "审核中" : "已认证");
        });
        old(r, "/advertorial/author/identify/smsCode", c -> {
            String mobile = c.q("mobile");
            if (!mobile.matches("1\\d{10}")) throw ApiError.bad("请输入正确的手机号");
            c.store.smsCodes.put(mobile, c.store.randomDigits(6));
            return Json.obj("success", "验证码已发送");
        });
        old(r, "/advertorial/author/identify/apply", OldContentApi::identifyApply);
        // video articles and short videos
        old(r, "/advertorial/article/choice", c -> videoPage(c, videos(c, 0)));
        old(r, "/advertorial/article/videoList", c -> videoPage(c, videos(c, num(c.q("categoryId")))));
        old(r, "/advertorial/article/attention", c -> videoPage(c, onlyVideos(followedArticles(c))));
        old(r, "/advertorial/article/videoInfo", c -> Json.obj("advertorialArticle", articleView(c, article(c))));
        old(r, "/advertorial/article/share/video", c -> {
            JsonObject a = article(c);
            bump(a, "shareNum", "");
            return Json.obj("wapShareUrl", c.base() + "wap/article/" + Json.str(a, "articleId"));
        });
        old(r, "/advertorial/article/addDownloadNum", c -> {
            JsonObject a = article(c);
            a.addProperty("downloadNum", Json.num(a, "downloadNum", 0) + 1);
            return Json.obj("downloadNum", Json.num(a, "downloadNum", 0));
        });
        old(r, "/advertorial/article/goodsVideo/list", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : state(c.store).materials) if (Json.num(m, "materialType", 0) == 1) list.add(materialView(c, m));
            return pageOf(list, num(c.q("page")), 10, "list");
        });
        old(r, "/advertorial/article/video/goods", c -> goodsCard(c.store, c.memberOrNull(), c.q("commonId")));
        old(r, "/advertorial/article/signature", c -> {
            c.member();
            return Json.obj("signature", c.store.newToken());
        });
        old(r, "/advertorial/article/newAdd", OldContentApi::releaseVideo);
        old(r, "/advertorial/article/pageTurn/list", OldContentApi::pageTurn);
        old(r, "/advertorial/article/recommend_listNew", c -> littlePage(c, onlyVideos(all(c))));
        old(r, "/advertorial/article/listNew", c -> littlePage(c, onlyVideos(byCategory(c, num(c.q("categoryId"))))));
        old(r, "/advertorial/article/sub_listNew", c -> littlePage(c, onlyVideos(followedArticles(c))));
        // topics
        old(r, "/flag/search", OldContentApi::flagSearch);
        old(r, "/flag/add", OldContentApi::flagAdd);
        old(r, "/flag/article", OldContentApi::flagArticles);
        // materials
        old(r, "/material/artificialMaterial/category", c -> Json.obj("artificialMaterialCategoryList", Json.array(state(c.store).seed, "materialCategories")));
        old(r, "/material/artificialMaterial/list", OldContentApi::materialCategoryList);
        old(r, "/material/artificialMaterial/increaseShareNum", c -> {
            JsonObject m = material(c.store, c.q("materialId"));
            m.addProperty("shareNum", Json.num(m, "shareNum", 0) + 1);
            return Json.obj("success", "操作成功");
        });
        old(r, "/material/shareMaterial/increaseShareNum", c -> {
            JsonObject m = material(c.store, c.q("shareMaterialId"));
            m.addProperty("shareNum", Json.num(m, "shareNum", 0) + 1);
            return Json.obj("materialShareNum", Json.num(m, "shareNum", 0));
        });
        old(r, "/material/shareMaterial/increaseDownloadNum", c -> {
            JsonObject m = material(c.store, c.q("shareMaterialId"));
            m.addProperty("downloadNum", Json.num(m, "downloadNum", 0) + 1);
            return Json.obj("videoDownloadNum", Json.num(m, "downloadNum", 0));
        });
        old(r, "/material/attention", c -> {
            JsonObject m = material(c.store, c.q("shareMaterialId"));
            String key = meId(c) + "|" + Json.str(m, "memberId");
            boolean on = "1".equals(c.q("isAttention"));
            if (on) state(c.store).follows.add(key);
            else state(c.store).follows.remove(key);
            return Json.obj("success", on ? "关注成功" : "已取消关注");
        });
        old(r, "/material/goods/materialTitle", c -> {
            int commonId = num(c.q("goodsCommonId"));
            int selected = 0, mine = 0, collected = 0;
            for (JsonObject m : state(c.store).materials) {
                if (Json.num(m, "commonId", 0) != commonId || Json.num(m, "isDel", 0) == 1) continue;
                if (Json.num(m, "isHot", 0) == 1) selected++;
                if (Json.str(m, "memberId").equals(meIdOrEmpty(c))) mine++;
                if (state(c.store).materialCollects.contains(meIdOrEmpty(c) + "|" + Json.str(m, "materialId"))) collected++;
            }
            return Json.obj("titleList", Json.arr(Json.obj("number", selected), Json.obj("number", mine), Json.obj("number", collected)));
        });
        old(r, "/material/goods/materialList", OldContentApi::goodsMaterialList);
        // a goods' materials on its detail page (素材), newest first
        old(r, "/material/goods/list", c -> {
            goodsOrBad(c.store, c.q("commonId"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : state(c.store).materials) {
                if (Json.num(m, "isDel", 0) == 1 || !Json.str(m, "commonId").equals(c.q("commonId").trim())) continue;
                JsonObject v = materialView(c, m);
                String name = Json.str(v, "memberName");
                v.addProperty("memberNameEncrypt", name.isEmpty() ? "" : name.charAt(0) + "**");
                list.add(0, v);
            }
            return pageOf(list, num(c.q("page")), 10, "list");
        });
        old(r, "/material/personal", c -> {
            List<JsonObject> list = new ArrayList<>();
            int classic = 0;
            for (JsonObject m : state(c.store).materials) {
                if (Json.num(m, "isDel", 0) == 1 || !Json.str(m, "memberId").equals(c.q("memberId"))) continue;
                list.add(materialView(c, m));
                if (Json.num(m, "isHot", 0) == 1) classic++;
            }
            JsonObject p = pageOf(list, num(c.q("page")), 10, "materialList");
            p.addProperty("classicMaterialNum", classic);
            return p;
        });
        old(r, "/material/personalCollectNew", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : state(c.store).materials) {
                if (Json.num(m, "isDel", 0) != 1 && state(c.store).materialCollects.contains(c.q("memberId") + "|" + Json.str(m, "materialId"))) {
                    list.add(materialView(c, m));
                }
            }
            int start = Math.min(num(c.q("startNum")), list.size());
            int end = Math.min(start + 10, list.size());
            return Json.obj("list", Json.arr(list.subList(start, end)), "hasMore", end < list.size());
        });
        old(r, "/material/collect/add", c -> {
            JsonObject m = material(c.store, c.q("materialId"));
            state(c.store).materialCollects.add(meId(c) + "|" + Json.str(m, "materialId"));
            return Json.obj("success", "收藏成功");
        });
        old(r, "/material/collect/cancel", c -> {
            JsonObject m = material(c.store, c.q("materialId"));
            state(c.store).materialCollects.remove(meId(c) + "|" + Json.str(m, "materialId"));
            return Json.obj("success", "已取消收藏");
        });
        old(r, "/material/delete", c -> {
            JsonObject m = material(c.store, c.q("materialId"));
            if (!Json.str(m, "memberId").equals(meId(c))) throw ApiError.bad("只能删除自己的素材");
            m.addProperty("isDel", 1);
            return Json.obj("success", "删除成功");
        });
        old(r, "/material/upload", OldContentApi::uploadMedia);
        old(r, "/material/add", OldContentApi::releaseMaterial);
        old(r, "/material/goods/qrPic", c -> Json.obj("shareQRUrl", qrPic(c, "goods-" + c.q("commonId"))));
        old(r, "/material/qrPic", c -> Json.obj("shareQRUrl", qrPic(c, "material-" + c.q("materialId"))));
        old(r, "/material/goods/multiPic", c -> Json.obj("shareQRUrl", qrPic(c, "goods-multi-" + c.q("commonId"))));
        old(r, "/material/shareMaterial/getShareUrl", c -> {
            c.member();
            JsonObject m = material(c.store, c.q("materialId"));
            return Json.obj("wapShareUrl", c.base() + "wap/material/" + Json.str(m, "materialId"));
        });
        old(r, "/material/shareMaterial/getMaterialShareInfo", c -> {
            JsonObject g = goodsOrBad(c.store, c.q("commonId"));
            JsonObject m = c.member();
            return Json.obj("shareMaterialInfo", Json.obj("memberName", Json.str(m, "nickName"), "goodsName", Json.str(g, "goodsName"),
                    "price", Json.money(minPrice(g)), "jingle", Json.str(g, "jingle"), "discountTitle", "", "startTime", "",
                    "qrUrl", c.base() + "wap/goods/" + Json.str(g, "commonId"), "imageList", Json.array(g, "images")));
        });
        old(r, "/material/shareMaterial/getMaterialShareQrInfo", c -> {
            JsonObject mat = material(c.store, c.q("materialId"));
            JsonObject a = author(c.store, Json.num(mat, "memberId", 0));
            JsonObject g = c.store.goods(Json.str(mat, "commonId"));
            return Json.obj("shareQrInfo", Json.obj("avatarUrl", Json.str(a, "avatar"), "memberName", Json.str(a, "memberName"),
                    "imageUrl", Json.strs(mat, "images").isEmpty() ? "" : Json.strs(mat, "images").get(0),
                    "jingle", Json.str(mat, "materialBody"), "price", g == null ? "" : Json.money(minPrice(g)),
                    "qrUrl", c.base() + "wap/material/" + Json.str(mat, "materialId")));
        });
        // star hosts
        old(r, "/app/emcee/find.json", c -> {
            JsonArray list = new JsonArray();
            Integer bound = state(c.store).hostRelations.get(meIdOrEmpty(c));
            for (JsonObject h : Json.objs(state(c.store).seed, "hosts")) {
                JsonObject o = h.deepCopy();
                o.addProperty("chick", bound != null && bound == Json.num(h, "memberId", 0) ? 1 : 0);
                list.add(o);
            }
            return Json.obj("emceeInfoList", list);
        });
        old(r, "/app/emcee/saveRelation.json", c -> {
            String memberId = c.q("memberId");
            int emceeId = num(c.q("emceeId"));
            if (memberId.isEmpty()) throw ApiError.bad("请先登录");
            boolean known = false;
            for (JsonObject h : Json.objs(state(c.store).seed, "hosts")) known |= Json.num(h, "memberId", 0) == emceeId;
            if (!known) throw ApiError.bad("主持人不存在");
            state(c.store).hostRelations.put(memberId, emceeId);
            return Json.obj("success", "绑定成功");
        });
        old(r, "/app/emcee/getRelation.json", c -> {
            Integer bound = state(c.store).hostRelations.get(c.q("memberId"));
            return Json.obj("emceeId", bound == null ? 0 : bound);
        });
        old(r, "/app/emcee/createOrder.json", c -> {
            String me = meId(c);
            JsonObject g = goodsOrBad(c.store, c.q("goodsCommonId"));
            int emceeId = num(c.q("memberId"));
            boolean known = false;
            for (JsonObject h : Json.objs(state(c.store).seed, "hosts")) known |= Json.num(h, "memberId", 0) == emceeId;
            if (!known) throw ApiError.bad("主持人不存在");
            state(c.store).hostOrders.add(Json.obj("memberId", me, "emceeId", emceeId, "commonId", Json.str(g, "commonId"), "createTime", Store.now()));
            return Json.obj("success", "下单成功");
        });
        // live rooms
        old(r, "/liveRoom/getSlider", c -> Json.obj("liveRoomSlider", Json.obj("imageJson", "", "imageVoList", Json.array(state(c.store).seed, "liveSlider"))));
        old(r, "/liveRoom/getList", OldContentApi::liveList);
        old(r, "/liveRoom/detail", OldContentApi::liveDetail);
        old(r, "/liveRoom/getGoodsCommonList", OldContentApi::liveGoods);
        old(r, "/liveRoom/subscribe", OldContentApi::liveSubscribe);
        old(r, "/liveRoom/getLiveRoomMessage", c -> {
            JsonObject room = room(c.store, c.q("roomId"));
            return Json.obj("roomDesc", Json.str(room, "roomDesc"), "liveRoomMessageList", Json.array(room, "messages"));
        });
        // the home's small live notice: the room live now, else the next one to start
        old(r, "/liveRoom/getAnnounce", c -> {
            JsonObject next = null;
            for (JsonObject room : state(c.store).liveRooms) {
                String s = Json.str(room, "status");
                if (s.equals("1")) {
                    next = room;
                    break;
                }
                if (s.equals("0") && (next == null || Json.str(room, "startTime").compareTo(Json.str(next, "startTime")) < 0)) next = room;
            }
            if (next == null) return Json.obj("liveRoomAnnounceVo", null);
            boolean live = "1".equals(Json.str(next, "status"));
            return Json.obj("liveRoomAnnounceVo", Json.obj("roomId", Json.str(next, "roomId"), "roomTitle", Json.str(next, "roomTitle"),
                    "startTimeStr", Json.str(next, "startTimeStr"), "status", live ? 1 : 0, "statusText", live ? "正在直播" : "即将直播"));
        });
        old(r, "/liveRoom/getVoucher", c -> Json.obj("storeVoucherList", new JsonArray()));
        old(r, "/liveRoom/getLiveRoomList", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject room : state(c.store).liveRooms) list.add(circleItem(c.store, room));
            JsonObject p = pageOf(list, num(c.q("pageIndex")), num(c.q("pageSize")) > 0 ? num(c.q("pageSize")) : 10, "liveRoomList");
            p.addProperty("isShowLiveRoomList", 1);
            return p;
        });
        old(r, "/liveRoom/getMemberLiveRoom", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject room : state(c.store).liveRooms) {
                if (Json.str(room, "memberId").equals(c.q("memberId"))) list.add(circleItem(c.store, room));
            }
            return pageOf(list, num(c.q("pageIndex")), num(c.q("pageSize")) > 0 ? num(c.q("pageSize")) : 10, "liveRoomList");
        });
        // TV guide
        old(r, "/cnr/tv/menu/getDateList", c -> Json.obj("dateList", tvDates()));
        old(r, "/cnr/tv/dayMenu", c -> tvDay(c, c.q("tvChannelId"), c.q("bdBTime")));
        old(r, "/cnr/tv/getEmceeList", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject e : Json.objs(Json.object(state(c.store).seed, "tv"), "emcees")) {
                JsonObject o = e.deepCopy();
                o.addProperty("livingStatus", tvItems(c.store, null, Json.num(e, "id", 0)).stream().anyMatch(i -> Json.num(i, "isLive", 0) == 1) ? 1 : 0);
                o.addProperty("isChecked", 0);
                list.add(o);
            }
            return Json.obj("emceeInfoList", list);
        });
        old(r, "/cnr/tv/emceeMenu", c -> {
            List<JsonObject> items = tvItems(c.store, null, num(c.q("emceeId")));
            JsonObject p = pageOf(List.of(tvGroup(c.store, "", items)), num(c.q("pageIndex")), 10, "cnrTvGoodsList");
            return p;
        });
        old(r, "/tv/channel/live/near", c -> tvNear(c.store));
        old(r, "/liveRoom/getLiveRoomGoods", c -> {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject i : tvItems(c.store, null, 0)) {
                String b = c.q("bdBtime"), e = c.q("bdEtime");
                if ((b.isEmpty() || Json.str(i, "bdBtime").compareTo(b) >= 0) && (e.isEmpty() || Json.str(i, "bdEtime").compareTo(e) <= 0)) items.add(i);
            }
            return Json.obj("cnrTvGoodsList", Json.arr(items));
        });
        old(r, "/cnr/tv/live", OldContentApi::tvLive);
        old(r, "/tv/live", OldContentApi::tvLive);
        old(r, "/cnr/tv/menu", c -> {
            // code: the day, 0 today, -1 yesterday, -2 the day before
            List<JsonObject> items = tvItems(c.store, day(num(c.q("code")), "yyyy-MM-dd"), 0);
            JsonObject p = pageOf(items, num(c.q("page")), 10, "list");
            return Json.obj("list", p.get("list"), "pageEntity", p.get("pageEntity"),
                    "liveUrl", tvLiveUrl(c), "liveImg", c.base() + "img/tv-live.png");
        });
        // recharge
        old(r, "/recharge/goods", OldContentApi::rechargeGoods);
        old(r, "/member/buy/recharge/calc", c -> {
            JsonObject goods = rechargeGoodsOf(c, buyGoodsId(c));
            return Json.obj("payAmount", Json.str(goods, "appPrice0"), "goodsAmount", Json.str(goods, "appPrice0"));
        });
        old(r, "/member/buy/recharge/step", OldContentApi::rechargeStep);
        old(r, "/member/buy/recharge/show/payment", c -> {
            JsonObject pay = rechargePay(c);
            JsonObject m = c.member();
            return Json.obj("payId", Json.num(pay, "payId", 0), "payAmount", Json.dec(Json.str(pay, "payAmount")),
                    "paymentList", Json.arr(Json.obj("paymentCode", "alipay"), Json.obj("paymentCode", "wxpay")),
                    "allowPredeposit", 0, "predepositAmount", Json.dec(Json.str(m, "prepay")), "allowUseHappyGold", false,
                    "shopAmount", "0", "goodsId", "");
        });
        old(r, "/member/buy/pay/recharge/app/wxpay", c -> rechargePayRequest(c, true));
        Handler alipay = r.get("/member/buy/pay/app/aliPay");
        r.put("/member/buy/pay/app/aliPay", call -> "recharge".equals(call.q("payOrdersType")) || alipay == null
                ? Envelope.old(c -> rechargePayRequest(c, false)).handle(call) : alipay.handle(call));
        old(r, "/member/recharge/orders/info", c -> Json.obj("ordersVo", rechargeOrder(c)));
        old(r, "/member/recharge/orders/cancel", c -> {
            JsonObject o = rechargeOrder(c);
            if (Json.num(o, "ordersState", 0) != 10) throw ApiError.bad("订单不能取消");
            o.addProperty("ordersState", 0);
            o.addProperty("ordersStateName", "已取消");
            o.addProperty("cancelTime", Store.now());
            return Json.obj("success", "取消成功");
        });
        old(r, "/member/recharge/orders/delete", c -> {
            JsonObject o = rechargeOrder(c);
            if (Json.num(o, "ordersState", 0) != 0) throw ApiError.bad("只能删除已取消的订单");
            state(c.store).rechargeOrders.remove(o);
            OldMemberApi.account(c).getAsJsonArray("rechargeOrders").remove(o);
            return Json.obj("success", "删除成功");
        });
    }

    private static void old(Map<String, Handler> r, String path, Handler h) {
        r.put(path, Envelope.old(h));
    }

    /** What a payment service reports when a recharge is paid: the order goes to "paid". Only a test calls it. */
    public static void markRechargePaid(Store store, int payId) {
        JsonObject pay = state(store).pays.get(payId);
        if (pay == null) throw new IllegalStateException("no recharge pay slip " + payId);
        pay.addProperty("payState", 1);
        for (JsonObject o : state(store).rechargeOrders) {
            if (Json.num(o, "payId", 0) == payId && Json.num(o, "ordersState", 0) == 10) {
                o.addProperty("ordersState", 40);
                o.addProperty("ordersStateName", "充值成功");
                o.addProperty("paymentTime", Store.now());
                o.addProperty("finishTime", Store.now());
            }
        }
    }

    /** The recharge orders a member placed, newest last; for a test to read. */
    public static List<JsonObject> rechargeOrders(Store store) {
        return List.copyOf(state(store).rechargeOrders);
    }

    // ---------------------------------------------------------------- members and authors

    private static int num(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The caller's older-version member id; a missing or unknown token answers 401. */
    private static String meId(Call c) {
        return Json.str(c.member(), "userId");
    }

    private static String meIdOrEmpty(Call c) {
        JsonObject m = c.memberOrNull();
        return m == null ? "" : Json.str(m, "userId");
    }

    /** An author's profile: the content profile when there is one, else the store member's name and avatar. */
    static JsonObject author(Store store, int memberId) {
        for (JsonObject a : state(store).authors) if (Json.num(a, "memberId", 0) == memberId) return a;
        for (JsonObject m : store.members) {
            if (Json.str(m, "userId").equals(String.valueOf(memberId))) {
                return Json.obj("memberId", memberId, "memberName", Json.str(m, "nickName"), "avatar", Json.str(m, "avatar"),
                        "signature", "", "bigV", 0, "memberSign", "", "memberType", 0);
            }
        }
        return Json.obj("memberId", memberId, "memberName", "用户" + memberId, "avatar", "", "signature", "", "bigV", 0,
                "memberSign", "", "memberType", 0);
    }

    private static boolean follows(Call c, int authorId) {
        String me = meIdOrEmpty(c);
        return !me.isEmpty() && state(c.store).follows.contains(me + "|" + authorId);
    }

    private static int fansOf(Store store, int authorId) {
        int n = 0;
        for (String f : state(store).follows) if (f.endsWith("|" + authorId)) n++;
        return n;
    }

    private static int followsOf(Store store, int memberId) {
        int n = 0;
        for (String f : state(store).follows) if (f.startsWith(memberId + "|")) n++;
        return n;
    }

    private static JsonObject subscribe(Call c) {
        String me = meId(c);
        int authorId = num(c.q("authorId"));
        if (authorId <= 0) throw ApiError.bad("作者不存在");
        if (me.equals(String.valueOf(authorId))) throw ApiError.bad("不能关注自己");
        String key = me + "|" + authorId;
        Set<String> follows = state(c.store).follows;
        boolean now = !follows.remove(key);
        if (now) follows.add(key);
        return Json.obj("success", now ? "关注成功" : "已取消关注", "isSub", now ? 1 : 0);
    }

    private static JsonObject authorList(Call c) {
        String me = meIdOrEmpty(c);
        JsonArray list = new JsonArray();
        for (JsonObject a : state(c.store).authors) {
            int id = Json.num(a, "memberId", 0);
            if (String.valueOf(id).equals(me)) continue;
            list.add(Json.obj("memberId", id, "memberName", Json.str(a, "memberName"), "avatar", Json.str(a, "avatar"),
                    "signature", Json.str(a, "signature"), "bigV", Json.num(a, "bigV", 0), "subCount", fansOf(c.store, id),
                    "isSub", follows(c, id) ? 1 : 0));
        }
        return Json.obj("authorRecommendList", list);
    }

    /** The star authors (bigV) with their newest article's pictures, counts, and whether the viewer follows each. */
    private static JsonObject starList(Call c) {
        String me = meIdOrEmpty(c);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : state(c.store).authors) {
            int id = Json.num(a, "memberId", 0);
            if (Json.num(a, "bigV", 0) != 1 || String.valueOf(id).equals(me)) continue;
            List<JsonObject> articles = byAuthor(c, id);
            if (articles.isEmpty()) continue;
            int likes = 0, downloads = 0;
            for (JsonObject art : articles) {
                likes += likeCount(c.store, art);
                downloads += Json.num(art, "downloadNum", 0);
            }
            JsonObject v = Json.obj("memberId", id, "authorName", Json.str(a, "memberName"), "authorAvatarUrl", Json.str(a, "avatar"),
                    "authorAbstract", Json.str(a, "signature"), "bigV", 1, "isSub", follows(c, id) ? 1 : 0,
                    "fansNum", fansOf(c.store, id), "downloadNum", downloads, "likeNum", likes);
            JsonElement template = articleView(c, articles.get(0)).get("contentTemplate");
            if (template != null) v.add("contentTemplate", template);
            list.add(v);
        }
        return pageOf(list, num(c.q("page")), 10, "advertorialArticleList");
    }

    /** The members a member follows (following) or who follow them (fans), with whether the viewer follows each. */
    private static JsonObject followPage(Call c, boolean following) {
        c.member();
        String master = c.q("masterId").isEmpty() || "0".equals(c.q("masterId")) ? meId(c) : c.q("masterId");
        List<JsonObject> list = new ArrayList<>();
        for (String f : state(c.store).follows) {
            String[] p = f.split("\\|");
            String other = following ? (p[0].equals(master) ? p[1] : null) : (p[1].equals(master) ? p[0] : null);
            if (other == null) continue;
            JsonObject a = author(c.store, num(other));
            list.add(Json.obj("memberId", num(other), "memberName", Json.str(a, "memberName"), "avatar", Json.str(a, "avatar"),
                    "signature", Json.str(a, "signature"), "bigV", Json.num(a, "bigV", 0), "isSub", follows(c, num(other)) ? 1 : 0));
        }
        return pageOf(list, num(c.q("page")), 10, following ? "subAuthorVoList" : "authorFansList");
    }

    private static JsonObject personal(Call c) {
        int memberId = num(c.q("memberId"));
        if (memberId <= 0) memberId = num(meId(c));
        JsonObject a = author(c.store, memberId);
        int articles = 0, likes = 0, shares = 0, downloads = 0;
        for (JsonObject art : state(c.store).articles) {
            if (Json.num(art, "memberId", 0) != memberId || Json.num(art, "isDel", 0) == 1) continue;
            articles++;
            likes += likeCount(c.store, art);
            shares += Json.num(art, "shareNum", 0);
            downloads += Json.num(art, "downloadNum", 0);
        }
        int collects = 0;
        for (String k : state(c.store).materialCollects) if (k.startsWith(memberId + "|")) collects++;
        JsonObject info = Json.obj("memberName", Json.str(a, "memberName"), "avatar", Json.str(a, "avatar"),
                "bigVFlag", Json.num(a, "bigV", 0), "followRelation", follows(c, memberId) ? 1 : 0,
                "memberType", Json.num(a, "memberType", 0), "shareNum", String.valueOf(shares), "articleNum", String.valueOf(articles),
                "collectNum", String.valueOf(collects), "memberSign", Json.str(a, "memberSign"), "draftNum", "0",
                "followNum", String.valueOf(followsOf(c.store, memberId)), "fansNum", String.valueOf(fansOf(c.store, memberId)),
                "downloadNum", String.valueOf(downloads), "likeNum", String.valueOf(likes));
        int rooms = 0;
        for (JsonObject room : state(c.store).liveRooms) {
            if (Json.num(room, "memberId", 0) == memberId) {
                rooms++;
                if ("1".equals(Json.str(room, "status"))) {
                    info.add("liveRoomVo", Json.obj("roomId", Json.str(room, "roomId"), "avatar", Json.str(a, "avatar")));
                }
            }
        }
        info.addProperty("liveRoomNum", String.valueOf(rooms));
        return Json.obj("summaryinfo", info);
    }

    private static JsonObject identifyApply(Call c) {
        String me = meId(c);
        String mobile = c.q("mobilePhone");
        String code = c.store.smsCodes.get(mobile);
        if (mobile.isEmpty()) throw ApiError.bad("请输入手机号");
        if (code == null || !code.equals(c.q("authCode"))) throw ApiError.bad("验证码错误");
        c.store.smsCodes.remove(mobile);
        state(c.store).identify.put(me, Json.obj("state", 10, "mobile", mobile));
        return Json.obj("success", "申请已提交，请等待审核");
    }

    // ---------------------------------------------------------------- articles

    private static List<JsonObject> all(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : state(c.store).articles) if (Json.num(a, "isDel", 0) != 1 && Json.num(a, "state", 1) == 1) out.add(a);
        Collections.reverse(out);
        return out;
    }

    private static List<JsonObject> byCategory(Call c, int categoryId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : all(c)) if (categoryId <= 0 || Json.num(a, "categoryId", 0) == categoryId) out.add(a);
        return out;
    }

    private static List<JsonObject> byAuthor(Call c, int memberId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : all(c)) if (Json.num(a, "memberId", 0) == memberId) out.add(a);
        return out;
    }

    private static List<JsonObject> followedArticles(Call c) {
        String me = meId(c);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : all(c)) if (state(c.store).follows.contains(me + "|" + Json.str(a, "memberId"))) out.add(a);
        return out;
    }

    private static List<JsonObject> onlyVideos(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : list) if (!Json.str(a, "videoUrl").isEmpty()) out.add(a);
        return out;
    }

    private static List<JsonObject> videos(Call c, int categoryId) {
        return onlyVideos(byCategory(c, categoryId));
    }

    private static JsonObject article(Call c) {
        return article(c.store, c.q("articleId"));
    }

    private static JsonObject article(Store store, String articleId) {
        for (JsonObject a : state(store).articles) {
            if (Json.str(a, "articleId").equals(articleId) && Json.num(a, "isDel", 0) != 1) return a;
        }
        throw ApiError.bad("文章不存在");
    }

    private static int likeCount(Store store, JsonObject a) {
        int n = 0;
        for (String l : state(store).likes) if (l.endsWith("|" + Json.str(a, "articleId"))) n++;
        return n;
    }

    private static int collectCount(Store store, JsonObject a) {
        int n = 0;
        for (String l : state(store).collects) if (l.endsWith("|" + Json.str(a, "articleId"))) n++;
        return n;
    }

    private static int commentCount(Store store, JsonObject a) {
        int n = 0;
        for (JsonObject cm : state(store).comments) if (Json.str(cm, "articleId").equals(Json.str(a, "articleId"))) n++;
        return n;
    }

    /** An article as the lists and pages read it, with its counts and the viewer's like, collect and follow. */
    static JsonObject articleView(Call c, JsonObject a) {
        Store store = c.store;
        String me = meIdOrEmpty(c);
        int authorId = Json.num(a, "memberId", 0);
        JsonObject au = author(store, authorId);
        boolean liked = !me.isEmpty() && state(store).likes.contains(me + "|" + Json.str(a, "articleId"));
        boolean collected = !me.isEmpty() && state(store).collects.contains(me + "|" + Json.str(a, "articleId"));
        JsonObject v = a.deepCopy();
        v.addProperty("authorName", Json.str(au, "memberName"));
        v.addProperty("authorAvatarUrl", Json.str(au, "avatar"));
        v.addProperty("avatar", Json.str(au, "avatar"));
        v.addProperty("signature", Json.str(au, "signature"));
        v.addProperty("bigV", Json.num(au, "bigV", 0));
        v.addProperty("likeNum", likeCount(store, a));
        v.addProperty("isLike", liked ? 1 : 0);
        v.addProperty("likeFlag", liked ? 1 : 0);
        v.addProperty("alreadyLike", liked ? "1" : "0");
        v.addProperty("followNum", collectCount(store, a));
        v.addProperty("followFlag", collected ? 1 : 0);
        v.addProperty("commentNum", commentCount(store, a));
        v.addProperty("commentAmount", commentCount(store, a));
        v.addProperty("isSub", follows(c, authorId) ? 1 : 0);
        v.addProperty("createTime", Json.str(a, "addTime"));
        v.addProperty("personalCollectType", 1);
        JsonElement content = a.get("content");
        JsonObject body = null;
        if (content != null && content.isJsonPrimitive()) {
            try {
                body = JsonParser.parseString(content.getAsString()).getAsJsonObject();
            } catch (RuntimeException ignored) {
                body = null;
            }
        }
        if (body != null) v.add("contentTemplate", Json.obj("imageUrl", Json.array(body, "imageUrl")));
        String commonId = Json.str(a, "commonId");
        if (!commonId.isEmpty() && !"0".equals(commonId) && store.goods(commonId) != null) {
            JsonObject g = goodsCard(store, c.memberOrNull(), commonId);
            v.add("goodsCommon", g);
            v.add("goodsCommonList", Json.arr(g));
        }
        return v;
    }

    private static JsonObject articlePage(Call c, List<JsonObject> list, int size) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject a : list) views.add(articleView(c, a));
        return pageOf(views, num(c.q("page")), size, "advertorialArticleList");
    }

    private static JsonObject articleDetail(Call c) {
        JsonObject a = article(c);
        JsonObject v = articleView(c, a);
        return Json.obj("AdvertorialArticleVo", v, "followCount", fansOf(c.store, Json.num(a, "memberId", 0)),
                "alreadySub", Json.num(v, "isSub", 0), "alreadyFollow", Json.num(v, "followFlag", 0),
                "likeCount", Json.num(v, "likeNum", 0), "alreadyLike", Json.num(v, "isLike", 0), "commentCount", Json.num(v, "commentNum", 0));
    }

    private static JsonObject aboutList(Call c) {
        JsonObject a = article(c);
        JsonArray guess = new JsonArray();
        for (JsonObject o : all(c)) {
            if (o == a || guess.size() >= 4) continue;
            guess.add(articleView(c, o));
        }
        return Json.obj("guessList", guess);
    }

    private static JsonObject bump(JsonObject a, String key, String message) {
        a.addProperty(key, Json.num(a, key, 0) + 1);
        return Json.obj("success", message);
    }

    private static JsonObject toggle(Call c, Set<String> set, JsonObject a, String on, String off) {
        String key = meId(c) + "|" + Json.str(a, "articleId");
        boolean now = !set.remove(key);
        if (now) set.add(key);
        return Json.obj("success", now ? on : off);
    }

    private static JsonObject releaseArticle(Call c) {
        String me = meId(c);
        String title = c.q("title").trim();
        String content = c.q("content");
        if (title.isEmpty()) throw ApiError.bad("请输入标题");
        JsonObject body;
        try {
            body = JsonParser.parseString(content).getAsJsonObject();
        } catch (RuntimeException e) {
            throw ApiError.bad("文章内容有误");
        }
        if (Json.str(body, "text").trim().isEmpty()) throw ApiError.bad("请输入文章内容");
        List<JsonObject> images = Json.objs(body, "imageUrl");
        String commonId = c.q("commonIdList").split(",")[0].trim();
        if (!commonId.isEmpty() && c.store.goods(commonId) == null) commonId = "";
        JsonObject a = Json.obj("articleId", state(c.store).next(), "memberId", num(me), "title", title,
                "summary", summary(Json.str(body, "text")), "content", content, "type", num(c.q("type")), "categoryId", 0,
                "bannerImage", images.isEmpty() ? "" : Json.str(images.get(0), "url"),
                "bannerImageWidth", images.isEmpty() ? 0 : Json.num(images.get(0), "width", 0),
                "bannerImageHeight", images.isEmpty() ? 0 : Json.num(images.get(0), "height", 0),
                "addTime", Store.now(), "pageView", 0, "shareNum", 0, "commonId", commonId.isEmpty() ? 0 : num(commonId),
                "state", 1);
        state(c.store).articles.add(a);
        return Json.obj("advertorialArticle", articleView(c, a));
    }

    private static JsonObject releaseVideo(Call c) {
        String me = meId(c);
        String title = c.q("title").trim();
        if (title.isEmpty()) throw ApiError.bad("请输入标题");
        String videoUrl = c.q("videoUrl");
        if (videoUrl.isEmpty() && c.q("vodFilesId").isEmpty()) throw ApiError.bad("请上传视频");
        String commonId = (c.q("commonIdList").isEmpty() ? c.q("commonId") : c.q("commonIdList")).split(",")[0].trim();
        boolean draft = "2".equals(c.q("pushOrDraft"));
        JsonObject body = Json.obj("text", c.q("content"), "imageUrl", c.q("videoImage").isEmpty() ? new JsonArray()
                : Json.arr(Json.obj("url", c.q("videoImage"), "width", 720, "height", 1280)), "type", 5);
        JsonObject a = Json.obj("articleId", state(c.store).next(), "memberId", num(me), "title", title,
                "summary", summary(c.q("content")), "content", body.toString(), "type", 5, "categoryId", 0,
                "videoUrl", videoUrl, "videoImage", c.q("videoImage"), "bannerImage", c.q("videoImage"), "vodFilesId", c.q("vodFilesId"),
                "flagName", c.q("flagName"), "addTime", Store.now(), "pageView", 0, "shareNum", 0,
                "commonId", num(commonId), "state", draft ? 0 : 1);
        state(c.store).articles.add(a);
        return Json.obj("success", draft ? "已保存到草稿箱" : "发布成功");
    }

    private static String summary(String text) {
        String t = text == null ? "" : text.trim();
        return t.length() > 40 ? t.substring(0, 40) : t;
    }

    private static JsonObject deleteArticle(Call c) {
        JsonObject a = article(c);
        if (!Json.str(a, "memberId").equals(meId(c))) throw ApiError.bad("只能删除自己的文章");
        a.addProperty("isDel", 1);
        return Json.obj("success", "删除成功");
    }

    private static JsonObject uploadPic(Call c) {
        c.member();
        byte[] file = c.file();
        if (file.length == 0) throw ApiError.bad("请选择图片");
        int width = 0, height = 0;
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(file));
            if (img != null) {
                width = img.getWidth();
                height = img.getHeight();
            }
        } catch (Exception ignored) {
            // not an image the JDK reads: sizes stay 0
        }
        String name = "article-" + state(c.store).next() + ".png";
        c.store.uploads.put(name, file);
        String url = c.base() + "upload/" + name;
        return Json.obj("url", url, "visitUrl", url, "width", width, "height", height);
    }

    private static JsonObject pageTurn(Call c) {
        List<JsonObject> videos = onlyVideos(all(c));
        int from = 0;
        int articleId = num(c.q("articleId"));
        for (int i = 0; i < videos.size(); i++) {
            if (Json.num(videos.get(i), "articleId", 0) == articleId) {
                from = "1".equals(c.q("ifFirst")) ? i : i + 1;
                break;
            }
        }
        List<JsonObject> views = new ArrayList<>();
        for (int i = from; i < Math.min(from + 5, videos.size()); i++) views.add(littleView(c, videos.get(i)));
        return Json.obj("advertorialArticleList", Json.arr(views), "pageEntity", Json.obj("hasMore", from + 5 < videos.size(), "totalPage", 1));
    }

    private static JsonObject littleView(Call c, JsonObject a) {
        JsonObject v = articleView(c, a);
        v.addProperty("bannerImageWidth", Json.num(a, "videoWidth", 0));
        v.addProperty("bannerImageHeight", Json.num(a, "videoHeight", 0));
        JsonElement g = v.get("goodsCommonList");
        if (g == null) v.add("goodsCommonList", new JsonArray());
        return v;
    }

    private static JsonObject littlePage(Call c, List<JsonObject> list) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject a : list) views.add(littleView(c, a));
        return pageOf(views, num(c.q("page")), 10, "advertorialArticleList");
    }

    private static JsonObject videoPage(Call c, List<JsonObject> list) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject a : list) views.add(articleView(c, a));
        return pageOf(views, num(c.q("page")), 10, "advertorialArticleList");
    }

    // ---------------------------------------------------------------- comments and replies

    private static JsonObject comment(Call c) {
        for (JsonObject cm : state(c.store).comments) if (Json.str(cm, "commentId").equals(c.q("commentId"))) return cm;
        throw ApiError.bad("评论不存在");
    }

    private static JsonObject reply(Call c) {
        for (JsonObject rp : state(c.store).replies) if (Json.str(rp, "replyId").equals(c.q("replyId"))) return rp;
        throw ApiError.bad("回复不存在");
    }

    private static List<JsonObject> repliesOf(Store store, String commentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rp : state(store).replies) if (Json.str(rp, "commentId").equals(commentId)) out.add(rp);
        return out;
    }

    private static int likesOf(Set<String> set, String id) {
        int n = 0;
        for (String k : set) if (k.endsWith("|" + id)) n++;
        return n;
    }

    private static JsonObject replyView(Call c, JsonObject rp) {
        String me = meIdOrEmpty(c);
        JsonObject au = author(c.store, Json.num(rp, "memberId", 0));
        String id = Json.str(rp, "replyId");
        return Json.obj("replyId", Json.num(rp, "replyId", 0), "commentId", Json.num(rp, "commentId", 0), "articleId", Json.num(rp, "articleId", 0),
                "replyMemberId", Json.num(rp, "memberId", 0), "replyMemberName", Json.str(au, "memberName"), "avatarUrl", Json.str(au, "avatar"),
                "isBigV", Json.num(au, "bigV", 0), "content", Json.str(rp, "content"), "addTime", Json.str(rp, "addTime"),
                "likeNum", likesOf(state(c.store).replyLikes, id),
                "likeFlag", !me.isEmpty() && state(c.store).replyLikes.contains(me + "|" + id) ? 1 : 0);
    }

    private static JsonObject commentView(Call c, JsonObject cm) {
        String me = meIdOrEmpty(c);
        JsonObject au = author(c.store, Json.num(cm, "memberId", 0));
        String id = Json.str(cm, "commentId");
        List<JsonObject> replies = repliesOf(c.store, id);
        JsonArray first = new JsonArray();
        for (int i = 0; i < Math.min(2, replies.size()); i++) first.add(replyView(c, replies.get(i)));
        return Json.obj("commentId", Json.num(cm, "commentId", 0), "articleId", Json.num(cm, "articleId", 0),
                "memberId", Json.num(cm, "memberId", 0), "memberName", Json.str(au, "memberName"), "avatarUrl", Json.str(au, "avatar"),
                "bigVFlag", Json.num(au, "bigV", 0), "content", Json.str(cm, "content"), "addTime", Json.str(cm, "addTime"),
                "likeNum", likesOf(state(c.store).commentLikes, id),
                "likeFlag", !me.isEmpty() && state(c.store).commentLikes.contains(me + "|" + id) ? 1 : 0,
                "isMine", Json.str(cm, "memberId").equals(me) ? 1 : 0, "replyNum", replies.size(), "replyList", first);
    }

    private static JsonObject commentList(Call c) {
        JsonObject a = article(c);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject cm : state(c.store).comments) {
            if (Json.str(cm, "articleId").equals(Json.str(a, "articleId"))) list.add(commentView(c, cm));
        }
        Collections.reverse(list);
        JsonObject p = pageOf(list, num(c.q("page")), 10, "commentVoList");
        p.addProperty("commentCount", list.size());
        return p;
    }

    private static JsonObject commentAdd(Call c) {
        String me = meId(c);
        JsonObject a = article(c);
        String content = c.q("content").trim();
        if (content.isEmpty()) throw ApiError.bad("评论内容不能为空");
        if (content.length() > 500) throw ApiError.bad("评论内容不能超过500字");
        JsonObject cm = Json.obj("commentId", state(c.store).next(), "articleId", Json.num(a, "articleId", 0), "memberId", num(me),
                "content", content, "addTime", Store.now());
        state(c.store).comments.add(cm);
        return Json.obj("success", "评论成功");
    }

    private static JsonObject replyList(Call c) {
        JsonObject cm = comment(c);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject rp : repliesOf(c.store, Json.str(cm, "commentId"))) list.add(replyView(c, rp));
        return pageOf(list, num(c.q("page")), 10, "commentReply");
    }

    private static JsonObject replyAdd(Call c) {
        String me = meId(c);
        JsonObject cm = comment(c);
        String content = c.q("content").trim();
        if (content.isEmpty()) throw ApiError.bad("回复内容不能为空");
        JsonObject rp = Json.obj("replyId", state(c.store).next(), "commentId", Json.num(cm, "commentId", 0),
                "articleId", Json.num(cm, "articleId", 0), "memberId", num(me), "content", content, "addTime", Store.now());
        state(c.store).replies.add(rp);
        return Json.obj("success", "回复成功");
    }

    private static JsonObject toggleLike(Call c, Set<String> set, JsonObject target) {
        String id = target.has("replyId") ? Json.str(target, "replyId") : Json.str(target, "commentId");
        String key = meId(c) + "|" + id;
        boolean now = !set.remove(key);
        if (now) set.add(key);
        return Json.obj("success", now ? "点赞成功" : "取消点赞");
    }

    // ---------------------------------------------------------------- topics

    private static JsonObject flagSearch(Call c) {
        String keyword = c.q("keyword").trim();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : state(c.store).flags) {
            if (!keyword.isEmpty() && !Json.str(f, "flagName").contains(keyword)) continue;
            if (!c.q("flagchoice").isEmpty() && !Json.str(f, "flagChoice").equals(c.q("flagchoice"))) continue;
            list.add(f);
        }
        return pageOf(list, num(c.q("pageNo")), 20, "flagList");
    }

    private static JsonObject flagAdd(Call c) {
        c.member();
        String name = c.q("flagName").trim();
        if (name.isEmpty()) throw ApiError.bad("请输入话题名称");
        for (JsonObject f : state(c.store).flags) if (Json.str(f, "flagName").equals(name)) return f;
        JsonObject f = Json.obj("id", String.valueOf(state(c.store).next()), "flagName", name, "useNum", "0", "flagChoice", "0");
        state(c.store).flags.add(f);
        return f;
    }

    private static JsonObject flagArticles(Call c) {
        JsonObject flag = null;
        for (JsonObject f : state(c.store).flags) if (Json.str(f, "id").equals(c.q("flagId"))) flag = f;
        if (flag == null) throw ApiError.bad("话题不存在");
        JsonArray list = new JsonArray();
        for (JsonObject a : all(c)) {
            if (!Json.str(a, "flagName").equals(Json.str(flag, "flagName"))) continue;
            JsonObject v = articleView(c, a);
            list.add(Json.obj("articleId", Json.str(a, "articleId"), "articleTitle", Json.str(a, "title"), "browseNum", Json.num(a, "pageView", 0),
                    "memberId", Json.str(a, "memberId"), "authorName", Json.str(v, "authorName"), "authorAvatar", Json.str(v, "authorAvatarUrl"),
                    "type", Json.str(a, "type"), "flagName", Json.str(a, "flagName"), "videoUrl", Json.str(a, "videoUrl"),
                    "videoImage", Json.str(a, "videoImage"), "videoWidth", Json.num(a, "videoWidth", 0), "videoHeight", Json.num(a, "videoHeight", 0),
                    "bigV", String.valueOf(Json.num(v, "bigV", 0))));
        }
        return Json.obj("topicalityFlag", flag, "atricleSum", String.valueOf(list.size()), "articleCount", String.valueOf(list.size()),
                "advertorialArticleList", list);
    }

    // ---------------------------------------------------------------- materials

    private static JsonObject material(Store store, String materialId) {
        for (JsonObject m : state(store).materials) {
            if (Json.str(m, "materialId").equals(materialId) && Json.num(m, "isDel", 0) != 1) return m;
        }
        throw ApiError.bad("素材不存在");
    }

    static JsonObject materialView(Call c, JsonObject m) {
        JsonObject au = author(c.store, Json.num(m, "memberId", 0));
        String me = meIdOrEmpty(c);
        JsonObject v = m.deepCopy();
        JsonArray images = new JsonArray();
        for (String url : Json.strs(m, "images")) images.add(Json.obj("url", url, "width", 750, "height", 750, "checkState", 0));
        v.add("materialImageList", images);
        v.add("imagesUrlList", Json.array(m, "images"));
        v.addProperty("images", String.join(",", Json.strs(m, "images")));
        v.addProperty("memberName", Json.str(au, "memberName"));
        v.addProperty("avatar", Json.str(au, "avatar"));
        v.addProperty("authorName", Json.str(au, "memberName"));
        v.addProperty("bigV", Json.num(au, "bigV", 0));
        v.addProperty("isAttention", follows(c, Json.num(m, "memberId", 0)) ? 1 : 0);
        v.addProperty("isCollect", !me.isEmpty() && state(c.store).materialCollects.contains(me + "|" + Json.str(m, "materialId")) ? 1 : 0);
        v.addProperty("commonIdList", Json.str(m, "commonId"));
        v.addProperty("hairDate", Json.str(m, "createTime"));
        v.addProperty("releaseDate", Json.str(m, "createTime"));
        v.addProperty("personalCollectType", 2);
        if (!m.has("dateQuantumDesc")) v.addProperty("dateQuantumDesc", "9");
        v.addProperty("goodState", c.store.goods(Json.str(m, "commonId")) != null ? 1 : 0);
        if (Json.num(m, "materialType", 0) == 1) {
            int fans = 0;
            for (String f : state(c.store).follows) if (f.endsWith("|" + Json.str(m, "memberId"))) fans++;
            v.add("videoAlbumFiles", Json.obj("filesId", Json.num(m, "materialId", 0), "filesWidth", Json.num(m, "filesWidth", 0),
                    "filesHeight", Json.num(m, "filesHeight", 0), "filesType", 2, "vodFilesId", Json.str(m, "vodFilesId"),
                    "uploadTime", Json.str(m, "createTime"), "downloadNum", Json.num(m, "downloadNum", 0), "attentionNum", fans));
        }
        return v;
    }

    private static JsonObject materialCategoryList(Call c) {
        int categoryId = num(c.q("categoryId"));
        List<JsonObject> list = new ArrayList<>();
        int shares = 0;
        JsonArray avatars = new JsonArray();
        for (JsonObject m : state(c.store).materials) {
            if (Json.num(m, "isDel", 0) == 1 || (categoryId > 0 && Json.num(m, "categoryId", 0) != categoryId)) continue;
            JsonObject v = materialView(c, m);
            list.add(v);
            shares += Json.num(m, "shareNum", 0);
            if (avatars.size() < 5) avatars.add(Json.str(v, "avatar"));
        }
        JsonObject p = pageOf(list, num(c.q("page")), 10, "artificialMaterialList");
        p.add("avatarList", avatars);
        p.addProperty("shareNumCount", String.valueOf(shares));
        return p;
    }

    private static JsonObject goodsMaterialList(Call c) {
        int commonId = num(c.q("goodsCommonId"));
        int selected = num(c.q("selected"));
        String me = meIdOrEmpty(c);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : state(c.store).materials) {
            if (Json.num(m, "isDel", 0) == 1 || (commonId > 0 && Json.num(m, "commonId", 0) != commonId)) continue;
            boolean keep = selected == 1 ? Json.num(m, "isHot", 0) == 1
                    : selected == 2 ? Json.str(m, "memberId").equals(me)
                    : selected != 3 || state(c.store).materialCollects.contains(me + "|" + Json.str(m, "materialId"));
            if (keep) list.add(materialView(c, m));
        }
        JsonObject p = pageOf(list, num(c.q("currPage")), 10, "list");
        p.addProperty("currPage", Math.max(1, num(c.q("currPage"))));
        p.addProperty("isPage", Json.bool(Json.object(p, "pageEntity"), "hasMore") ? 1 : 0);
        return p;
    }

    private static JsonObject uploadMedia(Call c) {
        c.member();
        byte[] file = c.file();
        if (file.length == 0) throw ApiError.bad("请选择文件");
        boolean video = "1".equals(c.q("imgOrVideo"));
        String name = (video ? "material-video-" : "material-") + state(c.store).next() + (video ? ".mp4" : ".png");
        c.store.uploads.put(name, file);
        String url = c.base() + "upload/" + name;
        int width = 0, height = 0;
        if (!video) {
            try {
                BufferedImage img = ImageIO.read(new ByteArrayInputStream(file));
                if (img != null) {
                    width = img.getWidth();
                    height = img.getHeight();
                }
            } catch (Exception ignored) {
                // not an image the JDK reads: sizes stay 0
            }
        }
        return Json.obj("url", video ? "" : url, "width", width, "height", height, "vodFilesId", video ? name : "",
                "videoUrl", video ? url : "", "coverUrl", "", "videoAlbumFilesId", 0);
    }

    private static JsonObject releaseMaterial(Call c) {
        String me = meId(c);
        String text = c.q("text").trim();
        List<String> images = new ArrayList<>();
        for (String s : c.q("image").split("_")) if (!s.isBlank()) images.add(s.trim()); // the app joins them with "_"
        boolean video = "1".equals(c.q("imgOrVideo"));
        if (text.isEmpty() && images.isEmpty() && !video) throw ApiError.bad("请输入素材内容");
        if (video && c.q("videoUrl").isEmpty() && c.q("vodFilesId").isEmpty()) throw ApiError.bad("请上传视频");
        JsonObject m = Json.obj("materialId", state(c.store).next(), "memberId", num(me), "categoryId", 0,
                "commonId", num(c.q("goodsCommonId")), "materialBody", text, "images", Json.arr(images),
                "createTime", Store.now(), "shareNum", 0, "isHot", 0, "materialType", video ? 1 : 0,
                "videoUrl", c.q("videoUrl"), "videoImage", c.q("videoImage"), "vodFilesId", c.q("vodFilesId"),
                "filesWidth", num(c.q("width").split("_")[0]), "filesHeight", num(c.q("height").split("_")[0]),
                "isVisible", num(c.q("isVisible")), "isAudit", 1);
        state(c.store).materials.add(m);
        return Json.obj("success", "发布成功");
    }

    private static String qrPic(Call c, String name) {
        c.member();
        return c.base() + "img/qr-" + name + ".png";
    }

    // ---------------------------------------------------------------- goods

    private static JsonObject goodsOrBad(Store store, String commonId) {
        JsonObject g = store.goods(commonId);
        if (g == null) throw ApiError.bad("商品不存在");
        return g;
    }

    static BigDecimal minPrice(JsonObject g) {
        BigDecimal min = null;
        for (JsonObject sku : Json.objs(g, "skus")) {
            BigDecimal p = Store.salePrice(sku);
            if (min == null || p.compareTo(min) < 0) min = p;
        }
        return min == null ? BigDecimal.ZERO : min;
    }

    static BigDecimal maxPrice(JsonObject g) {
        BigDecimal max = BigDecimal.ZERO;
        for (JsonObject sku : Json.objs(g, "skus")) {
            BigDecimal p = Json.dec(Json.str(sku, "price"));
            if (p.compareTo(max) > 0) max = p;
        }
        return max;
    }

    /** A goods as the article, video and live pages show it, at the member's rate. */
    static JsonObject goodsCard(Store store, JsonObject m, String commonId) {
        JsonObject g = goodsOrBad(store, commonId);
        List<String> images = Json.strs(g, "images");
        String image = images.isEmpty() ? "" : images.get(0);
        return Json.obj("commonId", Json.num(g, "commonId", 0), "goodsName", Json.str(g, "goodsName"), "jingle", Json.str(g, "jingle"),
                "imageUrl", image, "imageSrc", image, "imagesrc", image, "goodsPrice", maxPrice(g), "appPriceMin", minPrice(g),
                "appPrice0", minPrice(g), "batchPrice0", Json.money(maxPrice(g)), "commissionRate", OldShopApi.commissionRate(store, m),
                "isSeckill", 0, "promotionType", "0", "promotionTypeText", "");
    }

    // ---------------------------------------------------------------- live rooms

    private static JsonObject room(Store store, String roomId) {
        for (JsonObject r : state(store).liveRooms) if (Json.str(r, "roomId").equals(roomId)) return r;
        throw ApiError.bad("直播间不存在");
    }

    private static JsonObject roomView(Call c, JsonObject room) {
        JsonObject v = room.deepCopy();
        v.remove("goods");
        v.remove("messages");
        String me = meIdOrEmpty(c);
        v.addProperty("alreadySub", follows(c, Json.num(room, "memberId", 0)) ? "1" : "0");
        v.addProperty("alreadyFllow", !me.isEmpty() && state(c.store).roomSubs.contains(me + "|" + Json.str(room, "roomId")) ? "1" : "0");
        v.addProperty("subCount", String.valueOf(subCount(c.store, room)));
        v.addProperty("liveRoomGoodsCount", String.valueOf(Json.array(room, "goods").size()));
        JsonArray goods = new JsonArray();
        for (JsonElement id : Json.array(room, "goods")) goods.add(goodsCard(c.store, c.memberOrNull(), id.getAsString()));
        v.add("liveRoomGoodsList", goods);
        return v;
    }

    private static int subCount(Store store, JsonObject room) {
        int n = Json.num(room, "baseSubCount", 0);
        for (String s : state(store).roomSubs) if (s.endsWith("|" + Json.str(room, "roomId"))) n++;
        return n;
    }

    private static JsonObject liveList(Call c) {
        List<JsonObject> list = new ArrayList<>();
        String lastDate = null;
        for (JsonObject room : state(c.store).liveRooms) {
            JsonObject v = roomView(c, room);
            String date = Json.str(room, "startTime").length() >= 10 ? Json.str(room, "startTime").substring(0, 10) : "";
            v.addProperty("dateStr", date.equals(lastDate) ? "" : date);
            v.addProperty("dateStr2", date);
            v.addProperty("livingTime", Json.str(room, "startTime").length() >= 16 ? Json.str(room, "startTime").substring(11, 16) + " 开播" : "");
            lastDate = date;
            list.add(v);
        }
        return pageOf(list, num(c.q("page")), 10, "liveRoomList");
    }

    private static JsonObject liveDetail(Call c) {
        JsonObject room = room(c.store, c.q("roomId"));
        JsonObject v = roomView(c, room);
        return Json.obj("liveRoom", v, "shareUrl", c.base() + "wap/live/" + Json.str(room, "roomId"), "storeVoucherCount", "0");
    }

    private static JsonObject liveGoods(Call c) {
        JsonObject room = room(c.store, c.q("roomId"));
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement id : Json.array(room, "goods")) goods.add(goodsCard(c.store, c.memberOrNull(), id.getAsString()));
        JsonObject p = pageOf(goods, num(c.q("page")), 10, "liveRoomGoodsCommonList");
        p.addProperty("total", String.valueOf(goods.size()));
        return p;
    }

    private static JsonObject liveSubscribe(Call c) {
        String me = meId(c);
        JsonObject room = room(c.store, c.q("roomId"));
        boolean on = !"2".equals(c.q("subType"));
        String key = me + "|" + Json.str(room, "roomId");
        if (on) state(c.store).roomSubs.add(key);
        else state(c.store).roomSubs.remove(key);
        return Json.obj("success", on ? "预约成功" : "已取消预约", "subCount", subCount(c.store, room));
    }

    private static JsonObject circleItem(Store store, JsonObject room) {
        JsonObject au = author(store, Json.num(room, "memberId", 0));
        return Json.obj("roomId", Json.str(room, "roomId"), "memberId", Json.num(room, "memberId", 0), "memberName", Json.str(au, "memberName"),
                "avatar", Json.str(au, "avatar"), "status", num(Json.str(room, "status")), "anchorImageUrl", Json.str(room, "liveImageUrl"),
                "anchorImageWidth", 750, "anchorImageHeight", 1000, "coverImageUrl", Json.str(room, "liveImageUrl"),
                "coverImageWidth", 750, "coverImageHeight", 1000, "watchNum", num(Json.str(room, "watchNum")));
    }

    // ---------------------------------------------------------------- TV guide

    private static String day(int offset, String pattern) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat(pattern).format(cal.getTime());
    }

    private static JsonArray tvDates() {
        JsonArray dates = new JsonArray();
        for (int i = -3; i <= 3; i++) {
            dates.add(Json.obj("dateValue", i, "dateStr", i == 0 ? "今天" : day(i, "MM-dd"), "isToday", i == 0 ? "1" : "0",
                    "completeDate", day(i, "yyyy-MM-dd")));
        }
        return dates;
    }

    /** The strip's value of a day (tvDates: -3 to 3, today 0); today for none. */
    private static int dateValue(String date) {
        for (int i = -3; i <= 3; i++) if (day(i, "yyyy-MM-dd").equals(date)) return i;
        return 0;
    }

    /**
     * The TV programme's goods of today (or of the day of bdBTime), of one channel and one emcee when
     * given: each seeded slot ("HH:mm" to "HH:mm") becomes today's times, on air when now is inside it.
     */
    private static List<JsonObject> tvItems(Store store, String date, int emceeId) {
        String d = date == null || date.isEmpty() ? day(0, "yyyy-MM-dd") : date;
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        List<JsonObject> out = new ArrayList<>();
        int id = 1;
        for (JsonObject slot : Json.objs(Json.object(state(store).seed, "tv"), "menu")) {
            if (emceeId > 0 && Json.num(slot, "emceeId", 0) != emceeId) continue;
            JsonObject g = store.goods(Json.str(slot, "commonId"));
            if (g == null) continue;
            JsonObject card = goodsCard(store, null, Json.str(slot, "commonId"));
            String b = d + " " + Json.str(slot, "begin");
            String e = d + " " + Json.str(slot, "end");
            boolean live = now.compareTo(b) >= 0 && now.compareTo(e) < 0;
            out.add(Json.obj("id", id++, "commonId", Json.num(g, "commonId", 0), "goodsName", Json.str(g, "goodsName"), "jingle", Json.str(g, "jingle"),
                    "imageSrc", Json.str(card, "imageSrc"), "imageName", Json.str(card, "imageSrc"), "bdBtime", b, "bdEtime", e,
                    "isLive", live ? 1 : 0, "videoUrl", Json.str(slot, "videoUrl"), "liveUrl", Json.str(Json.object(state(store).seed, "tv"), "liveUrl"),
                    "goodsPrice", Json.money(maxPrice(g)), "appPriceMin", Json.money(minPrice(g)), "wechatPriceMin", Json.money(minPrice(g)),
                    "savePrice", Json.money(maxPrice(g).subtract(minPrice(g))), "categoryName", "", "goodsStorage", String.valueOf(Json.objs(g, "skus").stream().mapToInt(k -> Json.num(k, "stock", 0)).sum()),
                    "createTime", b, "dwId", Json.num(slot, "channelId", 1), "saleAmt", 0, "emceeId", Json.num(slot, "emceeId", 0),
                    "emceeName", emceeName(store, Json.num(slot, "emceeId", 0))));
        }
        return out;
    }

    private static String emceeName(Store store, int emceeId) {
        for (JsonObject e : Json.objs(Json.object(state(store).seed, "tv"), "emcees")) if (Json.num(e, "id", 0) == emceeId) return Json.str(e, "name");
        return "";
    }

    private static JsonObject tvGroup(Store store, String date, List<JsonObject> items) {
        boolean live = false;
        for (JsonObject i : items) live |= Json.num(i, "isLive", 0) == 1;
        String first = items.isEmpty() ? "" : Json.str(items.get(0), "imageSrc");
        return Json.obj("goodsCommonNum", items.size(), "livingDate", date.isEmpty() ? day(0, "yyyy-MM-dd") : date,
                "livingTime", items.isEmpty() ? "" : Json.str(items.get(0), "bdBtime").substring(11) + "-" + Json.str(items.get(items.size() - 1), "bdEtime").substring(11),
                "isLive", live ? 1 : 0, "cnrTvGoodsList", Json.arr(items), "tvLiveDefaultImage", first, "tvLiveImage", first,
                "tvGoodsFirstImage", first, "dateValue", dateValue(date), "isChecked", 1,
                "tvChannelList", Json.array(Json.object(state(store).seed, "tv"), "channels"), "index", 0);
    }

    /** The TV goods on air now (or the day's first) with the channels; the older home's TV live module too. */
    static JsonObject tvNear(Store store) {
        List<JsonObject> items = tvItems(store, null, 0);
        JsonArray channels = Json.array(Json.object(state(store).seed, "tv"), "channels");
        List<JsonObject> now = new ArrayList<>();
        for (JsonObject i : items) if (Json.num(i, "isLive", 0) == 1) now.add(i);
        if (now.isEmpty() && !items.isEmpty()) now.add(items.get(0));
        return Json.obj("tvGoodsList", Json.arr(tvGroup(store, "", now)), "tvChannelList", channels);
    }

    private static JsonObject tvDay(Call c, String channelId, String date) {
        List<JsonObject> items = tvItems(c.store, date, 0);
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject i : items) groups.add(tvGroup(c.store, date == null ? "" : date, List.of(i)));
        return pageOf(groups, 1, Math.max(1, groups.size()), "cnrTvGoodsList");
    }

    private static String tvLiveUrl(Call c) {
        return Json.str(Json.object(state(c.store).seed, "tv"), "liveUrl");
    }

    private static JsonObject tvLive(Call c) {
        List<JsonObject> items = tvItems(c.store, null, 0);
        JsonObject onAir = null;
        for (JsonObject i : items) if (Json.num(i, "isLive", 0) == 1) onAir = i;
        JsonObject goods = onAir == null ? Json.obj("commonId", 0) : Json.obj("commonId", Json.num(onAir, "commonId", 0),
                "goodsName", Json.str(onAir, "goodsName"), "goodsPrice", Json.dec(Json.str(onAir, "appPriceMin")), "imageSrc", Json.str(onAir, "imageSrc"),
                "isDistribution", 0, "profit", BigDecimal.ZERO, "appPriceMin", Json.dec(Json.str(onAir, "appPriceMin")));
        return Json.obj("liveUrl", tvLiveUrl(c), "liveImg", c.base() + "img/tv-live.png", "liveGoods", goods);
    }

    // ---------------------------------------------------------------- recharge

    private static JsonObject rechargeGoods(Call c) {
        JsonObject r = Json.object(state(c.store).seed, "recharge");
        if (r == null) throw ApiError.bad("暂无充值商品");
        return Json.obj("goodsDetail", Json.obj("storeId", Json.str(r, "storeId"), "storeName", Json.str(r, "storeName"),
                "goodsList", Json.array(r, "goodsList")));
    }

    private static JsonObject rechargeGoodsOf(Call c, String goodsId) {
        for (JsonObject g : Json.objs(Json.object(state(c.store).seed, "recharge"), "goodsList")) {
            if (Json.str(g, "goodsId").equals(goodsId)) return g;
        }
        throw ApiError.bad("充值面额不存在");
    }

    /** The goods of the buyData form field: its one store's one goods. */
    private static JsonObject buyData(Call c) {
        try {
            return JsonParser.parseString(c.q("buyData")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw ApiError.bad("下单数据有误");
        }
    }

    private static String buyGoodsId(Call c) {
        JsonObject data = buyData(c);
        for (JsonObject s : Json.objs(data, "storeList")) {
            for (JsonObject g : Json.objs(s, "goodsList")) return Json.str(g, "goodsId");
        }
        throw ApiError.bad("请选择充值面额");
    }

    private static JsonObject rechargeStep(Call c) {
        JsonObject member = c.member();
        JsonObject data = buyData(c);
        String mobile = Json.str(data, "mobile");
        if (!mobile.matches("1\\d{10}")) throw ApiError.bad("请输入正确的手机号码");
        JsonObject goods = rechargeGoodsOf(c, buyGoodsId(c));
        if (!c.q("deno").isEmpty() && !c.q("deno").equals(Json.str(goods, "goodsSpecs"))) throw ApiError.bad("充值面额有误");
        JsonObject r = Json.object(state(c.store).seed, "recharge");
        State st = state(c.store);
        int ordersId = st.next();
        int payId = st.next();
        String amount = Json.str(goods, "appPrice0");
        JsonObject order = Json.obj("ordersId", String.valueOf(ordersId), "ordersSn", "R" + ordersId, "ordersSnStr", "R" + ordersId,
                "payId", payId, "memberNo", Json.str(member, "memberNo"), "memberId", Json.str(member, "userId"),
                "storeId", Json.str(r, "storeId"), "storeName", Json.str(r, "storeName"), "receiverPhone", mobile,
                "createTime", Store.now(), "paymentTime", "", "finishTime", "", "paymentName", "", "ordersState", 10,
                "ordersStateName", "待付款", "ordersAmount", amount,
                "ordersGoodsVoList", Json.arr(Json.obj("goodsId", Json.str(goods, "goodsId"), "goodsName", "话费充值 " + Json.str(goods, "goodsSpecString") + "元",
                        "goodsPrice", amount, "rechargeDeno", Json.str(goods, "goodsSpecs"), "imageSrc", c.base() + "img/recharge.png")));
        st.rechargeOrders.add(order);
        // the member's recharge records (我的余额) list it too
        JsonObject account = OldMemberApi.account(c.store, member);
        if (!account.has("rechargeOrders")) account.add("rechargeOrders", new JsonArray());
        account.getAsJsonArray("rechargeOrders").add(order);
        st.pays.put(payId, Json.obj("payId", payId, "memberNo", Json.str(member, "memberNo"), "ordersId", ordersId,
                "payAmount", amount, "payState", 0));
        return Json.obj("payId", payId, "ordersId", ordersId);
    }

    private static JsonObject rechargePay(Call c) {
        JsonObject pay = state(c.store).pays.get(num(c.q("payId")));
        if (pay == null || !Json.str(pay, "memberNo").equals(c.memberNo())) throw ApiError.bad("支付单不存在");
        return pay;
    }

    /** Asks the payment service to take a recharge: it answers unpaid, the order stays to pay. */
    private static JsonObject rechargePayRequest(Call c, boolean wechat) {
        JsonObject pay = rechargePay(c);
        int payId = Json.num(pay, "payId", 0);
        if (Json.num(pay, "payState", 0) == 1) return Json.obj("isPayed", 1, "payId", payId);
        if ("1".equals(c.q("predepositPay"))) throw ApiError.bad("预存款余额不足");
        for (JsonObject o : state(c.store).rechargeOrders) {
            if (Json.num(o, "payId", 0) == payId) o.addProperty("paymentName", wechat ? "微信支付" : "支付宝");
        }
        String outTradeNo = "R" + payId;
        if (wechat) {
            JsonObject payConf = Json.object(c.store.data, "pay");
            // In WeChat Pay's app payment, "sign" is a signature computed over the other
            // parameters with the merchant's key. This stub instead fills it with random digits
            // and puts a fixed partner id beside it, so the result only has the right shape.
            return Json.obj("isPayed", 0, "payId", payId, "payParam", Json.obj("appid", Json.str(payConf, "wxAppId"),
                    "partnerid", "1900000109", "prepayid", "wx" + outTradeNo, "noncestr", c.store.randomDigits(16),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay", "sign", c.store.randomDigits(32)));
        }
        // In Alipay's app payment, the order string also carries the app id, the other order
        // fields and a signature. This stub sends only out_trade_no and total_fee, so the string
        // is not one Alipay would accept.
        return Json.obj("isPayed", 0, "payId", String.valueOf(payId),
                "payParamString", "out_trade_no=\"" + outTradeNo + "\"&total_fee=\"" + Json.str(pay, "payAmount") + "\"");
    }

    /** One of the member's recharge orders, as their list (/member/recharge/orders/list) holds them. */
    private static JsonObject rechargeOrder(Call c) {
        for (JsonObject o : Json.objs(OldMemberApi.account(c), "rechargeOrders")) {
            if (Json.str(o, "ordersId").equals(c.q("ordersId"))) return o;
        }
        throw ApiError.bad("订单不存在");
    }

    // ---------------------------------------------------------------- paging

    /** One page of a list under the given key, with the older version's pageEntity {hasMore, totalPage}. */
    static JsonObject pageOf(List<JsonObject> all, int page, int size, String key) {
        int num = Math.max(page, 1);
        int from = Math.min((num - 1) * size, all.size());
        int to = Math.min(from + size, all.size());
        int pages = (all.size() + size - 1) / size;
        return Json.obj(key, Json.arr(all.subList(from, to)), "pageEntity", Json.obj("hasMore", to < all.size(), "totalPage", pages));
    }
}
