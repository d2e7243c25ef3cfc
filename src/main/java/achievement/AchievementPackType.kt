package achievement

/** The kinds of achievement (achievements.AchievementPackType) under the name these callers import. */
typealias AchievementPackType = achievements.AchievementPackType
