package app.profile.update

import achievements.AchievementPackType

// The achievement pack's members under the names the profile's badge mapping (SuspendTask case 15) uses.

internal fun AchievementPackType.showsLevel(): Boolean = hasLevels()

internal fun AchievementPackType.showsCount(): Boolean = hasFrequency()
