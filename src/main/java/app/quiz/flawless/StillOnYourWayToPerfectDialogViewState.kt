package app.quiz.flawless

/** The not-yet-perfect dialog's state under the name its compiled lambdas use. */
typealias StillOnYourWayToPerfectDialogViewState = QuizStillOnYourWayToPerfectDialogViewState
