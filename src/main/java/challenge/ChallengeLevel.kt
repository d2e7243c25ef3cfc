package challenge

/** The quiz home's image challenge, under the name the challenge-result step (SuspendTaskLambda 13) imports. */
typealias ChallengeLevel = app.quiz.home2.ChallengeDetail
