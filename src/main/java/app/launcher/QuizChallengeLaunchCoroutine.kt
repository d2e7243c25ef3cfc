/*
 * Each function turns a MutableState into a snapshotFlow and drives one Animatable from the values
 * it emits. snapshotFlow does not finish by itself, so each call suspends until its coroutine is
 * cancelled. The first two functions use collectLatest, so a new value cancels any handler still
 * running for the previous one. The third uses collect, which handles values one at a time in
 * order.
 */
package app.launcher

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.snapshotFlow
import app.achievement.ui2.AchievementStateFunction
import app.barrage.ui.TimedPulseCoroutine
import app.booking.BookingListLambda
import app.donation2.ActionCollector
import kotlinx.coroutines.flow.collectLatest
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.runtime.MutableState

suspend fun quizChallengeLaunchFirst(state: MutableState<Any?>, animatable: Animatable<Float, *>) {
        // A 230 ms tween is used for both steps of scaleAnimation, so an uninterrupted pulse up
        // and back takes about 460 ms.
        val spec = tween<Float>(durationMillis = 230, easing = FastOutSlowInEasing)
        snapshotFlow(
            BookingListLambda(state, 27)
        )
            .collectLatest { value ->
                scaleAnimation(value, animatable, spec)
            }
    }

suspend fun quizChallengeLaunchSecond(state: MutableState<Any?>, animatable: Animatable<Float, *>) {
        snapshotFlow(
            AchievementStateFunction(state, 6)
        )
            .collectLatest(
                action = TimedPulseCoroutine(ripple = animatable) as suspend (Any?) -> Unit
            )
    }

suspend fun quizChallengeLaunchThird(state: MutableState<Any?>, animatable: Animatable<Float, *>) {
        snapshotFlow(
            AchievementStateFunction(state, 13)
        )
            .collect(ActionCollector(animatable, 0))
    }
