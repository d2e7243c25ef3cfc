package app.quiz.ui

/** An image of the quiz challenge history, as its paged grid keys it. */
typealias QuizImageItem = app.quizhistory.QuizChallengeHistory
