/*
 * Holds everything the streak progress page renders, marked immutable so Compose can skip
 * unchanged recompositions.
 */
package app.streak.check

import androidx.compose.runtime.Immutable

@Immutable
data class StreakCheckProgressPageViewState(
	val title: StreakCheckProgressPageText,
	val previousGoalSize: String,
	val currentGoalSize: Long,
	val progress: Float,
	val onClickCommit: CommitAction
)
