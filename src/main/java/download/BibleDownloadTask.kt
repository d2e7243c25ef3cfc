package download

import app.api.ApiService
import app.model.BibleReadChapter
import kotlin.coroutines.Continuation

/**
 * A request block (kind 1): the audio of [chapter] in the Bible version [type], from the API service
 * the request runner hands in. [path] is the caller's session (not part of the request).
 */
class BibleDownloadTask(
    private val path: String,
    private val type: Int,
    private val chapter: BibleReadChapter,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(service: Any?): Any? = when (kind) {
        1 -> (service as ApiService).downloadAudioChapter(chapter.bookNo, chapter.chapterNo, type)
        else -> throw IllegalStateException("BibleDownloadTask kind $kind")
    }
}
