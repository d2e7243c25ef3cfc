package app.achievement.ui2

import app.animation.Animatable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A launched step of the achievement animations: runs animation [id] (0–19) of
 * [AnimationSequenceCoroutine] on [animatable]. `LaunchSuspend` names it by its R8 name `u2ce_2`.
 */
class AnimatableLaunchLambda(
    val animatable: Animatable,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val id: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AnimationSequenceCoroutine(animatable, id).animate()
}
