/*
 * Gives each analytics screen the snake-case string that event properties carry, held in url. The
 * value, source and route getters all return that same url, so callers may use whichever name
 * fits. A companion keeps one boolean for the whole process: currentValue reads it, reset sets it
 * back to false, and the shown code never sets it true.
 */
package app.analytics2

/**
 * The screens that analytics events name: `$screen_name` of a page view or click, and the
 * `source` a page was opened from. Parcels store a route by its constant name.
 */
enum class PageRoute(@JvmField val url: String) {
    /**
     * Events carry url, not the constant's name: AchievementPage, for example, is sent as
     * achievement_page, so changing a url string changes the tracked value while the constant
     * stays the same.
     */
    AchievementPage("achievement_page"),
    AlarmNotice("alarm_notice"),
    AlarmTimeSetting("alarm_time_setting"),
    AmenFinishPage("amen_finish_page"),
    AppPush("app_push"),
    BalanceHistory("balance_history"),
    BiblePage("bible_page"),
    BookmarkListPage("bookmark_list_page"),
    ChatPage("chat_page"),
    ChatSettingsPage("chat_settings_page"),
    ChatroomDetailPage("chatroom_detail_page"),
    ChatroomFaqPage("chatroom_faq_page"),
    ChatroomFeedbackPage("chatroom_feedback_page"),
    CommentListPage("comment_list_page"),
    ConversationDetailPage("conversation_detail_page"),
    CyriRenDetailPage("cyri_ren_detail_page"),
    DailyBlessingDetail("daily_blessing_detail"),
    DailyBlessingFeedback("daily_blessing_feedback"),
    DailyBlessingInspiration("daily_blessing_inspiration"),
    DailyBlessingPrayer("daily_blessing_prayer"),
    DailyBlessingQ1("daily_blessing_q1"),
    DailyBlessingQ2("daily_blessing_q2"),
    DailyBlessingReview("daily_blessing_review"),
    DailyBlessingVerse("daily_blessing_verse"),
    ExitChatRoomPop("exit_chat_room_pop"),
    ExplorePage("explore_page"),
    FellowshipLive("fellowship_live"),
    FollowerListPage("follower_list_page"),
    FollowingListPage("following_list_page"),
    HighlightListPage("highlight_list_page"),
    HomeTodayPage("home_today_page"),
    JoinChatPop("join_chat_pop"),
    LikedVersePage("liked_verse_page"),
    LikesListPage("likes_list_page"),
    LoginPage("login_page"),
    MePage("me_page"),
    MessagePage("message_page"),
    MyBalancePage("my_balance_page"),
    NewFollowersListPage("new_followers_list_page"),
    NoteListPage("note_list_page"),
    NoticeAccessPage("notice_access_page"),
    /**
     * Other's url is other, and putJsonValue writes it as a plain string like any other entry.
     */
    Other("other"),
    PermanentNotice("permanent_notice"),
    PersonalHomePage("personal_home_page"),
    PlayerEndingPage("player_ending_page"),
    PrayerEnding("prayer_ending"),
    PrayerModeSelect("prayer_mode_select"),
    PrayerNeedInput("prayer_need_input"),
    PrayerPage("prayer_page"),
    PrayerPrepare("prayer_prepare"),
    PrayerRecording("prayer_recording"),
    PremiumCategoryPage("premium_category_page"),
    PremiumPlanPage("premium_plan_page"),
    PremiumSessionPage("premium_session_page"),
    ProfilePage("profile_page"),
    ProgressPage("progress_page"),
    QuizAnswerPage("quiz_answer_page"),
    QuizHistoryPage("quiz_history_page"),
    QuizImageView("quiz_image_view"),
    QuizPage("quiz_page"),
    RandomVersePage("random_verse_page"),
    SettingPage("setting_page"),
    StreakCheck("streak_check"),
    StreakGoalSetting("streak_goal_setting"),
    StreakPage("streak_page"),
    StreakProgress("streak_progress"),
    SyveTiaPage("syve_tia_page"),
    UpcomingLiveDetailPop("upcoming_live_detail_pop"),
    UpcomingLiveReminderPop("upcoming_live_reminder_pop"),
    VersePlayerPage("verse_player_page"),
    WidgetGuide("widget_guide"),
    WidgetMediumRandomVerse("widget_medium_random_verse"),
    /**
     * The semicolon ends the entry list; the members after it are shared by every entry.
     */
    WidgetMediumShortcut("widget_medium_shortcut");

    /** The tracked value, as the `source` property reads it. */
    val value: String get() = url

    /**
     * Returns the same string as value and url and adds no mapping of its own.
     */
    val source: String get() = url

    /**
     * Also url, so value, source and route never differ for one entry.
     */
    val route: String get() = url

    /** A process-wide flag that compiled cases read and clear (NavigationThunk 11 and 19); nothing raises it yet. */
    companion object {
        /**
         * One flag for all entries, because the companion holds it; it starts false.
         */
        private var flag = false

        /**
         * JvmStatic lets Java code call PageRoute.currentValue() without going through Companion.
         */
        @JvmStatic
        fun currentValue(): Boolean = flag

        @JvmStatic
        fun reset() {
            // Writes only false, so calling it when the flag is already false changes nothing.
            flag = false
        }
    }
}
