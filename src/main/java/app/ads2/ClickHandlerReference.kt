package app.ads2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Returns a coroutine block that suspends until [job] has completed. */
fun joinJobBlock(job: Job): suspend CoroutineScope.() -> Unit = { job.join() }
