package app.lock.screen

/** The lock screen's shared guard (StreakGuard.guard), built once with its kind; nothing reads it yet. */
class ParameterGuard(@JvmField val kind: Int)
