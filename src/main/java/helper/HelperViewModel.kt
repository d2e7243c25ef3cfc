package helper

/** The achievement pop-up the verse page shows over its content. */
typealias HelperViewModel = achievement.popup.AchievementPopUpViewModel
