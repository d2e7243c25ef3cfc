package app.popup

typealias AchievementPopUpController = achievement.popup.AchievementPopUpViewModel
