package motiondrag

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/**
 * A motion layout driven by swipes: its [measurer] (the transition and the measured layout) and
 * its [progress] through the transition (0..1).
 */
class SwipeProgressHolder(@JvmField val measurer: Measurer) {
    @JvmField
    val progress: MutableFloatState = mutableFloatStateOf(0f)

    /** Runs one frame of the settle animation started by a release. */
    suspend fun settleProgress() {
        val animation = measurer.transition.swipe?.animation ?: return
        progress.floatValue = animation.step(progress.floatValue)
    }

    class Measurer(@JvmField val transition: Transition, @JvmField val layout: Layout)

    interface Layout {
        fun measuredWidth(): Int

        fun measuredHeight(): Int
    }

    /** The transition and the states of its widgets, by id. */
    class Transition(@JvmField val widgetStates: Map<Any?, WidgetState>) {
        @JvmField
        var swipe: Swipe? = null
    }

    /** The swipe that drives a transition: along [dragDirection], relative to the side [anchorSide] of [anchorId]. */
    class Swipe(
        @JvmField val mode: Int,
        @JvmField val anchorId: Any?,
        @JvmField val dragDirection: Int,
        @JvmField val anchorSide: Int,
        @JvmField val dragScale: Float,
    ) {
        @JvmField
        var animation: SettleAnimation? = null
    }

    /** The animation that settles the progress after a release. */
    interface SettleAnimation {
        fun isFinished(): Boolean

        suspend fun step(progress: Float): Float
    }

    /** A widget's state in the transition: the size of its parent and its frame at a progress. */
    interface WidgetState {
        val parentSize: Float
        val frame: Frame

        fun interpolate(width: Int, height: Int, progress: Float, transition: Transition)
    }

    interface Frame {
        /** How far the point ([x], [y] of the widget) moves per unit of progress, into [deltas]. */
        fun computeDeltas(progress: Float, x: Float, y: Float, deltas: FloatArray)
    }
}
