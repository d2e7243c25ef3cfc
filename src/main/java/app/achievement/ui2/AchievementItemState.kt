package app.achievement.ui2

import amen.blessed.app.achievement.internal.logic.AchievementPack

/** One achievement item on the achievement page: its pack, and what a pager page change tells. */
class AchievementItemState(
    @JvmField val pack: AchievementPack,
    @JvmField val onPageSelected: (Int) -> Unit = {},
)
