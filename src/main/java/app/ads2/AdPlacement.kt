package app.ads2

/**
 * The app's ad placements. Each one has its own daily request counter, its analytics ad type
 * ([typeName]) and its place name ([adName]). Java callers use the placement names of the
 * companion.
 */
enum class AdPlacement(val typeName: String, val adName: String) {
    APP_OPEN("app_open", "app_open"),
    APP_OPEN_FIRST_STARTUP("app_open", "app_open_first_startup"),
    APP_OPEN_FIRST_STARTUP_INTERSTITIAL("interstitial", "app_open_first_startup"),
    PROCESS_INTERSTITIAL("interstitial", "process_interstitial"),
    DAILY_VERSE("interstitial", "daily_verse"),
    DAILY_VERSE_MEDIA("rewarded", "daily_verse_media"),
    DAILY_BLESSING("interstitial", "daily_blessing"),
    BIBLE_READER("interstitial", "bible_reader"),
    QUIZ_CHALLENGE_PROMPTER("rewarded", "quiz_challenge_prompter"),
    QUIZ_CHALLENGE_RETRY("rewarded", "quiz_challenge_retry"),
    QUIZ_CHALLENGE_UNLOCK_PIECES("interstitial", "quiz_challenge_unlock_pieces");

    /** Interstitials keep the minimum interval between two shows; other ad types may show right after one. */
    val respectInterval: Boolean get() = typeName == "interstitial"

    companion object {
        @JvmField val AppOpen = APP_OPEN
        @JvmField val AppOpenFirstStartup = APP_OPEN_FIRST_STARTUP
        @JvmField val ProcessInterstitial = PROCESS_INTERSTITIAL
        @JvmField val SyveTia = DAILY_VERSE
        @JvmField val SyveTiaMedia = DAILY_VERSE_MEDIA
        @JvmField val DailyBlessing = DAILY_BLESSING
        @JvmField val BibleReader = BIBLE_READER
        @JvmField val QuizChallengePrompter = QUIZ_CHALLENGE_PROMPTER
        @JvmField val QuizChallengeRetry = QUIZ_CHALLENGE_RETRY
        @JvmField val QuizChallengeUnlockPieces = QUIZ_CHALLENGE_UNLOCK_PIECES
    }
}
