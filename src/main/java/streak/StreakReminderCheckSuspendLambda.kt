package streak

/** The streak check page's view model, under the name BaseViewModel's case 24 gives it. */
typealias StreakReminderCheckSuspendLambda = app.streak.check.StreakCheckViewModel
