package app.lantaren.gift

/**
 * State of the quick gift button: the gift it gives, the click combo under way (its action id and
 * count), the click handler, and the countdown shown before a confirmed gift is sent.
 */
data class GiftClickState(
    val gift: LantaRenGift?,
    val clickActionId: String,
    val clickCount: Long,
    val onClick: () -> Unit,
    val countdownMillis: Long = 0L,
    val onCountdownFinished: () -> Unit = {},
)
