/*
 * Picks an animation spec and a target value from fixed tables keyed by the integer id, then
 * drives the wrapped animatable to that target with that spec in one suspending call.
 */
package app.achievement.ui2

import app.animation.Animatable
import app.animation.AnimationSpec
import app.animation.AnimationSpecs
import androidx.compose.animation.core.CubicBezierEasing
import app.animation.EasingPresets

/** Animates [animatable] to a target value with one of several fixed specs, chosen by [id]. */
class AnimationSequenceCoroutine(val animatable: Animatable, val id: Int) {
    suspend fun animate() {
        // Ids 2, 3, 9, 10, 11, 13, 14, 15 and 17, and the fallback, use the (0.42, 0, 0.58, 1)
        // cubic bezier, the standard ease-in-out curve; ids 10 and 11 share identical specs, as do
        // 14 and 15.
        var animationSpec: AnimationSpec<Float> = when (id) {
            0, 1, 4, 5 -> AnimationSpecs.tween(200, easing = EasingPresets.easing)
            2, 3 -> AnimationSpecs.tween(440, easing = CubicBezierEasing(0.42f, 0f, 0.58f, 1f))
            6 -> AnimationSpec(200, 800, EasingPresets.cubicEasing)
            // A second control point with y of 2 pushes the curve above 1, so id 7 overshoots past
            // its target before settling.
            7 -> AnimationSpecs.tween(480, easing = CubicBezierEasing(0.33f, 0f, 0.67f, 2f))
            8 -> AnimationSpec(200, 800, EasingPresets.easing)
            9 -> AnimationSpec(280, 800, CubicBezierEasing(0.42f, 0f, 0.58f, 1f))
            10 -> AnimationSpec(400, 1080, CubicBezierEasing(0.42f, 0f, 0.58f, 1f))
            11 -> AnimationSpec(400, 1080, CubicBezierEasing(0.42f, 0f, 0.58f, 1f))
            12 -> AnimationSpec(400, 480, EasingPresets.easing)
            13 -> AnimationSpec(480, 480, CubicBezierEasing(0.42f, 0f, 0.58f, 1f))
            14 -> AnimationSpec(
                200,
                960,
                CubicBezierEasing(0.42f, 0f, 0.58f, 1f)
            )
            15 -> AnimationSpec(
                200,
                960,
                CubicBezierEasing(0.42f, 0f, 0.58f, 1f)
            )
            16 -> AnimationSpec(400, 160, EasingPresets.easing)
            17 -> AnimationSpec(480, 160, CubicBezierEasing(0.42f, 0f, 0.58f, 1f))
            // Negative ids and ids of 19 or more fall through to the branch below.
            18 -> AnimationSpec(400, 320, EasingPresets.easing)
            else -> AnimationSpec(480, 320, CubicBezierEasing(0.42f, 0f, 0.58f, 1f))
        }
        animatable.animateTo(
            when (id) {
                0, 1, 4, 5, 2, 3, 6, 8, 10, 12, 14, 16, 18 -> 1f
                // Id 11, for example, runs the 400/1080 ease-in-out spec and stops at 0.9f; ids 7,
                // 9, 13, 17 and any unlisted id end at 0f.
                11, 15 -> 0.9f
                else -> 0f
            }, animationSpec
        )
    }
}
