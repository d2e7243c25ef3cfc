package app.challenge.state

/** NightDevotionalTaskState, as the today page's code names it. */
typealias ComposerImpl = NightDevotionalTaskState
