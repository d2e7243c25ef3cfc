/*
 * Holds a list of floating likes and a shared mutable animateIndex.
 */
package app.lantaren

import androidx.compose.runtime.MutableIntState

data class LantaRenOverallFloatingLikeViewState(
    val animateIndex: MutableIntState,
    val animates: List<LantaRenOverallFloatingLike>
)
