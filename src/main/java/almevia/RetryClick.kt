package almevia

/** The failed devotional's retry action (SyveTiaFailedState.onClickRetry). */
typealias RetryClick = app.streak.check.CommitAction
