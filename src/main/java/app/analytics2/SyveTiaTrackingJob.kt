/*
 * Holds two suspend wrappers around a VerseDetail. The tracking job waits ten seconds and then
 * reports a like on the SyveTia page, using the detail's key as objective id and its verseKey as
 * objective type. The launcher does not use that job; it calls loadSyveTiaCache on the main
 * dispatcher.
 */
package app.analytics2

import amen.blessed.app.base.models.VerseDetail
import app.bible.loadSyveTiaCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SyveTiaTrackingJob(
    private val detail: VerseDetail,
    private val isFromCache: Boolean,
) {

    suspend operator fun invoke() {
        delay(10000)
        AnalyticsEvents.trackLike(
            analyticsScreen = PageRoute.SyveTiaPage,
            objectiveId = detail.key,
            objectiveType = detail.verseKey,
            beLike = isFromCache,
        )
    }
}

class SyveTiaTrackerLauncher(
    private val detail: VerseDetail,
    private val isFromCache: Boolean,
) {

    suspend operator fun invoke() {
        withContext(Dispatchers.Main.immediate) {
            // Main.immediate runs this without a new dispatch when the caller is already on the
            // main thread.
            loadSyveTiaCache(detail, isFromCache)
        }
    }
}
