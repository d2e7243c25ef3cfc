package app.bible.download

import app.api.ApiService
import app.api.ApiService2
import app.model.BibleAudio
import kotlin.coroutines.Continuation
import app.model.BibleVersion

/**
 * Only the version's id is sent, not the enum itself.
 */
internal suspend fun ApiService.downloadChapter(bookKey: String, chapterIndex: Int, version: BibleVersion) =
    this.downloadAudioChapter(bookKey, chapterIndex, version.versionId)

/** The audio link of [version]'s chapter [chapterNo] of [bookNo], requested through the request runner. */
@Suppress("UNCHECKED_CAST")
internal suspend fun ApiService2.getChapterAudio(version: BibleVersion, bookNo: String, chapterNo: Int): BibleAudio {
    val request: suspend (Any?) -> Any? = { api -> (api as ApiService).downloadChapter(bookNo, chapterNo, version) }
    return execute(request as Function2<Any?, Continuation<Any?>, Any?>) as BibleAudio
}
