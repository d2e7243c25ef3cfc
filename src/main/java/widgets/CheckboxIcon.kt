package widgets

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import app.profile.update.AlignmentSpec
import app.profile.update.ToggleAnimationScope
import common.ToggleValue

/** A toggle's thumb animation. */
object CheckboxIcon {
    /**
     * Moves [spec] from [from] to [target]'s position in [durationMillis] (fast-out-slow-in when
     * [eased], else linear) starting at [velocity]; [scope] sees each frame, and [target] is the
     * value held at the end.
     */
    @JvmStatic
    suspend fun animateTo(spec: AlignmentSpec, target: ToggleValue, durationMillis: Int, eased: Boolean, velocity: Float, from: Float, scope: ToggleAnimationScope) {
        spec.position.snapTo(from)
        spec.position.animateTo(target.position, tween(durationMillis, easing = if (eased) FastOutSlowInEasing else LinearEasing), velocity) {
            scope.onFrame(value)
        }
        spec.valueHolder = target
    }
}
