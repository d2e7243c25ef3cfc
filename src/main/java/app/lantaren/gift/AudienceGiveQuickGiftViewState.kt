/*
 * Quick-gift button state, where animateDuration defaults to 3000 and the click id and count
 * travel with onClick.
 */
package app.lantaren.gift

import functions.ActionCallback

data class AudienceGiveQuickGiftViewState constructor(
    val gift: LantaRenGift?,
    val animateDuration: Long = 3000L,
    val clickActionId: String,
    val clickCount: Long,
    val onClick: ActionCallback,
)
