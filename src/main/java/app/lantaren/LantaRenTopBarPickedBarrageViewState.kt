/*
 * Drives the top bar's pinned barrage: its visibility, its nullable message and a tap callback.
 */
package app.lantaren

import callback.ActionCallback

data class LantaRenTopBarPickedBarrageViewState(
    val visible: Boolean,
    val barrage: LantaRenPickedBarrage?,
    val onClick: ActionCallback
)
