package app.lantaren.gift

import app.lantaren.RoomEvent

/**
 * Carries the loaded free-gift state (a RoomEvent) as this result's data.
 */
internal data class Received(
    val giftState: RoomEvent,
) : GiftDialogBase()

// The name the free-gift loop uses for a loaded gift state.
internal typealias ReceivedGift = Received
