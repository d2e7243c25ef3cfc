package quizstate

/** ViewAnswerAction (open the answers page of a good-job run) under the name the result handler uses. */
typealias ResultDetailsAction = app.quiz.flawless.ViewAnswerAction
