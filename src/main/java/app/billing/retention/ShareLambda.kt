package app.billing.retention

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref

/**
 * The (value, velocity) block of an animated scroll by a distance (kind 4): each frame scrolls
 * [scope] by what the animation moved since the last one and adds what was consumed to [scrolled].
 */
class ShareLambda(
    val kind: Int,
    private val scrolled: Ref.FloatRef,
    private val scope: ScrollScope,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        scrolled.element += scope.scrollBy(value - scrolled.element)
    }
}
