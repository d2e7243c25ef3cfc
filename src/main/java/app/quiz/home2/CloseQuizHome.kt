package app.quiz.home2

/** The event that closes the quiz home: a challenge it opened came back without a result. */
data object CloseQuizHome
