package challenge

/** The quiz home's view model, under the name the try-again check (SuspendTaskLambda 12) imports. */
typealias ChallengeViewModel = app.quiz.home2.QuizHomeViewModel2
