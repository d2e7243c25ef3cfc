package app.challenge

/** The page the rate-app prompt shows over; ReviewAppDialog reports it as a PageRoute. */
enum class ReviewPromptPage {
    HomeToday,
    BibleReader,
    QuizDetail,
    ScriptureDetail,
}
