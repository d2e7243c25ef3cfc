package app.quiz.flawless

/** The "pieces unlocked" notice state under the name the image board uses. */
typealias ChapterSelection = QuizUnlockPiecesDialogViewState
