package quizresult

typealias ChallengeResultViewModel = app.quiz.home2.QuizHomeNavigationHandler
