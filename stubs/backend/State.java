// Backend stand-in: the in-memory state that every route reads and writes (users, days and streaks,
// achievements, prayers, comments, rooms, schedules, files), seeded from seed.json.
package backend;

import static backend.Backend.arr;
import static backend.Backend.i;
import static backend.Backend.l;
import static backend.Backend.obj;
import static backend.Backend.objects;
import static backend.Backend.s;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

final class State {
    final JsonObject seed;
    private long nextId = 100_000;
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    /** Login identity ("v:" + distinctId for visitors, type + ":" + id token otherwise) to user. */
    final Map<String, User> accounts = new HashMap<>();
    /** "from>to" to the time the follow began. */
    final Map<String, Long> follows = new LinkedHashMap<>();
    final Map<Long, JsonObject> prayers = new LinkedHashMap<>();
    final Map<Long, JsonObject> comments = new LinkedHashMap<>();
    final Map<Long, JsonObject> replies = new LinkedHashMap<>();
    /** Replies to and likes of a user's comments: {action (1 reply, 2 like), to, from, id (the reply's, or the like's own), liked (the liked comment's id), time}. */
    final List<JsonObject> notices = new ArrayList<>();
    final Map<String, JsonObject> rooms = new LinkedHashMap<>();
    final Map<Long, JsonObject> schedules = new LinkedHashMap<>();
    final Map<String, JsonObject> generated = new HashMap<>();
    final Map<String, Media.File> files = new HashMap<>();
    /** What is only recorded: reports, analytics, push clicks, purchase reports. */
    final List<JsonObject> recorded = new ArrayList<>();

    State(JsonObject seed) {
        this.seed = seed;
        for (JsonObject person : objects(seed.getAsJsonArray("users"))) {
            User user = new User(l(person, "id"));
            user.type = 3;
            user.displayName = s(person, "displayName");
            user.displayHeadPic = s(person, "displayHeadPic");
            user.introduction = s(person, "introduction");
            user.officialStatus = i(person, "officialStatus");
            user.roleType = i(person, "roleType");
            user.agreedProvision = true;
            for (JsonElement tag : person.getAsJsonArray("tags")) user.tags.add(tag.getAsString());
            users.put(user.id, user);
            chatProfile(user);
        }
        for (JsonObject room : objects(seed.getAsJsonArray("rooms"))) {
            room.add("history", new com.google.gson.JsonArray());
            rooms.put(s(room, "roomId"), room);
        }
        for (JsonObject message : objects(seed.getAsJsonArray("barrage"))) {
            Live.say(this, rooms.get(s(message, "roomId")), user(l(message, "userId")), s(message, "msgContent"), System.currentTimeMillis());
        }
        for (JsonObject schedule : objects(seed.getAsJsonArray("schedules"))) {
            schedule.addProperty("startTime", System.currentTimeMillis() / 1000 + schedule.remove("startsInMinutes").getAsLong() * 60);
            schedules.put(l(schedule, "id"), schedule);
        }
    }

    long id() {
        return nextId++;
    }

    /** The user a request comes from: its token's, else the visitor of its device. */
    User caller(Backend.Call call) {
        User user = tokens.get(call.header("token"));
        if (user != null) return user;
        String device = call.header("deviceId");
        return visitor(device == null || device.isEmpty() ? "local" : device);
    }

    User visitor(String distinctId) {
        return accounts.computeIfAbsent("v:" + distinctId, key -> {
            User user = newUser(1);
            user.distinctId = distinctId;
            user.displayName = "Guest " + user.id;
            return user;
        });
    }

    User newUser(int type) {
        User user = new User(id());
        user.type = type;
        user.visitorId = user.id;
        user.balance = seed.get("newUserCoins").getAsDouble();
        users.put(user.id, user);
        return user;
    }

    String issueToken(User user) {
        user.token = UUID.randomUUID().toString();
        tokens.put(user.token, user);
        return user.token;
    }

    User user(long id) {
        User user = users.get(id);
        if (user == null) throw new Backend.Fail(404, "no user " + id);
        return user;
    }

    /** 0 none, 1 follows, 2 both follow each other (friends). */
    int followStatus(long from, long to) {
        if (!follows.containsKey(from + ">" + to)) return 0;
        return follows.containsKey(to + ">" + from) ? 2 : 1;
    }

    long followers(long id) {
        return follows.keySet().stream().filter(key -> key.endsWith(">" + id)).count();
    }

    long following(long id) {
        return follows.keySet().stream().filter(key -> key.startsWith(id + ">")).count();
    }

    /** Hands the user's name and picture to the chat servers (the IM stand-in), as the real backend does for its users. */
    void chatProfile(User u) {
        com.tencent.imsdk.v2.V2TIMManager.getInstance().userProfile(String.valueOf(u.id), u.displayName, u.displayHeadPic);
    }

    /** The user as the app reads it, with the chat identity (liveUserConfig), whose profile the chat servers get here. */
    JsonObject userView(User u) {
        chatProfile(u);
        // The userSig here is only "sig-" followed by the user id. In Tencent IM, by contrast, a
        // UserSig is a signed ticket computed from the app's SDKAppID, the user id and the app's
        // secret key.
        JsonObject config = obj("userId", u.id, "roleType", u.roleType,
                "sdkappid", seed.get("imAppId").getAsInt(), "userSig", "sig-" + u.id);
        return obj("id", u.id, "visitorId", u.visitorId, "type", u.type, "token", u.token,
                "displayName", u.displayName, "displayHeadPic", u.displayHeadPic, "officialStatus", u.officialStatus,
                "introduction", u.introduction, "tags", u.tags, "followingCount", following(u.id),
                "followersCount", followers(u.id), "count", interest(u, LocalDate.now()),
                "autoSyncDataTime", u.recordsChanged, "achievementMessageReminder", true,
                "changeExtraData", u.changeExtraData, "opSwitch", u.officialStatus == 1, "accountBalance", u.balance,
                "giftCount", u.heldGift == null ? 0 : 1, "liveUserConfig", config);
    }

    JsonObject interest(User u, LocalDate today) {
        return obj("dayCount", u.days.values().stream().filter(Day::done).count(),
                "prayerCount", metric(u, "prayer"),
                "accrueStreakCount", streak(u, today), "likeCount", u.likedVerses.size(), "amenCount", u.amens.size());
    }

    Day day(User u, LocalDate date) {
        return u.days.computeIfAbsent(date, d -> new Day());
    }

    boolean done(User u, LocalDate date) {
        Day day = u.days.get(date);
        return day != null && day.done();
    }

    /** Days in a row with a task done, up to today (or yesterday while today has none). */
    long streak(User u, LocalDate today) {
        LocalDate date = done(u, today) ? today : today.minusDays(1);
        long count = 0;
        while (done(u, date)) {
            count++;
            date = date.minusDays(1);
        }
        return count;
    }

    JsonObject streakView(User u, LocalDate today) {
        long streak = streak(u, today);
        List<JsonObject> week = new ArrayList<>();
        for (int back = 6; back >= 0; back--) {
            LocalDate date = today.minusDays(back);
            week.add(obj("date", date.toString(), "completed", done(u, date)));
        }
        return obj("oldGoalDays", u.oldGoalDays, "goalDays", u.goalDays, "accrueStreakCount", streak,
                "existsStreakGoal", u.goalDays > 0, "completedGoal", u.goalDays > 0 && streak >= u.goalDays,
                "afterGracePeriod", false, "firstAfterGracePeriod", false,
                "firstStreakCountEqual3", streak == 3 && done(u, today), "streakRecently7Days", week);
    }

    JsonObject tasksView(User u, LocalDate today) {
        Day day = day(u, today);
        return obj("morningPrayer", obj("completed", day.morning), "nightPrayer", obj("completed", day.night),
                "dailyBlessing", obj("completed", day.blessing), "bibleReadingTimeHomeTask", obj("completed", day.bible),
                "quizHomeTask", obj("completed", day.quiz));
    }

    /** {streak, homePageTaskInfo}: what a finished task answers. */
    JsonObject progress(User u, LocalDate today) {
        return obj("streak", streakView(u, today), "homePageTaskInfo", tasksView(u, today));
    }

    long metric(User u, String metric) {
        return switch (metric) {
            case "streak" -> streak(u, LocalDate.now());
            case "amen" -> u.amens.size();
            case "prayer" -> prayers.values().stream().filter(p -> l(p, "userId") == u.id && i(p, "kind") == 1).count();
            case "chapter" -> u.chapters.size();
            case "like" -> u.likedVerses.size();
            case "share" -> u.shares;
            case "quiz" -> u.quizChallenges;
            default -> u.days.values().stream().filter(Day::done).count();
        };
    }

    JsonObject achievement(User u, JsonObject definition) {
        List<Long> levels = new ArrayList<>();
        for (JsonElement level : definition.getAsJsonArray("levels")) levels.add(level.getAsLong());
        long value = metric(u, s(definition, "metric"));
        int level = (int) levels.stream().filter(goal -> value >= goal).count();
        long next = levels.get(Math.min(level, levels.size() - 1));
        float progress = Math.min(1f, value / (float) next);
        String text = Math.min(value, next) + "/" + next;
        List<JsonObject> conditions = new ArrayList<>();
        for (int k = 0; k < levels.size(); k++) {
            conditions.add(obj("level", k + 1, "condition", String.format(s(definition, "condition"), levels.get(k))));
        }
        int type = i(definition, "type");
        return obj("type", type, "title", s(definition, "title"), "lastReachTime", u.reachTimes.getOrDefault(type, 0L),
                "condition", String.format(s(definition, "condition"), next), "progress", progress, "progressText", text,
                "progressV1", progress, "progressTextV1", text, "level", level, "frequency", i(definition, "frequency"),
                "levelConditionList", conditions);
    }

    List<JsonObject> achievements(User u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject definition : objects(seed.getAsJsonArray("achievements"))) list.add(achievement(u, definition));
        return list;
    }

    /** The achievements whose level rose since the user was last told; they are told now. */
    List<JsonObject> reached(User u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject view : achievements(u)) {
            int type = i(view, "type");
            if (i(view, "level") > u.levels.getOrDefault(type, 0)) {
                u.levels.put(type, i(view, "level"));
                u.reachTimes.put(type, System.currentTimeMillis());
                view.addProperty("lastReachTime", u.reachTimes.get(type));
                list.add(view);
            }
        }
        return list;
    }

    JsonObject achievementResponse(User u) {
        return obj("achievementList", arr(reached(u)));
    }

    static final class User {
        final long id;
        long visitorId;
        int type;
        String token;
        String distinctId;
        String displayName;
        String displayHeadPic;
        String introduction;
        String language;
        int officialStatus;
        int deactivated;
        int roleType;
        final List<String> tags = new ArrayList<>();
        boolean agreedProvision;
        boolean changeExtraData;
        /** Reported once the live-audio login went through; answers then say so in a header. */
        boolean trtcLoggedIn;
        double balance;
        final TreeMap<LocalDate, Day> days = new TreeMap<>();
        long goalDays;
        long oldGoalDays;
        /** Bible records by "type|book|chapter|verse", and when they last changed. */
        final Map<String, JsonObject> records = new LinkedHashMap<>();
        long recordsChanged;
        final Set<String> chapters = new LinkedHashSet<>();
        final Map<Long, Long> likedVerses = new LinkedHashMap<>();
        final Map<Long, Long> amens = new LinkedHashMap<>();
        int shares;
        final Map<Integer, Integer> levels = new HashMap<>();
        final Map<Integer, Long> reachTimes = new HashMap<>();
        final List<Long> plans = new ArrayList<>();
        int quizChallenges;
        int quizBlocks;
        final List<JsonObject> quizCollected = new ArrayList<>();
        int summariesSeen;
        long followersSeen;
        long repliesSeen;
        long likesSeen;
        JsonObject liveSettings = obj("contributionRankingsShowSwitch", 1, "donatingGiftsShowSwitch", 1);
        int allowStrangerStatus = 1;
        JsonObject reminders = new JsonObject();
        /** IM sessions by the other account. */
        final Map<String, JsonObject> sessions = new LinkedHashMap<>();
        /** Accounts greeted, accounts moved to chat (contacts), and the conversation group of each account (message requests: "stranger"). */
        final Set<String> greeted = new LinkedHashSet<>();
        final Set<String> contacts = new LinkedHashSet<>();
        final Map<String, String> groups = new HashMap<>();
        boolean noviceGiftReceived;
        JsonObject heldGift;
        final Set<String> giftRooms = new LinkedHashSet<>();
        final List<JsonObject> ledger = new ArrayList<>();

        User(long id) {
            this.id = id;
        }
    }

    /** What a user did on one day. */
    static final class Day {
        boolean morning;
        boolean night;
        boolean blessing;
        boolean quick;
        boolean bible;
        boolean quiz;
        long readingSeconds;
        String option1Answer;

        boolean done() {
            return morning || night || blessing || bible || quiz;
        }
    }
}
