package app.achievement.base

/** The view model whose page a request of ItemSelectionHandler loads (the paging view model). */
typealias AchievementModel = androidx.lifecycle.ViewModel
