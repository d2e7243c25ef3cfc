package app.achievement.pack

/** An achievement's pack (its kind, level and icons), found with fromAchievement. */
typealias AchievementPackResolver = amen.blessed.app.achievement.internal.logic.AchievementPack
