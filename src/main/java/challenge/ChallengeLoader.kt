package challenge

import app.quiz.home2.QuizHomeViewModel
import app.quiz.home2.QuizImagePiece
import app.quiz.home2.QuizImagePiecesViewState
import app.quiz.home2.loadChallengeItems
import app.quiz.home2.toTensorIterable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the quiz image at [imageUrl] with its first [unlockedPieces] pieces face up and the rest
 * hidden; all 49 up shows the whole image.
 */
class ChallengeLoader(
    private val imageUrl: String?,
    private val viewModel: QuizHomeViewModel,
    private val unlockedPieces: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val url = imageUrl ?: return
        val pieces = viewModel.loadChallengeItems(url) ?: return
        viewModel.state.value = QuizImagePiecesViewState(
            imageUrl = url,
            fullScreenDisplay = unlockedPieces >= pieces.size,
            imagePieces = pieces.mapIndexed { index, painter ->
                QuizImagePiece(animationExecuted = index < unlockedPieces, bitmapPainter = painter)
            }.toTensorIterable(),
        )
    }
}
