package app.challenge

/**
 * What brought up the rate-app prompt, as the prompt's analytics name it: five quizzes
 * ("quiz_5"), time spent reading the Bible ("view_bible_time"), five amens ("amen_5") and time
 * spent in the app ("use_app_time").
 */
enum class ReviewPromptTrigger {
    DailyReadingQuiz,
    BibleReaderBrowseTime,
    DailyMedium,
    DailyLog,
}
