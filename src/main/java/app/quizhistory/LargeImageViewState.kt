package app.quizhistory

/** The history page's large-image view state under the name its actions use. */
typealias LargeImageViewState = QuizChallengeHistoryPageViewTheLargeImageViewState
