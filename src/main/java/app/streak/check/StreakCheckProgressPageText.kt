/*
 * Pairs a progress page title with its key-point text for Compose.
 */
package app.streak.check

import androidx.compose.runtime.Immutable
import app.keypoint.KeyPointText

@Immutable
data class StreakCheckProgressPageText(
	val title: String,
	val keyPointText: KeyPointText
)
