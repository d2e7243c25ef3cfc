package app.quiz.home2

import androidx.compose.ui.graphics.painter.Painter

/** The 49 pieces of the image at [imageUrl], cut once and kept; null when the image can't be had. */
@Suppress("UNCHECKED_CAST")
suspend fun QuizHomeViewModel.loadChallengeItems(imageUrl: String): List<Painter>? =
    ImageLoader(imageUrl, this, 0).load() as List<Painter>?
