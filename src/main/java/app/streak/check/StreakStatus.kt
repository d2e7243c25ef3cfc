package app.streak.check

/** How one day of the streak week shows: checked in, kept by a grace day, or not checked in. */
enum class StreakStatus {
    CHECKED_IN,
    GRACE_DAY,
    NOT_CHECKED_IN,
}
