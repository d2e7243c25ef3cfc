package app.lantaren.gift

import app.lantaren.FreeGiftState

/**
 * Carries the loaded free-gift state (a FreeGiftState) as this result's data.
 */
internal data class Received(
    val giftState: FreeGiftState,
) : GiftDialogBase()

// The name the free-gift loop uses for a loaded gift state.
internal typealias ReceivedGift = Received
