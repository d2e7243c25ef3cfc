package syvetia

import amen.blessed.app.base.models.VerseDetail
import app.analytics2.CommentTrackerRegistry
import app.analytics2.SyveTiaTrackingJob
import kotlinx.coroutines.Job

/** The daily verse page's waiting jobs, by key (the view reports of `app.analytics2.CommentTrackerRegistry`). */
object SyveTiaJobs {
    val jobs: HashMap<String, Job> get() = CommentTrackerRegistry.jobs

    /** Cancels the job of [key], if one waits. */
    fun cancel(key: String) {
        jobs.remove(key)?.cancel()
    }

    /** The daily verse [detail]'s view report ([isRefresh]: the page shows it again). */
    suspend fun run(detail: VerseDetail, isRefresh: Boolean) = SyveTiaTrackingJob(detail, isRefresh)()
}
