package app.achievement.viewmodel

import amen.blessed.app.achievement.internal.logic.AchievementPack

/**
 * The achievement overlay: the packs it shows ([entries], first on top); it takes back presses
 * only while [enabled] and not empty.
 */
class OverlayState(
    @JvmField val enabled: Boolean,
    @JvmField val entries: List<AchievementPack>,
)
