package challenge

/** The quiz home's view model, under the name the challenge-result step (SuspendTaskLambda 13) imports. */
typealias ChallengeHostViewModel = app.quiz.home2.QuizHomeNavigationHandler
