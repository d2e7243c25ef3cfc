// Backend stand-in routes: live audio rooms (list, detail, audience, chat history, recommend wall,
// mutes), seats and the line-up queue, gifts and donations, the coin wallet (coins come only from
// the seed: no store order can be confirmed here), room schedules and their subscriptions.
package backend;

import static backend.Backend.arr;
import static backend.Backend.b;
import static backend.Backend.d;
import static backend.Backend.has;
import static backend.Backend.i;
import static backend.Backend.l;
import static backend.Backend.obj;
import static backend.Backend.objects;
import static backend.Backend.on;
import static backend.Backend.page;
import static backend.Backend.s;
import static backend.Backend.state;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Live {
    private static final long DAY = 86_400_000L;

    private Live() {
    }

    static void register() {
        rooms();
        seats();
        gifts();
        schedules();
    }

    static JsonObject room(String roomId) {
        JsonObject room = state.rooms.get(roomId);
        if (room == null) throw new Backend.Fail(404, "no room " + roomId);
        return room;
    }

    /** A part of a room's state kept under one key (audience, queue, mutes, donations). */
    static JsonObject part(JsonObject room, String key) {
        if (!room.has(key)) room.add(key, new JsonObject());
        return room.getAsJsonObject(key);
    }

    static JsonObject myRoom(State.User me) {
        for (JsonObject room : state.rooms.values()) if (l(room, "userId") == me.id) return room;
        return null;
    }

    /** Adds a message to a room's chat history. */
    static void say(State state, JsonObject room, State.User from, String content, long time) {
        JsonArray history = room.getAsJsonArray("history");
        long id = state.id();
        history.add(obj("id", id, "msgId", "m" + id, "userId", String.valueOf(from.id), "displayName", from.displayName,
                "profilePicture", from.displayHeadPic, "msgContent", content, "isTop", 0, "isRecommend", 0, "time", time));
    }

    private static void owner(State.User me, JsonObject room) {
        if (l(room, "userId") != me.id && me.officialStatus != 1) throw new Backend.Fail(403, "not the room's host");
    }

    private static JsonObject detail(State.User me, JsonObject room) {
        State.User anchor = state.user(l(room, "userId"));
        JsonObject mute = part(room, "mutes").getAsJsonObject(String.valueOf(me.id));
        if (mute != null && l(mute, "endTime") < System.currentTimeMillis()) mute = null;
        JsonObject top = null;
        for (JsonObject message : objects(room.getAsJsonArray("history"))) if (i(message, "isTop") == 1) top = message;
        boolean gaveThisWeek = me.ledger.stream().anyMatch(entry -> entry.has("giftDetail")
                && s(entry, "roomId").equals(s(room, "roomId")) && l(entry, "createTime") > System.currentTimeMillis() - 7 * DAY);
        return obj("roomId", s(room, "roomId"), "userId", String.valueOf(anchor.id), "displayName", s(room, "displayName"),
                "profilePicture", s(room, "profilePicture"), "officialStatus", anchor.officialStatus,
                "coverPicture", s(room, "coverPicture"), "roomTheme", s(room, "roomTheme"), "description", s(room, "description"),
                "greetings", s(room, "greetings"), "publishChatSwitch", i(room, "publishChatSwitch"),
                "viewCount", l(room, "viewCount"), "roomTotalLike", l(room, "roomTotalLike"), "muteRecord", mute,
                "userRelation", obj("userId", me.id, "targetId", anchor.id, "relationStatus", state.followStatus(me.id, anchor.id)),
                "linkingDetail", obj("accountBalance", me.balance), "existsNoviceGift", !me.noviceGiftReceived,
                "giveGiftInSevenDay", gaveThisWeek, "quickGift", state.seed.getAsJsonArray("gifts").get(0),
                "holdGift", me.heldGift, "donation", obj("donationAmount", d(room, "donationAmount"),
                        "currentDonationValue", donated(room), "donationDescription", s(room, "donationDescription")),
                "topMessage", top, "recommendWallAuto", room.get("recommendWallAuto"),
                "recommendWallSort", room.get("recommendWallSort"),
                "liveScheduleRemindSeconds", state.seed.get("liveScheduleRemindSeconds").getAsLong());
    }

    private static double donated(JsonObject room) {
        return part(room, "donations").entrySet().stream().mapToDouble(entry -> entry.getValue().getAsDouble()).sum();
    }

    private static void rooms() {
        on("GET", "live/room/list", c -> {
            List<JsonObject> open = new ArrayList<>();
            for (JsonObject room : state.rooms.values()) {
                if (!b(room, "open")) continue;
                open.add(obj("roomId", s(room, "roomId"), "id", l(room, "id"), "userId", l(room, "userId"), "date", l(room, "date"),
                        "displayName", s(room, "displayName"), "profilePicture", s(room, "profilePicture"),
                        "coverPicture", s(room, "coverPicture"), "roomTheme", s(room, "roomTheme"), "tags", room.get("tags"),
                        "description", s(room, "description"), "greetings", s(room, "greetings"),
                        "chatNum", part(room, "audience").size(), "viewCount", l(room, "viewCount")));
            }
            int pageNo = c.qi("pageNo", 1);
            JsonObject page = page(open, pageNo, 10);
            return obj("next", b(page, "hasMore") ? String.valueOf(pageNo + 1) : null, "onlineRooms", open.size(),
                    "roomList", page.get("list"));
        });
        on("GET", "live/room/get", c -> {
            JsonObject room = room(c.q("id"));
            if (!b(room, "open")) throw new Backend.Fail(410, "this live has ended");
            JsonObject audience = part(room, "audience");
            String me = String.valueOf(c.me.id);
            if (!audience.has(me)) {
                audience.add(me, obj("entryTime", System.currentTimeMillis(), "totalCost", 0));
                room.addProperty("viewCount", l(room, "viewCount") + 1);
            }
            if (c.qb("clearHistoricalRequests")) {
                part(room, "queue").entrySet().removeIf(entry -> s(entry.getValue().getAsJsonObject(), "userId").equals(me));
            }
            return detail(c.me, room);
        });
        on("POST", "live/room/createV2", c -> {
            JsonObject room = myRoom(c.me);
            if (room == null) {
                long id = state.id();
                room = obj("roomId", "r" + id, "id", id, "userId", c.me.id, "date", System.currentTimeMillis(), "tags", new JsonArray(),
                        "viewCount", 0, "roomTotalLike", 0, "history", new JsonArray());
                state.rooms.put(s(room, "roomId"), room);
            }
            edit(room, c.body());
            room.addProperty("open", true);
            c.me.roleType = 1;
            return detail(c.me, room);
        });
        on("POST", "live/room/update", c -> {
            JsonObject room = has(c.body(), "roomId") ? room(s(c.body(), "roomId")) : myRoom(c.me);
            if (room == null) throw new Backend.Fail(404, "no room");
            owner(c.me, room);
            edit(room, c.body());
            return null;
        });
        on("POST", "live/room/destroy", c -> {
            JsonObject room = room(s(c.body(), "id"));
            owner(c.me, room);
            room.addProperty("open", false);
            room.remove("audience");
            room.remove("queue");
            return null;
        });
        on("GET", "live/room/getUserPageList", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<String, JsonElement> entry : part(room(c.q("id")), "audience").entrySet()) {
                State.User user = state.user(Long.parseLong(entry.getKey()));
                JsonObject seen = entry.getValue().getAsJsonObject();
                list.add(obj("userId", entry.getKey(), "displayName", user.displayName, "displayHeadPic", user.displayHeadPic,
                        "totalCost", d(seen, "totalCost"), "entryTime", l(seen, "entryTime")));
            }
            list.sort(Comparator.comparingDouble((JsonObject user) -> d(user, "totalCost")).reversed());
            return page(list, c.qi("pageNo", 1), 20);
        });
        on("POST", "live/room/like", c -> {
            JsonObject room = room(s(c.body(), "roomId"));
            room.addProperty("roomTotalLike", l(room, "roomTotalLike") + Math.max(1, l(c.body(), "userLike")));
            return null;
        });
        on("GET", "live/room/lastFortyChatMessage", c -> {
            List<JsonObject> history = objects(room(c.q("id")).getAsJsonArray("history"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject message : history.subList(Math.max(0, history.size() - 40), history.size())) {
                list.add(obj("userId", s(message, "userId"), "displayName", s(message, "displayName"),
                        "profilePicture", s(message, "profilePicture"), "msgId", s(message, "msgId"),
                        "msgContent", s(message, "msgContent")));
            }
            return list;
        });
        on("POST", "live/im/sendMessage", c -> {
            JsonObject room = room(s(c.body(), "roomId"));
            owner(c.me, room);
            long now = System.currentTimeMillis();
            say(state, room, c.me, s(c.body(), "content"), now);
            for (JsonElement account : c.body().getAsJsonArray("toMembersAccount")) {
                JsonObject session = Accounts.session(state.user(account.getAsLong()), String.valueOf(c.me.id));
                session.addProperty("msgBody", s(c.body(), "content"));
                session.addProperty("timestamp", now);
            }
            return null;
        });
        on("GET", "live/room/recommend/wall/page", c -> {
            boolean picked = c.qi("tab", 1) == 2;
            boolean descending = c.qi("isDesc", 1) == 1;
            long after = c.ql("lastId", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject message : objects(room(c.q("roomId")).getAsJsonArray("history"))) {
                if (picked && i(message, "isRecommend") == 0 && i(message, "isTop") == 0) continue;
                if (after > 0 && (descending ? l(message, "id") >= after : l(message, "id") <= after)) continue;
                list.add(obj("id", l(message, "id"), "msgId", s(message, "msgId"), "displayName", s(message, "displayName"),
                        "msgContent", s(message, "msgContent"), "isTop", i(message, "isTop"), "isRecommend", i(message, "isRecommend")));
            }
            if (descending) java.util.Collections.reverse(list);
            return page(list, 1, 20);
        });
        on("GET", "live/room/recommend/wall/getStatus", c -> {
            JsonObject message = message(c.q("msgId"));
            return obj("isTop", i(message, "isTop"), "isRecommend", i(message, "isRecommend"));
        });
        on("POST", "live/room/recommend/wall/edit", c -> {
            JsonObject room = room(s(c.body(), "roomId"));
            owner(c.me, room);
            JsonObject message = message(s(c.body(), "msgId"));
            if (has(c.body(), "isTop")) {
                if (i(c.body(), "isTop") == 1) {
                    for (JsonObject other : objects(room.getAsJsonArray("history"))) other.addProperty("isTop", 0);
                }
                message.addProperty("isTop", i(c.body(), "isTop"));
            }
            if (has(c.body(), "isRecommend")) message.addProperty("isRecommend", i(c.body(), "isRecommend"));
            return null;
        });
        on("POST", "live/room/block4Client", c -> {
            JsonObject room = room(s(c.body(), "roomId"));
            if (c.me.officialStatus != 1) throw new Backend.Fail(403, "not an admin");
            mute(room, s(c.body(), "userId"), i(c.body(), "mute") == 1 ? l(c.body(), "time") : 0, 1);
            return null;
        });
        on("POST", "live/room/block4ClientByAnchor", c -> {
            JsonObject room = room(s(c.body(), "roomId"));
            owner(c.me, room);
            mute(room, s(c.body(), "userId"), l(c.body(), "time"), i(c.body(), "scopeType"));
            return s(c.body(), "userId");
        });
        on("GET", "live/liveConfig/getRoomManageInfo", c -> state.seed.get("roomManageInfo"));
        on("GET", "live/placeholderTopic/list", c -> state.seed.get("placeholderTopics"));
        on("GET", "live/user/setting/get", c -> c.me.liveSettings);
        on("POST", "live/user/setting/insertOrUpdate", c -> {
            c.me.liveSettings = c.body();
            return null;
        });
        on("POST", "live/user/loggedTRTC", c -> {
            c.me.trtcLoggedIn = true;
            return null;
        });
        on("POST", "live/report/insert", c -> {
            state.recorded.add(obj("report", c.body(), "userId", c.me.id));
            return null;
        });
        on("GET", "live/room/getFloatingWindow", c -> {
            JsonObject room = myRoom(c.me);
            if (room == null) {
                for (JsonObject other : state.rooms.values()) {
                    if (b(other, "open") && state.followStatus(c.me.id, l(other, "userId")) > 0) room = other;
                }
            }
            return room == null ? null : obj("id", l(room, "id"), "userId", l(room, "userId"),
                    "profilePicture", s(room, "profilePicture"), "roomOpenStatus", b(room, "open") ? 1 : 0);
        });
        on("GET", "live/sensors/event/params/getParamsByEventName", c -> {
            JsonObject room = room(c.q("roomId"));
            return obj("event_name", c.q("eventName"), "room_id", s(room, "roomId"), "anchor_id", String.valueOf(l(room, "userId")),
                    "room_theme", s(room, "roomTheme"), "online_count", part(room, "audience").size(),
                    "is_follow", state.followStatus(c.me.id, l(room, "userId")) > 0);
        });
    }

    private static void edit(JsonObject room, JsonObject body) {
        for (String key : List.of("displayName", "profilePicture", "coverPicture", "roomTheme", "description", "greetings",
                "publishChatSwitch", "donationAmount", "donationDescription", "recommendWallAuto", "recommendWallSort")) {
            if (has(body, key)) room.add(key, body.get(key));
        }
    }

    private static void mute(JsonObject room, String userId, long seconds, int scope) {
        JsonObject mutes = part(room, "mutes");
        if (seconds <= 0) mutes.remove(userId);
        else mutes.add(userId, obj("scopeType", scope, "endTime", System.currentTimeMillis() + seconds * 1000));
    }

    private static JsonObject message(String msgId) {
        for (JsonObject room : state.rooms.values()) {
            for (JsonObject message : objects(room.getAsJsonArray("history"))) if (s(message, "msgId").equals(msgId)) return message;
        }
        throw new Backend.Fail(404, "no message " + msgId);
    }

    // Seats: a viewer asks (status 0) or is invited (2); once agreed, it is on the seat (1) until it leaves.

    private static JsonObject request(JsonObject room, String userId, int status) {
        long id = state.id();
        JsonObject request = obj("requestId", "q" + id, "userId", userId, "callingStatus", status, "time", System.currentTimeMillis());
        part(room, "queue").add(s(request, "requestId"), request);
        return request;
    }

    private static JsonObject findRequest(JsonObject room, String requestId) {
        JsonObject request = part(room, "queue").getAsJsonObject(String.valueOf(requestId));
        if (request == null) throw new Backend.Fail(404, "no request " + requestId);
        return request;
    }

    private static boolean agreed(String result) {
        return List.of("1", "yes", "agree", "accept", "true").contains(String.valueOf(result).toLowerCase());
    }

    private static JsonObject member(JsonObject room, String userId) {
        State.User user = state.user(Long.parseLong(userId));
        JsonObject seen = part(room, "audience").getAsJsonObject(userId);
        return obj("userId", userId, "displayName", user.displayName, "displayHeadPic", user.displayHeadPic,
                "hideStatus", 0, "totalCost", seen == null ? 0 : d(seen, "totalCost"));
    }

    private static List<JsonObject> lineUp(JsonObject room) {
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : part(room, "queue").entrySet()) {
            JsonObject request = entry.getValue().getAsJsonObject();
            JsonObject info = member(room, s(request, "userId"));
            info.addProperty("hideStatus", i(request, "hideStatus"));
            list.add(obj("requestId", entry.getKey(), "callingStatus", i(request, "callingStatus"), "userInfo", info));
        }
        return list;
    }

    private static void seat(JsonObject request) {
        request.addProperty("callingStatus", 1);
        request.addProperty("startTime", System.currentTimeMillis());
    }

    private static void seats() {
        on("POST", "live/seat/applyQueueByViewer", c -> {
            JsonObject room = room(s(c.body(), "roomId"));
            String me = String.valueOf(c.me.id);
            for (Map.Entry<String, JsonElement> entry : part(room, "queue").entrySet()) {
                if (s(entry.getValue().getAsJsonObject(), "userId").equals(me)) return entry.getKey();
            }
            JsonObject request = request(room, me, 0);
            request.addProperty("hideStatus", i(c.body(), "hideStatus"));
            return s(request, "requestId");
        });
        on("POST", "live/seat/quit2LineByViewer", c -> {
            part(room(s(c.body(), "roomId")), "queue").remove(s(c.body(), "requestId"));
            return s(c.body(), "requestId");
        });
        on("POST", "live/seat/agreeApplyQueueByAnchor", c -> {
            JsonObject room = room(s(c.body(), "roomId"));
            owner(c.me, room);
            JsonObject request = findRequest(room, s(c.body(), "requestId"));
            if (agreed(s(c.body(), "result"))) seat(request);
            else part(room, "queue").remove(s(request, "requestId"));
            return s(request, "requestId");
        });
        on("POST", "live/seat/invite2LineByAnchor", c -> {
            JsonObject room = room(s(c.body(), "roomId"));
            owner(c.me, room);
            return s(request(room, s(c.body(), "viewerId"), 2), "requestId");
        });
        on("POST", "live/seat/cancelInvite2LineByAnchor", c -> {
            JsonObject room = room(s(c.body(), "roomId"));
            owner(c.me, room);
            part(room, "queue").remove(s(c.body(), "requestId"));
            return s(c.body(), "requestId");
        });
        on("POST", "live/seat/replyInvite", c -> {
            JsonObject room = room(s(c.body(), "roomId"));
            JsonObject request = findRequest(room, s(c.body(), "requestId"));
            if (agreed(s(c.body(), "result"))) seat(request);
            else part(room, "queue").remove(s(request, "requestId"));
            return s(request, "requestId");
        });
        on("POST", "live/seat/offSeat", c -> {
            JsonObject room = room(s(c.body(), "roomId"));
            String viewer = s(c.body(), "viewerId");
            for (Map.Entry<String, JsonElement> entry : part(room, "queue").entrySet()) {
                JsonObject request = entry.getValue().getAsJsonObject();
                if (s(request, "userId").equals(viewer) && i(request, "callingStatus") == 1) {
                    charge(room, state.user(Long.parseLong(viewer)), request);
                    part(room, "queue").remove(entry.getKey());
                    return entry.getKey();
                }
            }
            throw new Backend.Fail(404, "not on a seat");
        });
        on("POST", "live/seat/heartbeat", c -> {
            JsonObject room = room(s(c.body(), "roomId"));
            room.addProperty("heartbeat", System.currentTimeMillis());
            return s(room, "roomId");
        });
        on("GET", "live/seat/getMaxLinkingTime", c -> {
            for (JsonObject room : state.rooms.values()) {
                for (Map.Entry<String, JsonElement> entry : part(room, "queue").entrySet()) {
                    JsonObject request = entry.getValue().getAsJsonObject();
                    if (s(request, "userId").equals(c.q("viewerId")) && i(request, "callingStatus") == 1) {
                        return obj("startTime", l(request, "startTime"));
                    }
                }
            }
            return obj("startTime", 0);
        });
        on("GET", "live/seat/getLineQueue", c -> {
            List<JsonObject> list = lineUp(room(c.q("roomId")));
            return obj("total", list.size(), "list", list);
        });
        on("GET", "iap/coin/getCoinChatDetail", c -> {
            for (JsonObject room : state.rooms.values()) {
                JsonObject request = part(room, "queue").getAsJsonObject(c.q("requestId"));
                if (request == null) continue;
                List<JsonObject> seated = lineUp(room);
                seated.removeIf(member -> i(member, "callingStatus") != 1);
                return obj("anchor", member(room, String.valueOf(l(room, "userId"))),
                        "viewer", member(room, s(request, "userId")), "onlineUsers", seated);
            }
            throw new Backend.Fail(404, "no request");
        });
    }

    /** A seat's time past the free minutes costs coins a minute, as far as the balance goes. */
    private static void charge(JsonObject room, State.User viewer, JsonObject request) {
        long minutes = (System.currentTimeMillis() - l(request, "startTime")) / 60_000;
        long paid = Math.max(0, minutes - state.seed.get("freeLinkingMinutes").getAsLong());
        double perMinute = state.seed.get("linkingCoinsPerMinute").getAsDouble();
        double cost = Math.min(viewer.balance, paid * perMinute);
        if (cost <= 0) return;
        viewer.balance -= cost;
        State.User anchor = state.user(l(room, "userId"));
        viewer.ledger.add(0, obj("id", state.id(), "type", 3, "roomId", s(room, "roomId"), "amount", -cost,
                "createTime", System.currentTimeMillis(), "coin", cost, "hostName", anchor.displayName,
                "linkingMicStartTime", l(request, "startTime"), "linkingMicEndTime", System.currentTimeMillis(),
                "totalSessionTime", minutes, "serviceTime", minutes - paid, "paidTime", paid, "costPerMinute", perMinute,
                "totalCost", cost));
    }

    private static JsonObject gift(long id) {
        for (JsonObject gift : objects(state.seed.getAsJsonArray("gifts"))) if (l(gift, "id") == id) return gift;
        throw new Backend.Fail(404, "no gift " + id);
    }

    private static void gifts() {
        on("GET", "live/gift/config/allGift", c -> obj("hasTransactionRecords", !c.me.ledger.isEmpty(),
                "accountBalance", c.me.balance, "giftList", state.seed.get("gifts"), "holdGift", c.me.heldGift));
        on("POST", "live/room/getNoviceGift", c -> {
            room(s(c.body(), "roomId"));
            if (c.me.noviceGiftReceived) throw new Backend.Fail(409, "the welcome gift was already received");
            JsonObject gift = gift(state.seed.get("noviceGiftId").getAsLong()).deepCopy();
            gift.addProperty("historyId", state.id());
            gift.addProperty("endTimestamp", System.currentTimeMillis() + 7 * DAY);
            c.me.noviceGiftReceived = true;
            c.me.heldGift = gift;
            return gift;
        });
        on("POST", "iap/coin/batchGiveGift", c -> {
            JsonObject body = c.body();
            JsonObject room = room(s(body, "roomId"));
            JsonObject gift = gift(l(body, "giftId"));
            State.User me = c.me;
            boolean held = me.heldGift != null && l(me.heldGift, "historyId") == l(body, "giftHistoryId")
                    && l(me.heldGift, "endTimestamp") > System.currentTimeMillis();
            double cost = held ? 0 : d(gift, "coin");
            // 4303: the app's code for a gift the balance can't pay.
            if (cost > me.balance) throw new Backend.Fail(4303, "not enough coins");
            boolean first = me.ledger.stream().noneMatch(entry -> entry.has("giftDetail"));
            boolean firstPaid = cost > 0 && me.ledger.stream().noneMatch(entry -> entry.has("giftDetail") && d(entry, "coin") > 0);
            if (held) me.heldGift = null;
            me.balance -= cost;
            String userId = String.valueOf(me.id);
            JsonObject donations = part(room, "donations");
            donations.addProperty(userId, (donations.has(userId) ? donations.get(userId).getAsDouble() : 0) + cost);
            JsonObject seen = part(room, "audience").getAsJsonObject(userId);
            if (seen != null) seen.addProperty("totalCost", d(seen, "totalCost") + cost);
            State.User anchor = state.user(l(room, "userId"));
            long now = System.currentTimeMillis();
            // Type 3: the app's BalanceType for a donation (a gift); its order time is createTime.
            me.ledger.add(0, obj("id", state.id(), "type", 3, "roomId", s(room, "roomId"), "amount", -cost, "createTime", now,
                    "coin", cost, "hostName", anchor.displayName, "giftDetail", obj("anchorId", anchor.id,
                            "hostName", anchor.displayName, "giftNumber", 1, "giftName", s(gift, "name"), "giftIcon", s(gift, "iconUrl"))));
            return obj("firstGiveGift", first ? 1 : 0, "firstCoinGiveGift", firstPaid ? 1 : 0, "accountBalance", me.balance,
                    "timestamp", now, "gift", obj("username", me.displayName, "displayHeadPic", me.displayHeadPic,
                            "giftName", s(gift, "name"), "iconUrl", s(gift, "iconUrl")),
                    "coinDetailList", List.of(obj("rechargeCoin", 0, "productGiveCoin", 0, "backendGiveCoin", cost)));
        });
        on("POST", "live/room/finishGiveGift", c -> {
            JsonObject room = room(s(c.body(), "roomId"));
            say(state, room, c.me, "sent " + s(gift(l(c.body(), "giftId")), "name"), System.currentTimeMillis());
            return null;
        });
        on("GET", "live/room/donation/ranking", c -> {
            JsonObject room = room(c.q("roomId"));
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<String, JsonElement> entry : part(room, "donations").entrySet()) {
                State.User user = state.user(Long.parseLong(entry.getKey()));
                list.add(obj("userId", user.id, "displayName", user.displayName, "displayHeadPic", user.displayHeadPic,
                        "hidePersonalProfile", false, "donationCoin", entry.getValue().getAsLong()));
            }
            list.sort(Comparator.comparingLong((JsonObject rank) -> l(rank, "donationCoin")).reversed());
            return obj("currentDonationValue", donated(room), "rankingList", list);
        });
        on("GET", "iap/live/currency/getAccountBalance", c -> obj("accountBalance", c.me.balance));
        // A live user's stats (SuspendTaskLambda case 15): the period and role asked for, with the user's coin balance.
        on("GET", "live/room/stats", c -> obj("range", c.qi("range", 1), "level", c.qi("level", 0), "accountBalance", c.me.balance));
        on("GET", "live/google/chargeConfig/list", c -> obj("hasTransactionRecords", !c.me.ledger.isEmpty(),
                "discountDisplayType", c.me.ledger.stream().anyMatch(entry -> i(entry, "type") == 1) ? 0 : 1,
                "linkingDetail", obj("accountBalance", c.me.balance), "list", state.seed.get("coinProducts")));
        on("GET", "iap/coin/supply", c -> {
            double cheapest = objects(state.seed.getAsJsonArray("gifts")).stream().mapToDouble(gift -> d(gift, "coin"))
                    .filter(coin -> coin > 0).min().orElse(0);
            boolean low = c.me.balance < cheapest;
            return obj("status", low, "msg", low ? "Top up coins to send gifts" : "");
        });
        // The store can't be asked whether an order is real, so no order adds coins.
        on("POST", "iap/googleCoin/validate", c -> {
            state.recorded.add(obj("order", c.body(), "userId", c.me.id));
            throw new Backend.Fail(402, "the store could not confirm this order");
        });
        on("GET", "iap/coin/listBalanceHistory", c -> {
            long until = c.ql("filterTimestamp", Long.MAX_VALUE);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject entry : c.me.ledger) if (l(entry, "createTime") <= until) list.add(entry);
            return page(list, c.qi("pageNo", 1), 20);
        });
    }

    // Schedules: a host's planned lives (start and end in epoch seconds); status 0 upcoming, 1 on now, 2 over.

    private static int status(JsonObject schedule) {
        long now = System.currentTimeMillis() / 1000;
        return now < l(schedule, "startTime") ? 0 : now < l(schedule, "endTime") ? 1 : 2;
    }

    private static JsonObject schedule(long id) {
        JsonObject schedule = state.schedules.get(id);
        if (schedule == null) throw new Backend.Fail(404, "no schedule " + id);
        return schedule;
    }

    private static JsonObject scheduleView(State.User me, JsonObject schedule) {
        JsonObject view = schedule.deepCopy();
        JsonArray subscribers = view.has("subscribers") ? (JsonArray) view.remove("subscribers") : new JsonArray();
        view.addProperty("endTime", l(schedule, "startTime") + l(schedule, "liveDurationMinute") * 60);
        view.addProperty("status", status(view));
        view.addProperty("subscribed", subscribers.contains(Backend.tree(me.id)));
        view.addProperty("subscribedCount", subscribers.size());
        view.addProperty("chatNum", subscribers.size());
        return view;
    }

    private static List<JsonObject> upcoming(State.User me, long anchor, long except) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject schedule : state.schedules.values()) {
            JsonObject view = scheduleView(me, schedule);
            if (i(view, "status") == 2 || l(schedule, "id") == except || (anchor != 0 && l(schedule, "userId") != anchor)) continue;
            list.add(view);
        }
        list.sort(Comparator.comparingLong(view -> l(view, "startTime")));
        return list;
    }

    private static void schedules() {
        on("POST", "live/room/createOrUpdateSchedule", c -> {
            JsonObject body = c.body();
            JsonObject schedule;
            if (has(body, "id") && l(body, "id") != 0) {
                schedule = schedule(l(body, "id"));
                if (l(schedule, "userId") != c.me.id) throw new Backend.Fail(403, "not your schedule");
            } else {
                long id = state.id();
                JsonObject room = myRoom(c.me);
                schedule = obj("id", id, "userId", c.me.id, "roomId", room == null ? null : s(room, "roomId"),
                        "date", System.currentTimeMillis(), "publishChatSwitch", 1, "subscribers", new JsonArray());
                state.schedules.put(id, schedule);
            }
            for (String key : List.of("displayName", "profilePicture", "coverPicture", "roomTheme", "description", "greetings",
                    "liveDurationMinute")) {
                if (has(body, key)) schedule.add(key, body.get(key));
            }
            if (has(body, "startTimeFormat")) {
                String hours = c.header("timezone");
                ZoneOffset offset = hours == null ? ZoneOffset.UTC : ZoneOffset.ofHours(Integer.parseInt(hours.trim()));
                LocalDateTime start = LocalDateTime.parse(s(body, "startTimeFormat"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
                schedule.addProperty("startTime", start.toEpochSecond(offset));
            }
            return scheduleView(c.me, schedule);
        });
        on("POST", "live/room/deleteSchedule", c -> {
            JsonObject schedule = schedule(l(c.body(), "id"));
            if (l(schedule, "userId") != c.me.id) throw new Backend.Fail(403, "not your schedule");
            state.schedules.remove(l(schedule, "id"));
            return null;
        });
        on("GET", "live/room/schedule/list", c -> page(upcoming(c.me, 0, 0), c.qi("pageNo", 1), c.qi("pageSize", 20)));
        on("GET", "live/room/schedule/list/anchor", c -> {
            long id = c.ql("scheduleId", 0);
            JsonObject given = state.schedules.get(id);
            long anchor = given == null ? c.me.id : l(given, "userId");
            return page(upcoming(c.me, anchor, id), c.qi("pageNo", 1), c.qi("pageSize", 20));
        });
        on("GET", "live/room/schedule/get", c -> {
            JsonObject view = scheduleView(c.me, schedule(c.ql("scheduleId", 0)));
            State.User anchor = state.user(l(view, "userId"));
            view.addProperty("displayHeadPic", anchor.displayHeadPic);
            view.addProperty("followStatus", state.followStatus(c.me.id, anchor.id));
            return view;
        });
        on("GET", "live/user/schedule/getNextSchedule", c -> {
            for (JsonObject view : upcoming(c.me, Long.parseLong(c.q("anchorId")), 0)) {
                if ((i(view, "status") == 1) == c.qb("nowStarting")) return view;
            }
            return null;
        });
        on("POST", "live/user/schedule/insertOrUpdate", c -> {
            JsonArray subscribers = schedule(l(c.body(), "id")).getAsJsonArray("subscribers");
            subscribers.remove(Backend.tree(c.me.id));
            if (i(c.body(), "status") == 1) subscribers.add(c.me.id);
            return null;
        });
    }
}
