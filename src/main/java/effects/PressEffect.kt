package effects

import app.actions.PressIndicationNode
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.donation2.ActionCollector

/**
 * The press animation of [PressIndicationNode], run in the node's scope while it is attached:
 * a press shrinks the content around the pressed point with the node's tween, a release or a
 * cancel brings it back to full size (ActionCollector kind 4).
 */
class PressEffect(private val node: PressIndicationNode, completion: Continuation<*>?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val run: suspend () -> Unit = { node.interactionSource.interactions.collect(ActionCollector(node, 4)) }
        @Suppress("UNCHECKED_CAST")
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
