package app.prayer.ui2

import app.quizhistory.QuizChallengeHistory

// The lists' keys and content types under the names the shared lambda reads.

/** A quiz history image's list key. */
val QuizChallengeHistory.key: String
    get() = imageKey
