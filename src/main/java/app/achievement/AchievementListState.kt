package app.achievement

import amen.blessed.app.achievement.internal.logic.AchievementPack

/** The achievement page while its list shows, with the [pack] last handed to it (ActionDispatcher case 17). */
data class AchievementListState(val pack: AchievementPack?)
