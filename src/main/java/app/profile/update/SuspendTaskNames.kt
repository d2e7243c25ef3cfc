package app.profile.update

import achievements.AchievementPackType
import amen.blessed.app.achievement.internal.logic.AchievementPack

// Members under the names SuspendTask's cases read: the achievement pack's (the profile's badges) and a list page's.

/** Only reached achievements are shown as badges. */
internal fun AchievementPack.isDisplayable(): Boolean = isReached

internal val AchievementPack.displayMode: AchievementPackType get() = achievement

internal fun AchievementPack.iconRes(): Int = currentLevelValue

internal fun AchievementPackType.showsLevel(): Boolean = hasLevels()

internal fun AchievementPackType.showsCount(): Boolean = hasFrequency()

// A page of a list answer (app.model.PagingWrap) under the names the page handlers read.

internal val <T> app.model.PagingWrap<T>.items: List<T> get() = list

internal val <T> app.model.PagingWrap<T>.count: Int get() = total
