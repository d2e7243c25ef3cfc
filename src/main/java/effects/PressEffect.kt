package effects

import androidx.compose.foundation.interaction.PressInteraction
import app.actions.PressIndicationNode
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The press animation of [PressIndicationNode], run in the node's scope while it is attached:
 * a press shrinks the content around the pressed point with the node's tween, a release or a
 * cancel brings it back to full size.
 */
class PressEffect(private val node: PressIndicationNode, completion: Continuation<*>?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val run: suspend () -> Unit = { collectPresses(scope as CoroutineScope) }
        @Suppress("UNCHECKED_CAST")
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun collectPresses(scope: CoroutineScope) {
        node.interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> {
                    node.pressTime = interaction.pressPosition.packedValue
                    scope.launch { node.pressAlpha.animateTo(PRESSED_SCALE, node.pressScale) }
                }
                is PressInteraction.Release, is PressInteraction.Cancel ->
                    scope.launch { node.pressAlpha.animateTo(1.0f, node.pressScale) }
            }
        }
    }

    private companion object {
        /** The scale of pressed content (a guess: the first commit does not give it). */
        const val PRESSED_SCALE = 0.95f
    }
}
