package app.achievement

import amen.blessed.app.achievement.internal.logic.AchievementPack

/** An achievement picker showing [pack] (ActionDispatcher case 19). */
data class AchievementPickerState(val pack: AchievementPack?)
