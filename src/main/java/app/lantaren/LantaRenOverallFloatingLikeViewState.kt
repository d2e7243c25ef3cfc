package app.lantaren

import state.AnimateStarter

/**
 * Data class equality and copy() cover both fields.
 */
data class LantaRenOverallFloatingLikeViewState(
    val animateIndex: AnimateStarter,
    val animates: List<LantaRenOverallFloatingLike>
)
