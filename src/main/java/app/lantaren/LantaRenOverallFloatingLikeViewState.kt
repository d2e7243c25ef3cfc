package app.lantaren

import androidx.compose.runtime.MutableIntState as AnimateStarter

/**
 * Data class equality and copy() cover both fields.
 */
data class LantaRenOverallFloatingLikeViewState(
    val animateIndex: AnimateStarter,
    val animates: List<LantaRenOverallFloatingLike>
)
