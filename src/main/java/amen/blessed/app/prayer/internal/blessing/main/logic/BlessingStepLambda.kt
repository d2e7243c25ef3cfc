package amen.blessed.app.prayer.internal.blessing.main.logic

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Shows the AI text block of the question page, under the name the greeting's launcher builds: the first commit's
 * [SwitchingSuspendLambda] case 0 (after 300 ms, the page's AI text shown).
 */
class BlessingStepLambda(controller: BlessingController, completion: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Unit {
    private val task = SwitchingSuspendLambda(controller, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        task.invoke(scope)
    }
}
