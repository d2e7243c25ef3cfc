package app.lantaren.gift

import app.lantaren.RoomEvent

/**
 * Carries the room's SendGifts event as this dialog's data.
 */
internal data class Received(
    val giftState: RoomEvent.SendGifts,
) : GiftDialogBase()
