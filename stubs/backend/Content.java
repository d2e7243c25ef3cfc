// Backend stand-in routes: Bible (versions, audio, records, chapters read, progress), devotionals
// and daily topics, the Today page and widgets, streaks and achievements, plans, quizzes, prayers
// and prayer summaries, the daily blessing (with its server-sent-event stream), the AI prayer, and
// comments with replies and likes.
package backend;

import static backend.Backend.arr;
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

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class Content {
    private static final Random RANDOM = new Random();

    private Content() {
    }

    static void register() {
        bible();
        today();
        plansAndQuiz();
        prayers();
        comments();
    }

    // Seed look-ups.

    static JsonObject book(String bookNo) {
        for (JsonElement book : state.seed.getAsJsonArray("books")) {
            if (book.getAsJsonArray().get(0).getAsString().equals(bookNo)) {
                JsonArray row = book.getAsJsonArray();
                return obj("bookNo", bookNo, "name", row.get(1).getAsString(), "chapters", row.get(2).getAsInt(),
                        "testament", row.get(3).getAsString());
            }
        }
        throw new Backend.Fail(404, "no book " + bookNo);
    }

    static String verseCode(JsonObject verse) {
        return s(book(s(verse, "bookNo")), "name") + " " + i(verse, "chapterNo") + ":" + i(verse, "verseNo");
    }

    static JsonObject devotional(long id) {
        for (JsonObject devotional : objects(state.seed.getAsJsonArray("devotionals"))) {
            if (l(devotional, "id") == id) return devotional;
        }
        throw new Backend.Fail(404, "no devotional " + id);
    }

    /** The devotional of a date: morning (prayerType 1) or night (2), taken in turn day by day. */
    static JsonObject devotional(LocalDate date, int prayerType) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject devotional : objects(state.seed.getAsJsonArray("devotionals"))) {
            if (i(devotional, "type") == prayerType) list.add(devotional);
        }
        return list.get(Math.floorMod(date.toEpochDay(), list.size()));
    }

    static <T> T ofDay(JsonArray items, LocalDate date, Class<T> type) {
        return Backend.GSON.fromJson(items.get(Math.floorMod(date.toEpochDay(), items.size())), type);
    }

    /** VerseDetail of a devotional as the user sees it on a date (null: any date). */
    static JsonObject verseView(State.User me, JsonObject devotional, LocalDate date) {
        JsonObject view = devotional.deepCopy();
        long id = l(devotional, "id");
        Long amen = me.amens.get(id);
        State.Day day = date == null ? null : me.days.get(date);
        boolean done = amen != null && (date == null || (day != null && (i(devotional, "type") == 1 ? day.morning : day.night)));
        view.addProperty("bookNoAlias", s(book(s(devotional, "bookNo")), "name"));
        // The app reads a devotional's date as "yyyy/MM/dd" (VerseDetail.isOnlineToday).
        view.addProperty("onlineDateStr", date == null ? null : date.toString().replace('-', '/'));
        view.addProperty("completedDate", done ? amen : 0L);
        view.addProperty("isCompleted", done ? 1 : 0);
        view.addProperty("isLiked", me.likedVerses.containsKey(id) ? 1 : 0);
        return view;
    }

    private static void bible() {
        on("GET", "content/bibleVersion/get", c -> state.seed.get("bibleVersions"));
        on("GET", "content/audio/downloadChapter", c -> {
            JsonObject book = book(c.q("bookNo"));
            int chapter = c.qi("chapterNo", 1);
            if (chapter < 1 || chapter > i(book, "chapters")) throw new Backend.Fail(404, "no chapter " + chapter);
            return obj("bookNo", s(book, "bookNo"), "chapterNo", chapter,
                    "link", Backend.url() + "/media/" + s(book, "bookNo") + "-" + chapter + ".wav");
        });
        on("POST", "behavior/bible/readChapter", c -> {
            JsonObject book = book(s(c.body(), "bookNo"));
            c.me.chapters.add(s(book, "bookNo") + "|" + i(c.body(), "chapterNo"));
            return state.achievementResponse(c.me);
        });
        on("GET", "behavior/progress/entry", c -> {
            Map<String, List<JsonObject>> testaments = new LinkedHashMap<>();
            Map<String, long[]> totals = new LinkedHashMap<>();
            for (JsonElement row : state.seed.getAsJsonArray("books")) {
                JsonObject book = book(row.getAsJsonArray().get(0).getAsString());
                int chapters = i(book, "chapters");
                long read = c.me.chapters.stream().filter(key -> key.startsWith(s(book, "bookNo") + "|")).count();
                String testament = s(book, "testament");
                testaments.computeIfAbsent(testament, key -> new ArrayList<>())
                        .add(obj("name", s(book, "name"), "readProgress", read / (float) chapters));
                long[] total = totals.computeIfAbsent(testament, key -> new long[2]);
                total[0] += read;
                total[1] += chapters;
            }
            JsonObject progress = new JsonObject();
            for (String testament : testaments.keySet()) {
                long[] total = totals.get(testament);
                progress.add(testament + "Testament", obj("readProgress", total[0] / (float) total[1],
                        "book", arr(testaments.get(testament))));
            }
            return progress;
        });
        on("POST", "behavior/bible/saveOrUpdate", c -> {
            saveRecord(c.me, c.body(), false);
            return state.achievementResponse(c.me);
        });
        on("POST", "behavior/bible/delete", c -> {
            saveRecord(c.me, c.body(), true);
            return null;
        });
        on("GET", "behavior/bible/pullAll", c -> {
            int type = c.qi("type", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject record : c.me.records.values()) if (i(record, "type") == type) list.add(record);
            JsonObject answer = page(list, c.qi("pageNo", 1), c.qi("pageSize", 50));
            answer.addProperty("timestamp", c.me.recordsChanged);
            return answer;
        });
        on("GET", "behavior/bible/checkIfPullAll", c -> obj("status", c.me.recordsChanged > c.ql("timestamp", 0),
                "timestamp", c.me.recordsChanged, "userId", c.me.id));
        on("POST", "behavior/bible/offlineReport", c -> {
            // The records made while offline: the body's list (or the body itself when it is one).
            JsonArray list = c.bodyList();
            for (Map.Entry<String, JsonElement> field : c.body().entrySet()) {
                if (field.getValue().isJsonArray()) list = field.getValue().getAsJsonArray();
            }
            for (JsonObject record : objects(list)) saveRecord(c.me, record, Backend.b(record, "delete"));
            return obj("status", true, "timestamp", c.me.recordsChanged, "userId", c.me.id);
        });
        on("GET", "content/verse/getRandomVerse", c -> {
            JsonArray verses = state.seed.getAsJsonArray("verses");
            JsonObject verse = verses.get(RANDOM.nextInt(verses.size())).getAsJsonObject().deepCopy();
            verse.addProperty("bookNoAlias", s(book(s(verse, "bookNo")), "name"));
            verse.addProperty("type", c.qi("type", 0));
            return verse;
        });
        on("POST", "behavior/bible/readingTime/v2/report", c -> {
            State.Day day = state.day(c.me, c.today());
            // The app reports the day's running total; only the report that reaches the goal answers the day's progress.
            day.readingSeconds = Math.max(day.readingSeconds, l(c.body(), "readingSeconds"));
            if (day.bible || day.readingSeconds < state.seed.get("readingMinutes").getAsLong() * 60) return obj();
            day.bible = true;
            return state.progress(c.me, c.today());
        });
    }

    /** Saves (or with delete, removes) a highlight, note or bookmark, keyed by type and verse. */
    private static void saveRecord(State.User me, JsonObject body, boolean delete) {
        String key = i(body, "type") + "|" + s(body, "bookNo") + "|" + i(body, "chapterNo") + "|" + i(body, "verseNoStart");
        me.recordsChanged = System.currentTimeMillis();
        if (delete) {
            me.records.remove(key);
        } else {
            me.records.put(key, obj("type", i(body, "type"), "bookNo", s(body, "bookNo"), "chapterNo", i(body, "chapterNo"),
                    "verseNoStart", i(body, "verseNoStart"), "verseNos", s(body, "verseNos"), "content", s(body, "content"),
                    "colorType", s(body, "colorType"), "timestamp", me.recordsChanged));
        }
    }

    private static void today() {
        on("GET", "content/verse/verseDetail", c -> verseView(c.me, devotional(c.ql("verseId", 0)), null));
        on("GET", "content/devotional/detail", c -> verseView(c.me, devotional(c.ql("id", 0)), null));
        on("GET", "content/verse/verseDetailByPrayer", c -> {
            LocalDate date = c.date("date");
            return verseView(c.me, devotional(date, c.qi("prayerType", 1)), date);
        });
        on("GET", "content/dailyTopic/getById", c -> {
            for (JsonObject topic : objects(state.seed.getAsJsonArray("topics"))) {
                if (l(topic, "id") == c.ql("id", 0)) return topic;
            }
            throw new Backend.Fail(404, "no topic");
        });
        on("GET", "content/dailyTopic/getByDate", c -> {
            LocalDate date = c.date("date");
            JsonObject topic = ofDay(state.seed.getAsJsonArray("topics"), date, JsonObject.class);
            topic.addProperty("startDate", date.toString());
            topic.addProperty("endDate", date.toString());
            return topic;
        });
        on("POST", "behavior/verse/amen/add", c -> {
            long id = c.ql("verseId", 0);
            JsonObject devotional = devotional(id);
            long now = System.currentTimeMillis();
            c.me.amens.put(id, now);
            State.Day day = state.day(c.me, c.today());
            if (i(devotional, "type") == 1) day.morning = true;
            else day.night = true;
            JsonObject answer = state.progress(c.me, c.today());
            answer.addProperty("commentId", addComment(c.me, id, 1, "Amen"));
            answer.addProperty("completedDate", now);
            answer.add("achievementList", arr(state.reached(c.me)));
            answer.add("simpleAmenSignIn", obj("amenCount", c.me.amens.size()));
            return answer;
        });
        on("POST", "behavior/verse/like/add", c -> {
            long id = c.ql("verseId", 0);
            devotional(id);
            if (c.me.likedVerses.remove(id) == null) c.me.likedVerses.put(id, System.currentTimeMillis());
            return state.achievementResponse(c.me);
        });
        on("GET", "behavior/verse/like/list", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<Long, Long> like : c.me.likedVerses.entrySet()) {
                JsonObject devotional = devotional(like.getKey());
                list.add(0, obj("id", like.getKey(), "picUrl", s(devotional, "picUrl"), "type", i(devotional, "type"),
                        "onlineDateStr", Instant.ofEpochMilli(like.getValue()).atOffset(ZoneOffset.UTC).toLocalDate().toString().replace('-', '/')));
            }
            return page(list, c.qi("pageNo", 1), 20);
        });

        on("GET", "content/home/v2/detail", c -> {
            LocalDate date = c.date("date");
            State.Day day = state.day(c.me, date);
            JsonObject question = ofDay(state.seed.getAsJsonArray("quiz"), date, JsonObject.class);
            List<JsonObject> options = new ArrayList<>();
            for (JsonObject option : objects(question.getAsJsonArray("optionList"))) {
                options.add(obj("questionOption", s(option, "questionOption")));
            }
            return obj("streakToday", obj("accrueStreakCount", state.streak(c.me, date), "completed", day.done()),
                    "morningPrayer", obj("completed", day.morning, "detail", verseView(c.me, devotional(date, 1), date)),
                    "nightPrayer", obj("completed", day.night, "detail", verseView(c.me, devotional(date, 2), date)),
                    "dailyBlessing", obj("completed", day.blessing, "detail",
                            obj("prayerId", blessingOf(c.me, date), "jumpType", day.blessing ? 2 : 1)),
                    "bibleReadingTimeHomeTask", obj("completed", day.bible, "detail", obj("readingSeconds", day.readingSeconds,
                            "readingMinutesCondition", state.seed.get("readingMinutes").getAsInt())),
                    "quizHomeTask", obj("completed", day.quiz, "detail", obj("questions", obj("id", l(question, "id"),
                            "question", s(question, "question"), "optionList", arr(options)))));
        });
        on("GET", "content/desktop/component/detail", c -> {
            LocalDate date = c.date("date");
            State.Day day = state.day(c.me, date);
            List<JsonObject> days = new ArrayList<>();
            for (int back = 4; back >= 0; back--) {
                days.add(obj("date", date.minusDays(back).toString(), "completed", state.done(c.me, date.minusDays(back)),
                        "gracePeriod", false));
            }
            return obj("morningPrayer", obj("picUrl", s(devotional(date, 1), "picUrl"), "isCompleted", day.morning ? 1 : 0),
                    "nightPrayer", obj("picUrl", s(devotional(date, 2), "picUrl"), "isCompleted", day.night ? 1 : 0),
                    "dailyBlessing", obj("quickCompleted", day.quick, "completedDailyBlessing", day.blessing,
                            "option1Answer", day.option1Answer),
                    "streakToday", obj("accrueStreakCount", state.streak(c.me, date), "completed", day.done()),
                    "latestFiveDayList", days);
        });
        on("POST", "behavior/home/task/quick/completed", c -> {
            State.Day day = state.day(c.me, c.today());
            if (i(c.body(), "dailyBlessingTask") == 1) day.blessing = day.quick = true;
            if (i(c.body(), "quizTask") == 1) day.quiz = true;
            if (i(c.body(), "bibleReadTask") == 1) day.bible = true;
            return state.progress(c.me, c.today());
        });
        on("GET", "behavior/prayer/v2/getNotifyInfo", c -> {
            LocalDate date = c.today();
            State.Day day = state.day(c.me, date);
            JsonObject morning = devotional(date, 1);
            JsonObject night = devotional(date, 2);
            return obj("streak", obj("accrueStreakCount", state.streak(c.me, date), "completed", day.done()),
                    "morningPrayer", obj("verseContent", s(morning, "verseContent"), "verseCode", verseCode(morning)),
                    "nightPrayer", obj("verseContent", s(night, "verseContent"), "verseCode", verseCode(night)),
                    "completedDailyBlessing", day.blessing, "quickCompleted", day.quick, "option1Answer", day.option1Answer);
        });
        on("POST", "behavior/prayer/v2/changeRemind", c -> {
            c.me.reminders = c.body();
            return null;
        });

        on("GET", "behavior/streak/calendar", c -> {
            YearMonth month;
            try {
                month = YearMonth.parse(c.q("month"));
            } catch (RuntimeException e) {
                month = YearMonth.from(c.today());
            }
            List<JsonObject> calendar = new ArrayList<>();
            long perfect = 0;
            for (int dayOfMonth = 1; dayOfMonth <= month.lengthOfMonth(); dayOfMonth++) {
                LocalDate date = month.atDay(dayOfMonth);
                State.Day day = c.me.days.get(date);
                if (day != null && day.morning && day.night && day.blessing && day.bible && day.quiz) perfect++;
                calendar.add(obj("date", date.toString(), "completed", state.done(c.me, date), "gracePeriod", false));
            }
            JsonObject streak = state.streakView(c.me, c.today());
            return obj("accrueStreakCount", streak.get("accrueStreakCount"), "perfectSignCount", perfect,
                    "oldGoalDays", c.me.oldGoalDays, "goalDays", c.me.goalDays, "completedGoal", streak.get("completedGoal"),
                    "completed", state.done(c.me, c.today()), "calendarList", calendar);
        });
        on("GET", "behavior/streak/v2/saveGoal", c -> {
            c.me.oldGoalDays = c.me.goalDays;
            c.me.goalDays = c.ql("goalDays", 0);
            return null;
        });
        on("POST", "behavior/achievement/recordShare", c -> {
            c.me.shares++;
            return state.achievementResponse(c.me);
        });
        on("GET", "behavior/achievement/getAchievementInfoList", c -> obj("achievementList", arr(state.achievements(c.me))));
        on("GET", "behavior/achievement/getReceivedAchievementInfoList", c -> {
            List<JsonObject> list = state.achievements(state.user(c.ql("targetId", c.me.id)));
            list.removeIf(view -> i(view, "level") == 0);
            return list;
        });
        on("POST", "behavior/achievement/recordUseApp", c -> {
            long streak = state.streak(c.me, c.today());
            // A streak that today's tasks have not yet carried on is about to break.
            JsonObject remind = streak > 0 && !state.done(c.me, c.today())
                    ? obj("remindType", 1, "accrueStreakCount", streak) : null;
            return obj("achievementList", arr(state.reached(c.me)), "streakRemindPop", remind);
        });
    }

    private static void plansAndQuiz() {
        on("GET", "content/plan/categories", c -> obj("planList", state.seed.get("plans"), "tagList", state.seed.get("planTags")));
        on("GET", "content/plan/getById", c -> {
            for (JsonObject plan : objects(state.seed.getAsJsonArray("plans"))) {
                if (l(plan, "id") == c.ql("id", 0)) return plan;
            }
            throw new Backend.Fail(404, "no plan");
        });
        on("GET", "content/course/detail", c -> {
            for (JsonObject plan : objects(state.seed.getAsJsonArray("plans"))) {
                if (l(plan, "id") == c.ql("id", 0)) return plan;
            }
            throw new Backend.Fail(404, "no course");
        });
        on("POST", "behavior/userPlan/add", c -> {
            Long id = l(c.body(), "planId");
            c.me.plans.remove(id);
            c.me.plans.add(0, id);
            return null;
        });

        on("GET", "behavior/quizV2/quizHome", c -> obj("quizUrl", picture(c.me), "currentUnlockBlockCount", c.me.quizBlocks,
                "pictureCollectCount", c.me.quizCollected.size()));
        on("GET", "behavior/quizV2/challengeMode", c -> {
            List<JsonObject> questions = objects(state.seed.getAsJsonArray("quiz"));
            int start = c.me.quizChallenges * 5;
            for (int k = 0; k < questions.size(); k++) {
                if (l(questions.get(k), "id") == c.ql("firstQuestionId", -1)) start = k;
            }
            List<JsonObject> list = new ArrayList<>();
            for (int k = 0; k < Math.min(5, questions.size()); k++) list.add(questions.get((start + k) % questions.size()));
            return obj("list", list);
        });
        on("POST", "behavior/quizV2/completedChallenge", c -> {
            int base = sizeOf(c.body(), "correctQuestionIdList");
            int extra = sizeOf(c.body(), "correctJudgmentQuestionIdList");
            State.User me = c.me;
            me.quizChallenges++;
            me.quizBlocks += base + extra;
            int blocks = state.seed.get("quizBlocks").getAsInt();
            while (me.quizBlocks >= blocks) {
                me.quizCollected.add(0, obj("completedDate", System.currentTimeMillis(), "quizUrl", picture(me)));
                me.quizBlocks -= blocks;
            }
            state.day(me, c.today()).quiz = true;
            JsonObject answer = state.progress(me, c.today());
            answer.addProperty("id", state.id());
            answer.addProperty("quizUrl", picture(me));
            answer.addProperty("baseUnlockBlockCount", base);
            answer.addProperty("extraUnlockBlockCount", extra);
            return answer;
        });
        on("GET", "behavior/quizV2/collect/history/pageList", c -> page(c.me.quizCollected, c.qi("pageNo", 1), c.qi("pageSize", 20)));
    }

    private static int sizeOf(JsonObject body, String key) {
        return has(body, key) ? body.getAsJsonArray(key).size() : 0;
    }

    /** The picture the user's quiz blocks are uncovering now. */
    private static String picture(State.User me) {
        JsonArray pictures = state.seed.getAsJsonArray("quizPictures");
        return pictures.get(me.quizCollected.size() % pictures.size()).getAsString();
    }

    static Long blessingOf(State.User me, LocalDate date) {
        for (JsonObject prayer : state.prayers.values()) {
            if (l(prayer, "userId") == me.id && i(prayer, "kind") == 2 && date.toString().equals(s(prayer, "completedDateStr"))) {
                return l(prayer, "id");
            }
        }
        return null;
    }

    private static JsonObject blessingFor(String emotion) {
        List<JsonObject> blessings = objects(state.seed.getAsJsonArray("blessings"));
        for (JsonObject blessing : blessings) if (s(blessing, "emotion").equalsIgnoreCase(String.valueOf(emotion))) return blessing;
        return blessings.get(0);
    }

    private static JsonObject prayer(State.User me, int kind, JsonObject body, String title) {
        JsonObject prayer = body.deepCopy();
        long id = state.id();
        prayer.addProperty("id", id);
        prayer.addProperty("userId", me.id);
        prayer.addProperty("kind", kind);
        prayer.addProperty("title", title);
        prayer.addProperty("prayerTime", System.currentTimeMillis());
        prayer.addProperty("answerStatus", 0);
        prayer.add("tagList", arr(List.of(kind == 2 ? "Daily Blessing" : "Prayer")));
        state.prayers.put(id, prayer);
        return prayer;
    }

    private static void prayers() {
        Backend.Handler save = c -> {
            String text = s(c.body(), "prayerTextRecord");
            String title = text == null || text.isBlank() ? "My prayer" : text.length() > 40 ? text.substring(0, 40) + "…" : text;
            return obj("id", l(prayer(c.me, 1, c.body(), title), "id"));
        };
        on("POST", "behavior/prayer/saveAndExit", save);
        on("GET", "behavior/prayer/list", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject prayer : state.prayers.values()) {
                if (l(prayer, "userId") != c.me.id) continue;
                list.add(0, obj("id", l(prayer, "id"), "title", s(prayer, "title"), "prayerTime", l(prayer, "prayerTime"),
                        "answerStatus", i(prayer, "answerStatus"), "tagList", prayer.get("tagList")));
            }
            JsonObject answer = page(list, c.qi("pageNo", 1), 20);
            answer.remove("total");
            return answer;
        });
        on("GET", "behavior/prayer/v2/get", c -> {
            JsonObject prayer = state.prayers.get(c.ql("id", 0));
            if (prayer == null) throw new Backend.Fail(404, "no prayer");
            return prayer;
        });
        on("GET", "behavior/prayer/record/get", c -> {
            JsonObject prayer = state.prayers.get(c.ql("id", 0));
            if (prayer == null || l(prayer, "userId") != c.me.id) throw new Backend.Fail(404, "no record");
            return prayer;
        });
        on("POST", "behavior/prayer/progress/report", c -> {
            JsonObject prayer = state.prayers.get(l(c.body(), "recordId"));
            if (prayer != null && l(prayer, "userId") == c.me.id) prayer.addProperty("step", i(c.body(), "step"));
            return null;
        });
        on("GET", "behavior/prayer/existsPrayer", c -> state.prayers.containsKey(c.ql("id", 0)));
        on("POST", "behavior/prayer/delete", c -> {
            JsonObject prayer = state.prayers.get(l(c.body(), "id"));
            if (prayer != null && l(prayer, "userId") == c.me.id) state.prayers.remove(l(prayer, "id"));
            return null;
        });
        on("GET", "behavior/prayer/summary", c -> summaries(c.me, c.today()));
        on("GET", "behavior/prayer/summary/newOne", c -> {
            int count = summaries(c.me, c.today()).size();
            boolean newOne = count > c.me.summariesSeen;
            c.me.summariesSeen = count;
            return obj("summaryCount", count, "summaryNewOne", newOne);
        });

        on("POST", "behavior/prayer/dailyBlessingInsertV3", c -> {
            JsonObject body = c.body();
            LocalDate date;
            try {
                date = LocalDate.parse(s(body, "completedDateStr"));
            } catch (RuntimeException e) {
                date = c.today();
                body.addProperty("completedDateStr", date.toString());
            }
            String summary = s(body, "blessingSummary");
            prayer(c.me, 2, body, summary == null ? "Daily Blessing" : summary);
            State.Day day = state.day(c.me, date);
            day.blessing = true;
            for (JsonObject answer : objects(body.getAsJsonArray("dailyBlessingAnswerList"))) {
                if (String.valueOf(s(answer, "type")).startsWith("1")) day.option1Answer = s(answer, "answer");
            }
            return state.progress(c.me, c.today());
        });
        on("POST", "chat/daily-blessingV2/getPrayer", c -> {
            // The blessing for the mood: its verse, inspiration and prayer, each with its guide.
            String emotion = s(c.body(), "emotion");
            JsonObject blessing = blessingFor(emotion);
            JsonObject guides = state.seed.getAsJsonObject("blessingGuides");
            String reason = s(c.body(), "reasonDetails");
            if (reason == null || reason.isBlank()) reason = String.valueOf(s(c.body(), "reason"));
            String place = s(blessing, "bookNo") + " " + i(blessing, "chapterNo") + ":" + i(blessing, "verseNo");
            return obj("verse", obj("verse", s(blessing, "verseText"), "chapter", place,
                            "verseIntroduction", s(guides, "verse"), "bookNo", s(blessing, "bookNo"),
                            "chapterNo", i(blessing, "chapterNo"), "verseNo", i(blessing, "verseNo")),
                    "inspiration", obj("inspirationIntroduction", s(guides, "inspiration"),
                            "inspirationContent", s(blessing, "inspirationText")),
                    "prayer", obj("title", s(guides, "prayer"), "prayer", s(blessing, "prayerText").replace("{reason}", reason)),
                    "blessingSummary", s(guides, "summary").replace("{emotion}", emotion == null ? "today" : emotion));
        });
        on("GET", "behavior/prayer/dailyBlessing/detail", c -> {
            // A finished blessing, as it was reported, with the picture of its mood.
            JsonObject prayer = state.prayers.get(c.ql("id", 0));
            if (prayer == null || i(prayer, "kind") != 2) throw new Backend.Fail(404, "no daily blessing");
            String emotion = null;
            for (JsonObject answer : objects(prayer.getAsJsonArray("dailyBlessingAnswerList"))) {
                if (String.valueOf(s(answer, "type")).startsWith("1")) emotion = s(answer, "answer");
            }
            return obj("picUrl", s(blessingFor(emotion), "picUrl"), "verseText", s(prayer, "verse"),
                    "inspirationText", s(prayer, "inspiration"), "prayerText", s(prayer, "prayerTextRecord"),
                    "bookNo", s(prayer, "bookNo"), "chapterNo", i(prayer, "chapterNo"), "verseNo", i(prayer, "verseNo"));
        });
        on("POST", "chat/daily-blessingV2/get", c -> {
            // The reply to one step of the blessing conversation, word by word, then the end (type 0).
            String emotion = s(c.body(), "emotion");
            JsonObject blessing = blessingFor(emotion);
            String reply = s(state.seed.getAsJsonObject("blessingReplies"), String.valueOf(i(c.body(), "type")));
            if (reply == null) reply = s(blessing, "verseText");
            List<JsonObject> events = new ArrayList<>();
            for (String word : reply.replace("{emotion}", emotion == null ? "this way" : emotion).split("(?<= )")) {
                events.add(obj("code", 200, "data", obj("type", 1, "message", word)));
            }
            events.add(obj("code", 200, "data", obj("type", 0, "message", "")));
            return new Backend.Events(events);
        });

        on("POST", "chat/prayer/saveDemand", c -> {
            String id = String.valueOf(state.id());
            JsonObject generated = obj("id", id, "prayDemand", s(c.body(), "content"),
                    "audioConversionSwitch", Backend.b(c.body(), "audioConversionSwitch"), "progress", 0, "error", false);
            state.generated.put(id, generated);
            return obj("id", id, "prayDemand", s(generated, "prayDemand"), "audioConversionSwitch", generated.get("audioConversionSwitch"));
        });
        on("GET", "chat/prayer/getPrayerContent", c -> {
            JsonObject generated = state.generated.get(c.q("id"));
            if (generated == null) throw new Backend.Fail(404, "no prayer");
            // Each look advances the writing by one step (the progress the app reads): 1 when the
            // text is there, one paragraph per part, then 2 when its audio is there too, if asked for.
            int last = Backend.b(generated, "audioConversionSwitch") ? 2 : 1;
            int progress = Math.min(last, i(generated, "progress") + 1);
            generated.addProperty("progress", progress);
            if (progress >= 1 && !generated.has("contentList")) {
                List<JsonObject> parts = new ArrayList<>();
                JsonArray templates = state.seed.getAsJsonArray("prayerParts");
                for (int k = 0; k < templates.size(); k++) {
                    String audio = Backend.b(generated, "audioConversionSwitch")
                            ? Backend.url() + "/media/prayer-" + c.q("id") + "-" + (k + 1) + ".wav" : null;
                    parts.add(obj("index", String.valueOf(k + 1),
                            "content", templates.get(k).getAsString().replace("{demand}", s(generated, "prayDemand")), "audioUrl", audio));
                }
                generated.add("contentList", arr(parts));
                generated.addProperty("totalPlayDuration", parts.size());
            }
            return generated;
        });
        on("GET", "chat/status/get", c -> state.seed.get("gptStatus"));
        on("GET", "content/randomVerse/question", c -> {
            List<JsonElement> questions = new ArrayList<>();
            state.seed.getAsJsonArray("aiQuestions").forEach(questions::add);
            Collections.shuffle(questions, RANDOM);
            return obj("questionList", arr(questions.subList(0, Math.min(3, questions.size()))));
        });
        on("GET", "content/chat/entryTextConfig/list", c -> state.seed.get("chatEntryTexts"));
    }

    /** One summary a week (Monday to Sunday) with prayers or blessings, newest first. */
    private static List<JsonObject> summaries(State.User me, LocalDate today) {
        Map<LocalDate, List<JsonObject>> weeks = new LinkedHashMap<>();
        for (JsonObject prayer : state.prayers.values()) {
            if (l(prayer, "userId") != me.id) continue;
            LocalDate date = Instant.ofEpochMilli(l(prayer, "prayerTime")).atOffset(ZoneOffset.UTC).toLocalDate();
            weeks.computeIfAbsent(date.with(DayOfWeek.MONDAY), key -> new ArrayList<>()).add(prayer);
        }
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<LocalDate, List<JsonObject>> week : weeks.entrySet()) {
            Map<String, Integer> feelings = new LinkedHashMap<>();
            String lastReason = null;
            int blessings = 0;
            for (JsonObject prayer : week.getValue()) {
                if (i(prayer, "kind") != 2) continue;
                blessings++;
                for (JsonObject answer : objects(prayer.getAsJsonArray("dailyBlessingAnswerList"))) {
                    if ("1".equals(s(answer, "type"))) feelings.merge(s(answer, "answer"), 1, Integer::sum);
                    if ("2".equals(s(answer, "type"))) lastReason = s(answer, "answer");
                }
            }
            List<Map.Entry<String, Integer>> ranked = new ArrayList<>(feelings.entrySet());
            ranked.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
            LocalDate start = week.getKey();
            long startMs = start.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
            list.add(0, obj("startDate", startMs, "endDate", startMs + 7 * 86_400_000L - 1,
                    "prayerCount", week.getValue().size() - blessings, "periodStatus", start.plusDays(7).isAfter(today) ? 0 : 1,
                    "dailyBlessingCount", blessings,
                    "answerCount1_1", ranked.size() > 0 ? ranked.get(0).getValue() : 0,
                    "answerContent1_1", ranked.size() > 0 ? ranked.get(0).getKey() : null,
                    "answerCount1_2", ranked.size() > 1 ? ranked.get(1).getValue() : 0,
                    "answerContent1_2", ranked.size() > 1 ? ranked.get(1).getKey() : null, "answerContent2", lastReason));
        }
        return list;
    }

    // Comments: main comments on a subject (a devotional, topic …), replies to them and to replies.

    static long addComment(State.User me, long subject, int type, String content) {
        long id = state.id();
        state.comments.put(id, obj("id", id, "subjectId", subject, "type", type, "userId", me.id, "content", content,
                "createTime", System.currentTimeMillis(), "status", 1, "likes", new JsonArray(), "virtualLikeCount", 0));
        return id;
    }

    private static JsonObject comment(long id) {
        JsonObject comment = state.comments.get(id);
        if (comment == null) throw new Backend.Fail(404, "no comment " + id);
        return comment;
    }

    private static JsonObject reply(long id) {
        JsonObject reply = state.replies.get(id);
        if (reply == null) throw new Backend.Fail(404, "no reply " + id);
        return reply;
    }

    private static boolean visible(State.User me, JsonObject comment) {
        return i(comment, "status") == 1 || l(comment, "userId") == me.id;
    }

    private static boolean liked(State.User me, JsonObject comment) {
        return comment.getAsJsonArray("likes").contains(Backend.tree(me.id));
    }

    /** Fields shared by a main comment and a reply as the app shows them. */
    private static JsonObject commentView(State.User me, JsonObject comment) {
        State.User author = state.user(l(comment, "userId"));
        return obj("id", l(comment, "id"), "isLike", liked(me, comment),
                "likeCount", comment.getAsJsonArray("likes").size() + l(comment, "virtualLikeCount"),
                "createTime", l(comment, "createTime"), "displayName", author.displayName, "displayHeadPic", author.displayHeadPic,
                "officialStatus", author.officialStatus, "userId", author.id, "content", s(comment, "content"));
    }

    private static JsonObject replyList(State.User me, long commentId, int pageNo, int pageSize) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject reply : state.replies.values()) {
            if (l(reply, "commentId") != commentId || !visible(me, reply)) continue;
            JsonObject view = commentView(me, reply);
            State.User to = state.users.get(l(reply, "replyUserId"));
            view.addProperty("replyUserId", l(reply, "replyUserId"));
            view.addProperty("replyUserDisplayName", to == null ? null : to.displayName);
            list.add(view);
        }
        JsonObject answer = page(list, pageNo, pageSize);
        answer.addProperty("pageSize", pageSize);
        return answer;
    }

    private static void like(State.User me, JsonObject comment, boolean like, String kind) {
        JsonArray likes = comment.getAsJsonArray("likes");
        boolean had = liked(me, comment);
        if (like && !had) {
            likes.add(me.id);
            state.notices.add(obj("action", 2, "kind", kind, "to", l(comment, "userId"), "from", me.id, "id", state.id(), "liked", l(comment, "id"),
                    "time", System.currentTimeMillis()));
        } else if (!like && had) {
            likes.remove(Backend.tree(me.id));
        }
    }

    /** Adds a reply (to a main comment, or to another reply when target is set) and tells its addressee. */
    private static long addReply(State.User me, JsonObject body, Long target) {
        JsonObject comment = comment(l(body, "commentId"));
        long to = has(body, "replyUserId") && l(body, "replyUserId") != 0 ? l(body, "replyUserId")
                : l(target == null ? comment : reply(target), "userId");
        long id = state.id();
        long now = System.currentTimeMillis();
        state.replies.put(id, obj("id", id, "commentId", l(comment, "id"), "targetReplyId", target, "userId", me.id,
                "replyUserId", to, "content", s(body, "content"), "createTime", now, "status", 1, "likes", new JsonArray(),
                "virtualLikeCount", 0));
        state.notices.add(obj("action", 1, "kind", "reply", "to", to, "from", me.id, "id", id, "time", now));
        return id;
    }

    /** A reply or like that reached a user's comment, as a PublishedComment. */
    static JsonObject publishedNotice(JsonObject notice) {
        State.User from = state.user(l(notice, "from"));
        State.User to = state.user(l(notice, "to"));
        JsonObject target;
        JsonObject answer;
        if (i(notice, "action") == 1) {
            JsonObject reply = reply(l(notice, "id"));
            Long targetReply = has(reply, "targetReplyId") ? l(reply, "targetReplyId") : null;
            target = published(targetReply == null ? comment(l(reply, "commentId")) : reply(targetReply), null);
            answer = published(reply, target);
            answer.addProperty("replyUserDisplayName", to.displayName);
        } else {
            JsonObject liked = "reply".equals(s(notice, "kind")) ? reply(l(notice, "liked")) : comment(l(notice, "liked"));
            target = published(liked, null);
            answer = obj("id", l(notice, "id"), "userId", from.id, "displayName", from.displayName,
                    "displayHeadPic", from.displayHeadPic, "content", null, "status", 1, "targetComment", target);
        }
        answer.addProperty("createTime", l(notice, "time"));
        return answer;
    }

    private static JsonObject published(JsonObject comment, JsonObject target) {
        State.User author = state.user(l(comment, "userId"));
        return obj("id", l(comment, "id"), "userId", author.id, "displayName", author.displayName,
                "displayHeadPic", author.displayHeadPic, "content", s(comment, "content"), "createTime", l(comment, "createTime"),
                "replyUserDisplayName", null, "status", i(comment, "status"), "targetComment", target);
    }

    private static void comments() {
        on("POST", "behavior/verse/comment/v2/add", c -> {
            String content = s(c.body(), "content");
            if (content == null || content.isBlank()) throw new Backend.Fail(400, "empty comment");
            return obj("id", addComment(c.me, l(c.body(), "beCommentedSubjectId"), i(c.body(), "type"), content));
        });
        on("GET", "behavior/verse/comment/v2/list", c -> {
            long subject = c.ql("beCommentedSubjectId", 0);
            int type = c.qi("type", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject comment : state.comments.values()) {
                if (l(comment, "subjectId") != subject || i(comment, "type") != type || !visible(c.me, comment)) continue;
                JsonObject view = commentView(c.me, comment);
                view.add("replyList", replyList(c.me, l(comment, "id"), 1, 3));
                list.add(0, view);
            }
            int pageNo = c.qi("pageNo", 1);
            JsonObject answer = page(list, pageNo, 20);
            answer.addProperty("pageSize", 20);
            answer.addProperty("pageNum", pageNo);
            return answer;
        });
        on("GET", "behavior/verse/comment/reply/list", c -> replyList(c.me, c.ql("commentId", 0), c.qi("pageNo", 1), 20));
        on("POST", "behavior/verse/comment/reply/add/second", c -> obj("id", addReply(c.me, c.body(), null)));
        on("POST", "behavior/verse/comment/reply/add/third", c -> obj("id", addReply(c.me, c.body(), l(c.body(), "commentReplyId"))));
        on("POST", "behavior/verse/comment/like", c -> {
            like(c.me, comment(l(c.body(), "commentId")), i(c.body(), "type") == 1, "comment");
            return null;
        });
        on("POST", "behavior/verse/comment/reply/like", c -> {
            like(c.me, reply(l(c.body(), "commentReplyId")), i(c.body(), "type") == 1, "reply");
            return null;
        });
        // One path each for two bodies: {id, virtualLikeCount} sets the shown extra likes,
        // {id, status} the status (1 shown to all, other values only to the author).
        on("POST", "behavior/verse/comment/operation", c -> operate(comment(l(c.body(), "id")), c.body()));
        on("POST", "behavior/verse/comment/reply/operation", c -> operate(reply(l(c.body(), "id")), c.body()));
        on("GET", "behavior/verse/comment/pageCommentList", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject comment : state.comments.values()) if (l(comment, "userId") == c.me.id) list.add(published(comment, null));
            for (JsonObject reply : state.replies.values()) {
                if (l(reply, "userId") == c.me.id) list.add(published(reply, published(comment(l(reply, "commentId")), null)));
            }
            list.sort((a, b) -> Long.compare(l(b, "createTime"), l(a, "createTime")));
            return page(list, c.qi("pageNo", 1), 20);
        });
    }

    private static Object operate(JsonObject comment, JsonObject body) {
        if (has(body, "virtualLikeCount")) comment.addProperty("virtualLikeCount", i(body, "virtualLikeCount"));
        if (has(body, "status")) comment.addProperty("status", i(body, "status"));
        return null;
    }
}
