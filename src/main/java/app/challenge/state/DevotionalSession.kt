package app.challenge.state

/** MorningDevotionalTaskState, as the today page's code names it. */
typealias DevotionalSession = MorningDevotionalTaskState
