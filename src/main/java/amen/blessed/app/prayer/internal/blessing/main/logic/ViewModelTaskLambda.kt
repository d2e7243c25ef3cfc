package amen.blessed.app.prayer.internal.blessing.main.logic

import app.bible.download.BibleViewModel
import app.bible.download.emitDownloadAll
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The my-downloads page's refresh: the shown version's download status is emitted again from the
 * files on disk and the tracked downloads.
 */
class ViewModelTaskLambda(
    val viewModel: BibleViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.emitDownloadAll(viewModel.repository.value.bibleVersion)
    }
}
