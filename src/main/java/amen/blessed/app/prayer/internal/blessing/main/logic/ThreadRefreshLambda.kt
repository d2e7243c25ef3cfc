package amen.blessed.app.prayer.internal.blessing.main.logic

import app.ads.InboxThreadsLoader
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Brings the messages list's message-requests entry up to date (SwitchingSuspendLambda's case 26). */
class ThreadRefreshLambda(
    private val loader: InboxThreadsLoader,
    completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SwitchingSuspendLambda(loader, caseIndex).invoke(scope)
    }
}
