package app.challenge.state

/** QuizTaskState, as the today page's code names it. */
typealias BibleViewModel2 = QuizTaskState
