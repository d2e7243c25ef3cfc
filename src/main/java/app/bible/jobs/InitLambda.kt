package app.bible.jobs

import app.bible.SuspendBlock
import app.bible.download.BibleDownloadManager
import app.bible.download.BibleViewModel
import app.bible.download.emitDownloadAll
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The my-downloads page's first load: it shows the version the page starts on when it has audio
 * on disk or in the queue, else the first version that has. [kind] is the block's case in the
 * compiled lambda; [completion] is unused.
 */
class InitLambda(
    val viewModel: BibleViewModel,
    completion: Continuation<*>?,
    val kind: Int,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope): Any? {
        val downloaded = withContext(Dispatchers.IO) { viewModel.scanDownloads() }
        val tracked = BibleDownloadManager.getAllDownloads().map { it.bibleVersion }
        val current = viewModel.repository.value.bibleVersion
        val version = if (current in downloaded || current in tracked) {
            current
        } else {
            downloaded.keys.firstOrNull() ?: tracked.firstOrNull() ?: current
        }
        viewModel.emitDownloadAll(version)
        return Unit
    }
}
