package app.bible

import amen.blessed.app.base.models.VerseDetail
import app.analytics2.CommentTrackerRegistry
import app.analytics2.SyveTiaTrackingJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Starts the daily verse report for [detail]; an earlier one for the same verse still waiting is cancelled. */
fun CoroutineScope.launchVerseTracking(detail: VerseDetail, isFromCache: Boolean) {
    val jobKey = "syvetia_${detail.key}"
    CommentTrackerRegistry.jobs.remove(jobKey)?.cancel()
    CommentTrackerRegistry.jobs[jobKey] = launch { SyveTiaTrackingJob(detail, isFromCache)() }
}
