/*
 * Maps one argument to a grid span, a fixed content-type string, an offset, an animation transform
 * or a side effect, with the branch chosen by the kind set at construction. The offset kinds cast
 * their argument to Int. Kind 28, and every kind without its own branch, fills a keyframes
 * configuration in place. Kind 13 passes new instances of kinds 14 and 15 as the function
 * arguments of its u2bd_2 calls, so those branches must keep taking and returning Int.
 */
package app.achievement.ui

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.u2bb_2
import androidx.compose.animation.u2bd_2
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.json.JsonUtils
import app.motion.MotionEasings
import app.util.ComposeSupport
import org.json.JSONObject

/**
 * Merged single-argument lambdas: grid spans, content types, slide offsets and animation specs.
 * [kind] selects the branch.
 */
class AnimationLambda(
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> GridItemSpan(2)
            1 -> GridItemSpan(2)
            2 -> GridItemSpan(2)
            3 -> "AchievementItem"
            // Kinds 4, 5, 7, 8 and 22 use factor 2, and kinds 14, 20 and 24 use -2; a non-Int
            // argument throws ClassCastException.
            4 -> ComposeSupport.scaledOffset(2, value as Int)
            5 -> ComposeSupport.scaledOffset(2, value as Int)
            6 -> "AchievementItem"
            7 -> ComposeSupport.scaledOffset(2, value as Int)
            8 -> ComposeSupport.scaledOffset(2, value as Int)
            9 -> {
                val json = value as JSONObject
                // Kind 9 returns Unit, so its only effect is writing false into the given JSON
                // object.
                JsonUtils.putValue(json, "is_free_coupon_exist", false)
                Unit
            }
            10 -> Unit
            11 -> "WaitingUser"
            12 -> "OnlineAudiencesItem"
            13 -> {
                val easing = MotionEasings.standard
                val exitSpec = tween<IntOffset>(durationMillis = 600, easing = easing)
                val exit = u2bd_2.ـ(AnimationLambda(14), exitSpec)
                val enterSpec = tween<IntOffset>(durationMillis = 600, easing = easing)
                val enter = u2bd_2.ˎ(AnimationLambda(15), enterSpec)
                // Enter goes first and exit second in this constructor; both specs last 600 ms on
                // the same easing, and 0f is the incoming content's z-index.
                ContentTransform(enter, exit, 0f)
            }
            14 -> ComposeSupport.scaledOffset(-2, value as Int)
            // For example 120 yields -120, while Int.MIN_VALUE negates to itself.
            15 -> -(value as Int)
            16 -> Unit
            17 -> Unit
            18 -> Unit
            19 -> -(value as Int)
            20 -> ComposeSupport.scaledOffset(-2, value as Int)
            21 -> "WaitingUser"
            22 -> ComposeSupport.scaledOffset(2, value as Int)
            23 -> -(value as Int)
            24 -> ComposeSupport.scaledOffset(-2, value as Int)
            25 -> u2bb_2.ʾ(
                u2bd_2.ˈ(tween(450), 0.0f, 0L, 4).plus(fadeIn()),
                u2bd_2.ˉ(tween(450), 0L, 4).plus(fadeOut())
            )
            26 -> GridItemSpan(3)
            27 -> {
                val spec = tween<Float>(durationMillis = 100, easing = MotionEasings.standard)
                u2bb_2.ʾ(fadeIn(spec), fadeOut(spec))
            }
            28 -> {
                @Suppress("UNCHECKED_CAST")
                val config = value as KeyframesSpec.KeyframesSpecConfig<Dp>
                // The value rises from 62.dp to 82.dp at 100 ms, then settles at 72.dp at 300 ms,
                // which is exactly the set duration; the accent easing shapes both intervals.
                config.durationMillis = 300
                with(config) {
                    62.dp at 0 with MotionEasings.accent
                    82.dp at 100 with MotionEasings.accent
                    72.dp at 300
                }
                Unit
            }
            else -> {
                // Negative kinds also land here: a 300 ms drop from 72.dp to 62.dp with the
                // keyframes' default easing.
                @Suppress("UNCHECKED_CAST")
                val config = value as KeyframesSpec.KeyframesSpecConfig<Dp>
                config.durationMillis = 300
                with(config) {
                    72.dp at 0
                    62.dp at 300
                }
                Unit
            }
        }
    }
}
