package jobs

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job

/** Reading a job's parent link (kotlinx's JobSupport parent handle field, as the compiled code reads it). */
object TaskJobSupport {
    @JvmField
    val parentHandleUpdater = ParentHandleReader

    object ParentHandleReader {
        /** [job]'s link to its parent, or null when [job] is not a job. */
        @OptIn(ExperimentalCoroutinesApi::class)
        fun get(job: Any?): ParentLink? = (job as? Job)?.let { ParentLink(it.parent) }
    }
}
