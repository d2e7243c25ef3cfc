package streakreminder

/** The streak check page's view model, under the name BaseViewModel's case 23 gives it. */
typealias StreakReminderCheckLambda = app.streak.check.StreakCheckViewModel
