package app.quiz.home2

import app.quiz.flawless.QuizUnlockPiecesDialogViewState

/** The "pieces unlocked" notice shown while new pieces are revealed, under the name the reveal uses. */
typealias QuizLoadingState = QuizUnlockPiecesDialogViewState
