package ui.effects

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The effect of `AnimatedControls.AnimatedTextField`: swaps [text] to [targetText], then marks
 * [visible] true so the new text is shown animated. [kind] 13.
 */
class TextSwapEffectLambda(
    private val visible: MutableState<Boolean>,
    private val text: MutableState<String>,
    private val targetText: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        text.value = targetText
        visible.value = true
    }
}
