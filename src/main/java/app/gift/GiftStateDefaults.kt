package app.gift

import app.lantaren.GiftUnclaimedState
import app.lantaren.FreeGiftState

/** Defaults of a room's free-gift state. */
object GiftStateDefaults {
    /** A room starts with its free gift unclaimed. */
    val initial: FreeGiftState = GiftUnclaimedState
}
