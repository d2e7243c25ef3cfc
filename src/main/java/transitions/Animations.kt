package transitions

import androidx.compose.animation.core.AnimationSpec
import animation.AnimationTarget
import callbacks.Callback
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job

/** Runs a float animation, called the compiled way with the caller's continuation [frame] last. */
object Animations {
    /** Animates [target] to [targetValue] with [spec], handing each frame's value to [onValue]. */
    @JvmStatic
    fun runAnimation(job: Job, targetValue: Float, spec: AnimationSpec<Float>, target: AnimationTarget, onValue: Callback, frame: AnimationFrame): Any? {
        val run: suspend () -> Any? = { target.animateTo(targetValue, spec) { onValue(value) } }
        return run.startCoroutineUninterceptedOrReturn(frame)
    }
}
