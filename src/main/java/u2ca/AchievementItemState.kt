package u2ca

import amen.blessed.app.achievement.internal.logic.AchievementPack

/** One achievement item on the achievement page: its pack. */
class AchievementItemState(@JvmField val pack: AchievementPack)
