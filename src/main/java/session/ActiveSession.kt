package session

import kotlinx.coroutines.Job

/** The server-message session started for the page [id], running as [job]. */
class ActiveSession(val id: String, val job: Job)
