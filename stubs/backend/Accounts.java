// Backend stand-in routes: accounts and login, profiles, follows, terms, configuration, uploads,
// message reminders, IM sessions and settings, A/B tests, and the premium/billing endpoints (which
// can't verify a store order, so no purchase is ever in force).
package backend;

import static backend.Backend.arr;
import static backend.Backend.b;
import static backend.Backend.has;
import static backend.Backend.i;
import static backend.Backend.l;
import static backend.Backend.obj;
import static backend.Backend.objects;
import static backend.Backend.on;
import static backend.Backend.page;
import static backend.Backend.s;
import static backend.Backend.state;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.LongConsumer;

final class Accounts {
    private Accounts() {
    }

    static void register() {
        on("POST", "user/user/login", c -> {
            int type = i(c.body(), "type");
            State.User user;
            if (type == 1) {
                String distinctId = s(c.body(), "distinctId");
                user = state.visitor(distinctId != null ? distinctId : String.valueOf(c.header("deviceId")));
            } else {
                user = state.accounts.computeIfAbsent(type + ":" + s(c.body(), "firebaseIdToken"), key -> {
                    State.User created = state.newUser(type);
                    created.displayName = "Friend " + created.id;
                    return created;
                });
            }
            state.issueToken(user);
            return state.userView(user);
        });
        on("POST", "user/user/logOut", c -> {
            state.tokens.remove(c.me.token);
            c.me.token = null;
            return visitorAfter(c);
        });
        on("POST", "user/user/deleteAccount", c -> {
            State.User me = c.me;
            me.deactivated = 1;
            state.tokens.remove(me.token);
            me.token = null;
            state.accounts.values().removeIf(user -> user == me);
            state.follows.keySet().removeIf(key -> key.startsWith(me.id + ">") || key.endsWith(">" + me.id));
            return visitorAfter(c);
        });
        on("GET", "user/user/info", c -> state.userView(c.me));
        on("GET", "user/user/profile", c -> obj("session", c.me.token, "user", state.userView(c.me)));
        on("POST", "user/user/settings/update", Accounts::record);
        on("POST", "user/feedback/submit", Accounts::record);
        on("GET", "user/user/getPersonInfo", c -> {
            State.User user = state.user(c.ql("targetId", c.me.id));
            List<JsonObject> received = state.achievements(user);
            received.removeIf(view -> i(view, "level") == 0);
            return obj("userId", user.id, "deactivated", user.deactivated, "displayName", user.displayName,
                    "displayHeadPic", user.displayHeadPic, "introduction", user.introduction,
                    "officialStatus", user.officialStatus, "tags", user.tags, "followingCount", state.following(user.id),
                    "followersCount", state.followers(user.id), "followStatus", state.followStatus(c.me.id, user.id),
                    "count", state.interest(user, c.today()), "achievementList", arr(received));
        });
        on("GET", "user/user/isDeactivated", c -> {
            State.User user = state.user(c.ql("targetId", 0));
            return obj("id", user.id, "deactivated", user.deactivated);
        });
        on("POST", "user/user/getUserExtraInfoList", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement id : c.body().getAsJsonArray("userIdList")) {
                State.User user = state.users.get(id.getAsLong());
                if (user != null) list.add(obj("officialStatus", user.officialStatus, "userId", user.id));
            }
            return list;
        });
        Backend.Handler saveProfile = c -> {
            JsonObject body = c.body();
            c.me.displayName = s(body, "displayName");
            if (has(body, "displayHeadPic")) c.me.displayHeadPic = s(body, "displayHeadPic");
            c.me.introduction = s(body, "introduction");
            if (has(body, "tags")) {
                c.me.tags.clear();
                for (JsonElement tag : body.getAsJsonArray("tags")) c.me.tags.add(tag.getAsString());
            }
            c.me.changeExtraData = true;
            state.chatProfile(c.me);
            return null;
        };
        on("POST", "user/userData/saveUserData", saveProfile);
        on("POST", "user/userData/save", saveProfile);
        on("GET", "user/provision/check", c -> obj("agreeLastProvision", c.me.agreedProvision,
                "provisionId", state.seed.get("provisionId").getAsLong()));
        on("POST", "user/provision/agree", c -> {
            c.me.agreedProvision = true;
            return null;
        });
        on("GET", "live/liveProvision/check", c -> obj("agreeLastProvision", c.me.agreedProvision));
        on("POST", "behavior/language/change", c -> {
            c.me.language = c.header("language");
            return null;
        });
        on("POST", "content/configuration/getConfigurationInfo", c -> state.seed.get("configuration"));
        on("POST", "behavior/fcm/register", Accounts::record);
        on("POST", "push/pushReport/open", Accounts::record);
        on("POST", "behavior/comment/statistics/report", Accounts::record);
        on("POST", "content/ABTestingExperiment/report", Accounts::record);
        on("GET", "content/ABTestingExperiment/getAll", c -> state.seed.get("abTests"));
        on("POST", "behavior/upload/file", Accounts::upload);

        on("GET", "content/events/pageList", c -> {
            int status = c.qi("status", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject event : objects(state.seed.getAsJsonArray("events"))) {
                boolean ongoing = !LocalDate.parse(s(event, "endDate")).isBefore(c.today());
                if (status == 0 || (status == 1) == ongoing) list.add(event);
            }
            return page(list, c.qi("pageNo", 1), 20);
        });
        on("GET", "content/events/getLast", c -> {
            JsonObject last = null;
            for (JsonObject event : objects(state.seed.getAsJsonArray("events"))) {
                if (!LocalDate.parse(s(event, "endDate")).isBefore(c.today())) last = event;
            }
            return obj("openEntrance", last != null, "events", last);
        });

        follows();
        messages();
        billing();
    }

    private static Object record(Backend.Call c) {
        state.recorded.add(obj("path", c.exchange.getRequestURI().getPath(), "userId", c.me.id, "body", c.json));
        return null;
    }

    /** After a log-out or deletion the device goes on as its visitor. */
    private static JsonObject visitorAfter(Backend.Call c) {
        String distinctId = s(c.body(), "distinctId");
        State.User visitor = state.visitor(distinctId != null ? distinctId : String.valueOf(c.header("deviceId")));
        state.issueToken(visitor);
        return state.userView(visitor);
    }

    /** Keeps the uploaded file (the first part of a multipart body) and answers its URL. */
    private static Object upload(Backend.Call c) {
        String type = String.valueOf(c.header("Content-Type"));
        byte[] bytes = c.raw;
        String name = "upload";
        String partType = type;
        int boundaryAt = type.indexOf("boundary=");
        if (boundaryAt >= 0) {
            String text = new String(c.raw, StandardCharsets.ISO_8859_1);
            String boundary = "\r\n--" + type.substring(boundaryAt + 9).replace("\"", "");
            int start = text.indexOf("\r\n\r\n") + 4;
            String head = text.substring(0, start);
            int end = text.indexOf(boundary, start);
            bytes = Arrays.copyOfRange(c.raw, start, end < 0 ? c.raw.length : end);
            int file = head.indexOf("filename=\"");
            if (file >= 0) name = head.substring(file + 10, head.indexOf('"', file + 10)).replaceAll("[^\\w.-]", "_");
            int typeAt = head.toLowerCase().indexOf("content-type:");
            partType = typeAt < 0 ? "application/octet-stream" : head.substring(typeAt + 13).trim().split("\r\n")[0];
        }
        String key = state.id() + "-" + name;
        state.files.put(key, new Media.File(partType, bytes));
        return Backend.url() + "/files/" + key;
    }

    private static void follows() {
        on("POST", "behavior/rel/followUser", c -> {
            long target = l(c.body(), "targetId");
            state.user(target);
            if (target == c.me.id) throw new Backend.Fail(400, "cannot follow yourself");
            String key = c.me.id + ">" + target;
            boolean wasFriend = state.followStatus(c.me.id, target) == 2;
            if (i(c.body(), "followStatus") == 1) {
                state.follows.putIfAbsent(key, System.currentTimeMillis());
            } else {
                state.follows.remove(key);
            }
            int relation = state.followStatus(c.me.id, target);
            return obj("userId", c.me.id, "targetId", target, "relationStatus", relation,
                    "completedFriendStatus", relation == 2 && !wasFriend ? 1 : 0);
        });
        on("GET", "behavior/rel/getUserRelation", c -> {
            long target = c.ql("targetId", 0);
            return obj("userId", c.me.id, "targetId", target, "relationStatus", state.followStatus(c.me.id, target));
        });
        on("GET", "behavior/rel/getFollowersList", c -> followList(c, true));
        on("GET", "behavior/rel/getFollowingList", c -> followList(c, false));
    }

    private static JsonObject followList(Backend.Call c, boolean followers) {
        long target = c.ql("targetId", c.me.id);
        List<Map.Entry<String, Long>> entries = new ArrayList<>(state.follows.entrySet());
        entries.sort(Map.Entry.<String, Long>comparingByValue().reversed());
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, Long> entry : entries) {
            String[] ends = entry.getKey().split(">");
            if (Long.parseLong(ends[followers ? 1 : 0]) != target) continue;
            State.User user = state.user(Long.parseLong(ends[followers ? 0 : 1]));
            list.add(obj("userId", user.id, "displayName", user.displayName, "displayHeadPic", user.displayHeadPic,
                    "followStatus", state.followStatus(c.me.id, user.id), "followersCount", state.followers(user.id),
                    "officialStatus", user.officialStatus));
        }
        return page(list, c.qi("pageNo", 1), c.qi("pageSize", 20));
    }

    private static void messages() {
        on("GET", "message/reminder/getBadgeCount", c -> obj(
                "replyBadgeCount", notices(c.me, 1).stream().filter(n -> l(n, "time") > c.me.repliesSeen).count(),
                "likeBadgeCount", notices(c.me, 2).stream().filter(n -> l(n, "time") > c.me.likesSeen).count(),
                "followerBadgeCount", followerMessages(c).stream().filter(n -> l(n, "createTime") > c.me.followersSeen).count()));
        on("GET", "message/reminder/followerPageList", c -> {
            State.User me = c.me;
            JsonObject answer = unread(c, followerMessages(c), "createTime", me.followersSeen, seen -> me.followersSeen = seen);
            return answer;
        });
        on("GET", "message/reminder/replyAndLikePageList", c -> {
            State.User me = c.me;
            int action = c.qi("action", 1);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject notice : notices(me, action)) list.add(Content.publishedNotice(notice));
            LongConsumer mark = action == 1 ? seen -> me.repliesSeen = seen : seen -> me.likesSeen = seen;
            return unread(c, list, "createTime", action == 1 ? me.repliesSeen : me.likesSeen, mark);
        });

        on("GET", "im/chat/getSessionList", c -> {
            long before = c.ql("lastTimestamp", 0);
            boolean strangers = c.qi("groupType", 1) == 2;
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<String, JsonObject> entry : c.me.sessions.entrySet()) {
                if (STRANGER.equals(c.me.groups.get(entry.getKey())) != strangers) continue;
                if (before > 0 && l(entry.getValue(), "timestamp") >= before) continue;
                list.add(entry.getValue());
            }
            list.sort(Comparator.comparingLong((JsonObject session) -> l(session, "timestamp")).reversed());
            return page(list, 1, 20);
        });
        on("POST", "im/chat/clearAllMessage", c -> {
            JsonObject session = c.me.sessions.get(String.valueOf(l(c.body(), "targetId")));
            if (session != null) session.addProperty("msgBody", "");
            return null;
        });
        on("POST", "im/chat/clearSingleMessage", c -> {
            JsonObject session = c.me.sessions.get(String.valueOf(l(c.body(), "targetId")));
            if (session != null && String.valueOf(s(c.body(), "msgId")).equals(s(session, "msgId"))) {
                session.addProperty("msgBody", "");
            }
            return null;
        });
        on("POST", "im/chat/clearSingleSession", c -> {
            c.me.sessions.remove(s(c.body(), "targetId"));
            return null;
        });
        on("POST", "im/chat/clearAllSession", c -> {
            c.me.sessions.clear();
            return null;
        });
        on("GET", "im/message/settings/get", c -> obj("allowStrangerStatus", c.me.allowStrangerStatus));
        on("POST", "im/message/settings/saveOrUpdate", c -> {
            c.me.allowStrangerStatus = i(c.body(), "allowStrangerStatus");
            return null;
        });
        on("POST", "push/NoDisturb/add", c -> {
            session(c.me, s(c.body(), "toAccount")).addProperty("noDisturb", i(c.body(), "type"));
            return null;
        });
        on("POST", "live/contactGroup/greetTag", c -> {
            String to = s(c.body(), "toAccount");
            State.User other = state.user(Long.parseLong(to));
            if (other.allowStrangerStatus == 0 && !isContact(other, String.valueOf(c.me.id))) {
                throw new Backend.Fail(403, "this user accepts no messages from strangers");
            }
            c.me.greeted.add(to);
            long now = System.currentTimeMillis();
            session(c.me, to).addProperty("timestamp", now);
            session(other, String.valueOf(c.me.id)).addProperty("timestamp", now);
            // A greeting from someone who is not a contact reaches the other user as a message request.
            if (!isContact(other, String.valueOf(c.me.id))) group(other, String.valueOf(c.me.id), STRANGER, true);
            return null;
        });
        on("POST", "live/contactGroup/toChatTag", c -> {
            c.me.contacts.add(s(c.body(), "toAccount"));
            group(c.me, s(c.body(), "toAccount"), STRANGER, false);
            return null;
        });
        on("GET", "live/contactGroup/checkGreetTag", c -> {
            String to = c.q("toAccount");
            State.User other = state.user(Long.parseLong(to));
            int type = isContact(c.me, to) ? 3 : c.me.greeted.contains(to) || other.greeted.contains(String.valueOf(c.me.id)) ? 2 : 1;
            return obj("type", type);
        });
        on("POST", "live/contactGroup/createGroup", c -> {
            group(c.me, s(c.body(), "toAccount"), s(c.body(), "groupName"), true);
            return null;
        });
        on("POST", "live/contactGroup/removeGroup", c -> {
            group(c.me, s(c.body(), "toAccount"), s(c.body(), "groupName"), false);
            return null;
        });
    }

    /** Replies (action 1) or likes (action 2) that reached the user's comments, newest first. */
    private static List<JsonObject> notices(State.User me, int action) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject notice : state.notices) {
            if (l(notice, "to") == me.id && i(notice, "action") == action) list.add(0, notice);
        }
        return list;
    }

    private static List<JsonObject> followerMessages(Backend.Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, Long> entry : state.follows.entrySet()) {
            String[] ends = entry.getKey().split(">");
            if (Long.parseLong(ends[1]) != c.me.id) continue;
            State.User user = state.user(Long.parseLong(ends[0]));
            list.add(0, obj("sourceUserId", user.id, "sourceDisplayName", user.displayName,
                    "sourceDisplayHeadPic", user.displayHeadPic, "followStatus", state.followStatus(c.me.id, user.id),
                    "createTime", entry.getValue(), "sourceOfficialStatus", user.officialStatus));
        }
        return list;
    }

    /**
     * A message list in two parts: first the unread ones (history=false); once their last page is
     * served they count as read. With history=true, the read ones up to historyTime.
     */
    private static JsonObject unread(Backend.Call c, List<JsonObject> all, String timeKey, long seen, LongConsumer markSeen) {
        boolean history = c.qb("history");
        long until = c.ql("historyTime", seen);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : all) {
            long time = l(item, timeKey);
            if (history ? time <= until : time > seen) list.add(item);
        }
        JsonObject answer = page(list, c.qi("pageNo", 1), 20);
        if (!history && !b(answer, "hasMore")) markSeen.accept(System.currentTimeMillis());
        answer.addProperty("history", history);
        answer.addProperty("historyTime", history ? until : seen);
        return answer;
    }

    static boolean isContact(State.User me, String account) {
        State.User other = state.users.get(Long.parseLong(account));
        return me.contacts.contains(account)
                || (other != null && (other.contacts.contains(String.valueOf(me.id)) || state.followStatus(me.id, other.id) == 2));
    }

    /** The conversation group the app reads message requests from. */
    private static final String STRANGER = "stranger";

    /**
     * Puts the user's conversation with the account into the group, or takes it out of it: on this
     * backend and, as the real backend does through the chat servers, in the IM stand-in.
     */
    private static void group(State.User user, String account, String groupName, boolean add) {
        if (add) user.groups.put(account, groupName);
        else user.groups.remove(account, groupName);
        V2TIMManager.getInstance().groupConversation(String.valueOf(user.id), account, groupName, add);
    }

    static JsonObject session(State.User me, String account) {
        return me.sessions.computeIfAbsent(account, key -> {
            State.User other = state.user(Long.parseLong(key));
            return obj("sessionId", "C2C" + key, "userId", key, "displayName", other.displayName,
                    "displayHeadPic", other.displayHeadPic, "timestamp", System.currentTimeMillis(), "noDisturb", 0,
                    "msgBody", "");
        });
    }

    private static void billing() {
        on("GET", "content/premium/home", c -> state.seed.get("premiumHome"));
        on("GET", "iap/configuration/v2/getConfigurationInfo", c -> state.seed.get("iapConfiguration"));
        on("GET", "iap/knowledgePaySub/google/get", c -> state.seed.get("subscription"));
        on("POST", "iap/knowledgePaySub/google/report", Accounts::record);
        on("POST", "iap/knowledgePaySub/google/restore", Accounts::record);
        on("POST", "iap/knowledgePaySub/all/reportDiscountData", Accounts::record);
        // No store can be asked whether a reported purchase is real, so none is in force: no offer
        // type and no expiration time.
        on("GET", "iap/knowledgePaySub/google/getOfferType", c -> obj("offerType", null));
        on("POST", "iap/knowledgePaySub/google/orderExpiration", c -> obj("expireTimestamp", 0));
    }
}
