package app.challenge.state

/** ChallengeSource, as the today page's code names it. */
typealias TaskItem = ChallengeSource
