/*
 * Pairs a resource id with a mutable integer state, animateStarter.
 */
package app.lantaren

import androidx.compose.runtime.MutableIntState

data class LantaRenOverallFloatingLike(val resId: Int, val animateStarter: MutableIntState)
