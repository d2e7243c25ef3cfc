package achievements

/** Another user's achievements page's view model under the name these callers import. */
typealias PersonalAchievementViewModel = app.achievement.viewmodel.PersonalAchievementViewModel
