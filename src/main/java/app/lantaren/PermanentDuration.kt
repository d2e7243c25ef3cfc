package app.lantaren

/**
 * A mute with no end time (scopeType 1); FixedDuration is the timed kind.
 */
data object PermanentDuration : Duration2()
