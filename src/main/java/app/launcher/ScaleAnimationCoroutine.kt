/*
 * Suspend helpers for Float animations: one scales an Animatable according to the challenge phase,
 * and the other animates from 0 to a given value, passing each frame's value and velocity to a
 * ShareLambda built from the FloatRef and ScrollScope.
 */
package app.launcher

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animate
import app.billing.retention.ShareLambda
import kotlin.jvm.internal.Ref.FloatRef
import quiz.ChallengePhase
import androidx.compose.foundation.gestures.ScrollScope

suspend fun scaleAnimation(
        scope: ChallengePhase,
        animatable: Animatable<Float, *>,
        spec: TweenSpec<Float>
    ) {
        // Animates to the state's scale, then back to 1.0 when that scale differs
        when (scope.ordinal) {
            // Example: ordinal 0 animates to 1.0 and stops; ordinals 1 to 3 animate to 1.065 and
            // then back to 1.0 as two tweens in sequence.
            0 -> 1.0f
            1, 2, 3 -> 1.065f
            else -> throw NoWhenBranchMatchedException()
        }
            .let { value ->
                animatable.animateTo(value, spec)
                if (value != 1.0f) {
                    animatable.animateTo(1.0f, spec)
                }
            }
    }

suspend fun scaleAnimationWithAction(
        job: ScrollScope,
        scale: Float,
        spec: AnimationSpec<Float>,
        action: FloatRef
    ) = animate(0.0f, scale, animationSpec = spec, block = ShareLambda(4, action, job))
