/*
 * Pairs a picked barrage with an AnimatedValue named visible.
 */
package app.lantaren

import animation.AnimatedValue

internal data class LantaRenPickedBarrageAnimated(
    val barrage: LantaRenPickedBarrage,
    val visible: AnimatedValue,
)
