package app.profile.update

import achievements.AchievementPackType
import amen.blessed.app.achievement.internal.logic.AchievementPack

// The achievement pack's members under the names the profile's badge mapping (SuspendTask case 15) uses.

/** Only reached achievements are shown as badges. */
internal fun AchievementPack.isDisplayable(): Boolean = isReached

internal val AchievementPack.displayMode: AchievementPackType get() = achievement

internal fun AchievementPack.iconRes(): Int = currentLevelValue

internal fun AchievementPackType.showsLevel(): Boolean = hasLevels()

internal fun AchievementPackType.showsCount(): Boolean = hasFrequency()
