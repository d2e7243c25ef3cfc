package app.quiz.home2

import androidx.compose.ui.graphics.painter.Painter

/**
 * One of the 49 pieces of the quiz image. [animationExecuted] means it is turned face up; a piece
 * turning up now waits [animateDelayMillis], then turns over [animateDurationMillis].
 */
data class QuizImagePiece(
    val animationExecuted: Boolean,
    val bitmapPainter: Painter,
    val animateDelayMillis: Int = 0,
    val animateDurationMillis: Int = 0,
) {
    val visible: Boolean get() = animationExecuted
    val animationDelayMillis: Int get() = animateDelayMillis
    val animationDurationMillis: Int get() = animateDurationMillis
}
