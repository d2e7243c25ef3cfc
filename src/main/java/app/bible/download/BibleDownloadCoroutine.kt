package app.bible.download

import app.api.ApiService
import app.model.BibleVersion

/**
 * Only version.code is sent, not the enum itself.
 */
internal suspend fun ApiService.downloadChapter(bookKey: String, chapterIndex: Int, version: BibleVersion) =
    this.downloadAudioChapter(bookKey, chapterIndex, version.code)
