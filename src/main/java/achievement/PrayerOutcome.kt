package achievement

/** Whether the server took a bible record: [Completed] or [Failure]. */
sealed interface PrayerOutcome
