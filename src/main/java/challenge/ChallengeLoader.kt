package challenge

import app.quiz.home2.QuizHomeViewModel
import app.quiz.home2.QuizImagePiecesViewState
import app.quiz.home2.mapChallengeItems
import app.quiz.home2.toTensorIterable
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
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
        // The first commit's mapper, with no piece to animate: the unlocked ones face up, the rest hidden.
        val pieces = mapChallengeItems(viewModel, url, unlockedPieces, 0L, Ref.IntRef()) ?: return
        viewModel.state.value = QuizImagePiecesViewState(
            imageUrl = url,
            fullScreenDisplay = unlockedPieces >= pieces.size,
            imagePieces = pieces.toTensorIterable(),
        )
    }
}
