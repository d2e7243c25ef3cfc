package app.dispatch2

import androidx.compose.runtime.MutableState
import app.achievement.ui2.AnimationSequenceCoroutine
import app.animation.Animatable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import z0.IntentExtraReader
import kotlin.coroutines.Continuation

/**
 * A launched step of the achievement pop-up's entrance (ChatViewModel2 launches step 2): [first] and
 * [second] fade and scale in (animations 0 and 1 of [AnimationSequenceCoroutine]) while [title] is typed
 * into [collector] a character every 50 ms, then [third] and [fourth] come in (animations 2 and 3).
 * [key] names the pop-up.
 */
class ToStringAppender(
    val key: String,
    val first: Animatable,
    val second: Animatable,
    val title: String,
    val collector: MutableState<String>,
    val third: Animatable,
    val fourth: Animatable,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val step: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { AnimationSequenceCoroutine(first, 0).animate() }
        scope.launch { AnimationSequenceCoroutine(second, 1).animate() }
        IntentExtraReader.delayFor(50L, title, collector)
        scope.launch { AnimationSequenceCoroutine(third, 2).animate() }
        AnimationSequenceCoroutine(fourth, 3).animate()
    }
}
