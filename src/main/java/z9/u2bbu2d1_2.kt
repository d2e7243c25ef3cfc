package z9

import kotlinx.coroutines.Job

// R8-renamed kotlinx.coroutines.Job companion: u2bbu2d1_2.ᐧ is the Job context key.
object u2bbu2d1_2 {
    @JvmField val ᐧ: Job.Key = Job
}
