package app.quiz.home

/** The quiz home's event to open a challenge's answers page, under the name its collector uses. */
typealias OpenAnswersPage = app.quiz.home2.OpenChallengeAnswersPage
