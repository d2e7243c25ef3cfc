package shared

/** The achievement pop-up the verse pages show their newly earned achievements in. */
typealias SharedViewModel = achievement.popup.AchievementPopUpViewModel
