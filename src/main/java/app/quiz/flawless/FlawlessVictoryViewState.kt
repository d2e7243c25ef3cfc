package app.quiz.flawless

/** The quiz guide dialog's state under the name the dismiss action uses. */
typealias FlawlessVictoryViewState = QuizGuideDialogViewState
