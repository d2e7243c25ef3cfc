package app.comment.effects

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** Notes in [timeRef] when the comment panel (of style [kind]) was shown; a tap passes that time on. */
class EffectBlock(private val timeRef: Ref.LongRef, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        timeRef.element = System.currentTimeMillis()
    }
}
