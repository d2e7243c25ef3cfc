/*
 * Pairs the gift a donate button shows, possibly none, with its click handler.
 */
package app.lantaren.gift

data class AudiencePickedBarragesDonateViewState(
    val gift: LantaRenGift?,
    val onClickDonate: () -> Unit,
)
