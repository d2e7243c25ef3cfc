package app.challenge.state

/** OneClickResult, as the today task view model names it. */
typealias TaskCompletion = OneClickResult
