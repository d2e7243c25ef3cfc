/*
 * Dispatches an untyped argument by kind: kind 0 turns a Float into a rounded duration on the
 * schedule view model, and any other kind attaches request lifecycle callbacks to a
 * RequestBuilder.
 */
package app.room.editor

import app.coroutine2.RequestBuilder
import kotlin.math.roundToLong
import app.room.editor.EditorResetAction as ScheduleRequestCallback

class RequestConfigurator(
    private val target: EditorScheduleViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        if (kind == 0) {
            val value = p1 as Float
            // The Float is multiplied by 60 and rounded, so 1.5 becomes 90.
            target.setDuration((value * 60).roundToLong())
        } else {
            (p1 as RequestBuilder).apply {
                this.onStart = ScheduleRequestCallback(target, 2) as () -> Unit
                this.onSuccess = FlowEmitLambda(target, null, 0)
                this.onFinally = ScheduleRequestCallback(target, 3) as () -> Unit
            }
        }
    }
}
