package app.actions

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The animation step that BooleanFlowCollector launches twice for each value its flow emits (kinds
 * 0 and 1, one for each of its Animatable and state pairs): the Animatable moves to 1 for true and
 * back to 0 for false, then the state takes the value.
 */
class ChatViewModel2(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val value: Boolean,
    private val state: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(if (value) 1f else 0f)
        state.value = value
    }
}
