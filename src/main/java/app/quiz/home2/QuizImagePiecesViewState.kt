package app.quiz.home2

import t9.u2bc

/**
 * Data class: equality and copy() cover all three properties, including imagePieces.
 */
internal data class QuizImagePiecesViewState(
    val imageUrl: String,
    val fullScreenDisplay: Boolean,
    val imagePieces: u2bc,
)
