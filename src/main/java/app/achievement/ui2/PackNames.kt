package app.achievement.ui2

import amen.blessed.app.achievement.internal.logic.AchievementPackLevel

// AchievementPack's values under the names the achievement pages read them.

/** The level's icon once it is owned. */
val AchievementPackLevel.reachedIcon: Int get() = ownedIcon
