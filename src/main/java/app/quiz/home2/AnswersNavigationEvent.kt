package app.quiz.home2

/** OpenChallengeAnswersPage under the name the challenge result handler uses. */
typealias AnswersNavigationEvent = OpenChallengeAnswersPage
