package app.livestream.schedule

/**
 * The Live list's load state: idle (nothing more to load), loading more, an append or a refresh
 * that failed, or the list at its largest.
 */
sealed class ScheduleState {
    object Idle : ScheduleState()
    object Loading : ScheduleState()
    object Error : ScheduleState()
    object RefreshFailed : ScheduleState()
    object MaxSizeReached : ScheduleState()
}
