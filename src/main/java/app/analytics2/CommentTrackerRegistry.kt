package app.analytics2

import kotlinx.coroutines.Job

/** The view reports still waiting, by key, so a newer one for the same content cancels the older. */
object CommentTrackerRegistry {
    val jobs = HashMap<String, Job>()
}
