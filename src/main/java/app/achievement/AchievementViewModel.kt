package app.achievement

/** The achievement page's view model, under the name the bound references give it. */
typealias AchievementViewModel = app.achievement.viewmodel.AchievementViewModel
