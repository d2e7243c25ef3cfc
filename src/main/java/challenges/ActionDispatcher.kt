package challenges

/** The today page's click actions (a challenge card's "more challenges", a task's start or review). */
typealias ActionDispatcher = app.balancehistory.compose.ActionDispatcher
