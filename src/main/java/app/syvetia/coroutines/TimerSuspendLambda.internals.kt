package app.syvetia.coroutines

// R8 merged these Compose internals (scroll fling, lazy item placement, pointer-input timeout, AndroidView nested pre-fling) into the suspend lambdas that became these functions; nothing in this program calls them, so they stay out of the build

import androidx.compose.ui.viewinterop.AndroidViewHolder
import app.geometry.PackedOffset
import app.gestures.FlingScrollNode
import app.gestures.ScrollAxis
import app.lazylayout.ItemPlacementAnimator
import app.motion.MotionDefaults
import app.pointer.PointerHandlerScope
import app.pointer.PointerTimeoutException
import app.unit.VelocityValue

// Flips the velocity for reversed scrolling and flings along the node's axis.
internal suspend fun FlingScrollNode.flingWithVelocity(velocity: Long) {
    // Negation flips both axes before one component is chosen.
    val scaled = VelocityValue.times(velocity, if (isReversed()) -1.0f else 1.0f)
    val speed = if (orientation == ScrollAxis.Vertical) VelocityValue.y(scaled) else VelocityValue.x(scaled)
    FlingScrollNode.fling(this, speed)
}

internal suspend fun ItemPlacementAnimator.animatePlacementTo(target: Long) {
    offsetAnimation.animateTo(PackedOffset(target), MotionDefaults.placementSpec)
}

// Waits out the timeout in two steps, the last 8 ms separately, then fails the pending awaiter.
internal suspend fun PointerHandlerScope.fireTimeout(timeMillis: Long) {
    // Together the two delays total timeMillis.
    delay(timeMillis - 8L)
    delay(8L)
    // Does nothing when no awaiter is pending.
    awaiter?.resumeWith(Result.failure(PointerTimeoutException(timeMillis)))
}

internal suspend fun AndroidViewHolder.forwardPreFling(velocity: Long) {
    ᐧ.preFling(velocity)
}
