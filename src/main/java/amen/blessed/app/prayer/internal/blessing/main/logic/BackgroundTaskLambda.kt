package amen.blessed.app.prayer.internal.blessing.main.logic

import app.model.BibleVersion
import bible.BibleVersionChanges
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 5 (SwitchingSuspendLambda case 7, a version picked): the pick is published to the app (BibleVersionChanges.picked). */
class BackgroundTaskLambda(
    private val version: BibleVersion,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            5 -> BibleVersionChanges.picked.emit(version)
            else -> throw IllegalStateException("BackgroundTaskLambda kind $kind")
        }
    }
}
