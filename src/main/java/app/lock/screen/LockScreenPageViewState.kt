package app.lock.screen

import app.lock.screen.Streak as Streak2

/**
 * A single snapshot of what the lock screen page draws, plus its close callback.
 */
data class LockScreenPageViewState(
    val pageVisible: Boolean,
    val backgroundImage: Int,
    val dateTime: LockScreenDateTime,
    val streak: Streak2,
    val verse: Verse,
    val userRequestClosePage: () -> Unit
)
