package app.services

import androidx.compose.runtime.State

/** The messages tab's badge counts: new likes, new followers and new replies. */
interface BlessingStats {
    val likes: State<Any?>
    val followers: State<Any?>
    val replies: State<Any?>

    /** Reads the counts from the backend. */
    suspend fun refresh()
}
