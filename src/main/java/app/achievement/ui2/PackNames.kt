package app.achievement.ui2

import achievements.AchievementPackType
import amen.blessed.app.achievement.internal.logic.AchievementPack
import amen.blessed.app.achievement.internal.logic.AchievementPackLevel

// AchievementPack's values under the names the achievement pages read them.

val AchievementPack.achievementType: AchievementPackType get() = achievement

fun AchievementPack.isReached(): Boolean = isReached

/** The level's icon once it is owned. */
val AchievementPackLevel.reachedIcon: Int get() = ownedIcon
