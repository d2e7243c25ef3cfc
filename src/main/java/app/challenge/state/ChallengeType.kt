package app.challenge.state

/** app.model.TaskType, as the today task view model names it. */
typealias ChallengeType = app.model.TaskType
