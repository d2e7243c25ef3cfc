package jobs

import kotlinx.coroutines.Job

/** The kotlinx.coroutines.Job context key under an invented name: TaskJobKey.instance. */
object TaskJobKey {
    @JvmField val instance: Job.Key = Job
}
