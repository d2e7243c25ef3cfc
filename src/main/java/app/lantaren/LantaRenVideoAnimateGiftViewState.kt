package app.lantaren

import callback.Callback

/**
 * Differing random values make otherwise identical states unequal under data-class equality.
 */
data class LantaRenVideoAnimateGiftViewState(
    val random: Long,
    val giftFilePath: String,
    val playMode: GiftAlignment,
    val onPlayerStateChangedListener: Callback,
    /** The page's player state; null until the page says whether it is resumed. */
    val playerInfo: GiftPlayerInfo? = null,
)
