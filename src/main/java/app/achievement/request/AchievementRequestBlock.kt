package app.achievement.request

import androidx.lifecycle.ViewModel
import app.chat.session.PagingViewModel
import app.chat.session.rows
import app.scope.RequestScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * The success callback of a page request ([viewModel]'s page [pageIndex]): the waiting coroutine
 * [continuation] resumes with the loaded page as the view model's list rows, unless it has been
 * cancelled meanwhile.
 */
class AchievementRequestBlock(
    private val continuation: RequestScope,
    private val viewModel: ViewModel,
    @Suppress("UNUSED_PARAMETER") pageIndex: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(page: Any?) {
        if (continuation.isActive) (continuation as CancellableContinuation<Any?>).resume((viewModel as PagingViewModel).rows(page))
    }
}
