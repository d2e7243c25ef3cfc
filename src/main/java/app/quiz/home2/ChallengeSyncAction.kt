package app.quiz.home2

/** QuizHomeAction (reveal earned pieces when a result closes) under the name the result handler uses. */
typealias ChallengeSyncAction = QuizHomeAction
