package app.lantaren

import state.AnimateStarter

/**
 * Equality compares resId and animateStarter together.
 */
data class LantaRenOverallFloatingLike(val resId: Int, val animateStarter: AnimateStarter)
