package transitions

import callbacks.Callback
import kotlinx.coroutines.Job

/** Animates a float state to a target, written the compiled way with the continuation [frame] last. */
interface FloatAnimator {
    fun animateFloat(job: Job, f: Float, f2: Float, callback: Callback, frame: AnimationFrame): Any?
}
