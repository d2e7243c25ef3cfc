package motionframe

import motiondrag.SwipeProgressHolder

/** On the next frame after a release, moves the progress on by the release [velocity] (per second). */
class SwipeReleaseFrame(
    private val holder: SwipeProgressHolder,
    private val velocity: Float,
    private val kind: Int,
) : (Long) -> Unit {
    private var lastFrameNanos = 0L

    override fun invoke(frameTimeNanos: Long) {
        val elapsedSeconds = if (lastFrameNanos == 0L) 0.016f else (frameTimeNanos - lastFrameNanos) / 1e9f
        lastFrameNanos = frameTimeNanos
        val progress = holder.progress
        progress.floatValue = (progress.floatValue + velocity * elapsedSeconds).coerceIn(0f, 1f)
    }
}
