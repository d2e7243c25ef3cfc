package app.targets

/** The receiver that a block runs for (ShareFunction's default case); no member is called on it. */
interface RunTarget
