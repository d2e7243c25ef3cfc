package app.achievement.viewmodel

import amen.blessed.app.achievement.internal.logic.AchievementPack

/** The achievement shown by a detail page, kept up to date. */
typealias PackPage = androidx.compose.runtime.State<AchievementPack>
