package app.bible.jobs

import amen.blessed.app.prayer.internal.blessing.main.logic.MultiStepSuspendLambda
import app.bible.SuspendBlock
import app.bible.download.BibleViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The my-downloads page's first load (MultiStepSuspendLambda case 9): the versions with audio on
 * disk or in the queue become the page's version list, and the first of them is shown. [kind] is
 * the block's case in the compiled lambda; [completion] is unused.
 */
class InitLambda(
    val viewModel: BibleViewModel,
    completion: Continuation<*>?,
    val kind: Int,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope): Any? = MultiStepSuspendLambda(viewModel).invoke(scope)
}
