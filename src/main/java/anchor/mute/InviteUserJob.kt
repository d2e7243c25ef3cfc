/*
 * Ties a coroutine Job to the user and request it was started for.
 */
package anchor.mute

import kotlinx.coroutines.Job

internal data class InviteUserJob(
    val userId: String,
    val requestId: String,
    val job: Job,
)
