package app.bible.load

import app.bible.SuspendBlock
import app.bible.download.BibleDownloadFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The download view models' first load, launched from their constructor: the audio folders are
 * scanned on the IO dispatcher, so the downloaded chapters are known before any list is built.
 * [kind] is the block's case in the compiled lambda; [completion] is unused (each launch gets a
 * fresh block).
 */
class BibleLoadCoroutine(
    val viewModel: BibleDownloadFragment,
    completion: Continuation<*>?,
    val kind: Int,
) : SuspendBlock() {
    override suspend fun run(scope: CoroutineScope): Any? =
        withContext(Dispatchers.IO) { viewModel.scanDownloads() }
}
