package achievements

/** An achievement pack's page state under the name the pack pager uses. */
typealias AchievementPackUiState = u2ca.AchievementItemState
