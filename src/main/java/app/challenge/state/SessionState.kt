package app.challenge.state

/** ActionChoice (a card state), as the today task view model names it. */
typealias SessionState = ActionChoice
