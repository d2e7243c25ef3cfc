package achievements

/** The achievements page's view model under the name these callers import. */
typealias AchievementViewModel = app.achievement.viewmodel.AchievementViewModel
