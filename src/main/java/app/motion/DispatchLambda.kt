/*
 * Runs one of four small bodies, chosen by mode, as the same single-argument callback type:
 * updating a float state from layout bounds, stepping a scroll from an animation frame, drawing a
 * rotated rectangle over content, or placing a placeable at a horizontal offset. Each mode casts
 * outerRef, innerRef and the call argument to fixed types, so a caller must pair a mode with the
 * matching constructor arguments and argument type, or a ClassCastException is thrown. The three
 * constructors differ only in parameter order and store the same four fields.
 */
package app.motion

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref

/**
 * Lambda compartilhado por vários chamadores; [mode] escolhe qual corpo roda.
 */
class DispatchLambda : (Any?) -> Unit {
    /**
     * Fixed at construction; every invoke call for this instance takes the same branch.
     */
    val mode: Int
    /**
     * Used as a dp width in modes 0 and 4, a scroll target in mode 2, and an x translation in mode
     * 3.
     */
    val stiffness: Float
    val outerRef: Any?
    val innerRef: Any?

    constructor(stiffness: Float, outerRef: Any?, innerRef: Any?, mode: Int) {
        this.mode = mode
        this.stiffness = stiffness
        this.outerRef = outerRef
        this.innerRef = innerRef
    }

    constructor(outerRef: Any?, stiffness: Float, innerRef: Any?, mode: Int) {
        this.mode = mode
        this.outerRef = outerRef
        this.stiffness = stiffness
        this.innerRef = innerRef
    }

    constructor(placeable: Placeable, innerRef: Any?, stiffness: Float, mode: Int) {
        this.mode = mode
        this.outerRef = placeable
        this.innerRef = innerRef
        this.stiffness = stiffness
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(drawScope: Any?) {
        when (mode) {
            0 -> {
                val density = outerRef as Density
                val offsetX = innerRef as MutableFloatState
                val threshold = drawScope as LayoutCoordinates
                // Half of stiffness, in dp, is taken off the right edge in root coordinates; with
                // right at 300px, stiffness 40 and density 2, 20dp becomes 40px and the result is
                // 260.
                val right = threshold.boundsInRoot().right - with(density) { (stiffness / 2).dp.toPx() }
                // Results of zero or less leave the state at its previous value.
                if (right > 0.0f) {
                    offsetX.floatValue = right
                }
            }
            2 -> {
                val swipeState = outerRef as Ref.FloatRef
                val bitmap = innerRef as ScrollScope
                val callback = drawScope as AnimationScope<Float, AnimationVector1D>
                // The branches below clamp the animated value toward the target: for a positive
                // target, distance is min(value, target); for a negative one, max(value, target);
                // for a zero target, distance stays 0.
                var direction = stiffness
                var distance = 0.0f
                if (direction > 0.0f) {
                    val px = callback.value
                    if (!(px > direction)) {
                        direction = px
                    }
                    distance = direction
                } else if (direction < 0.0f) {
                    val px2 = callback.value
                    if (!(px2 < direction)) {
                        direction = px2
                    }
                    distance = direction
                }
                // Only the part not yet applied is scrolled; with target 100, animated value 130
                // and 60 already recorded, distance is 100 and clamped is 40.
                val clamped = distance - swipeState.element
                // Para a animação quando a rolagem não consome tudo ou o alvo já foi atingido
                if (clamped != bitmap.scrollBy(clamped) || distance != callback.value) {
                    callback.cancelAnimation()
                }
                // The requested delta is added, not the amount scrollBy returned, so the FloatRef
                // tracks the clamped distance.
                swipeState.element += clamped
            }
            3 -> {
                val rotation = stiffness
                val bgc = outerRef as Brush
                val clipShape = innerRef as DrawStyle
                val bubbleScope = drawScope as ContentDrawScope
                // Content is drawn first, so the rectangle sits on top of it.
                bubbleScope.drawContent()
                // The transform shifts by stiffness on x and then rotates 45 degrees about the
                // origin, so the rectangle is drawn tilted from that shifted point.
                bubbleScope.withTransform({
                    translate(rotation, 0.0f)
                    rotate(45.0f, Offset.Zero)
                }) {
                    drawRect(bgc, style = clipShape)
                }
            }
            4 -> {
                val circleAlpha = outerRef as Placeable
                val outerRadius = innerRef as MeasureScope
                val lazyBounds = drawScope as Placeable.PlacementScope
                with(lazyBounds) {
                    // placeRelative mirrors the x offset in right-to-left layouts; y is always 0.
                    circleAlpha.placeRelative(with(outerRadius) { stiffness.dp.roundToPx() }, 0)
                }
            }
            else -> throw IllegalStateException("mode $mode is not built in this program")
        }
    }
}
