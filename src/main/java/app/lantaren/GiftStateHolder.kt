package app.lantaren

// The free gift not yet claimed, which is also the state a room starts with.
typealias GiftStateHolder = GiftUnclaimedState

/** The free-gift state a room starts with: unclaimed. */
val GiftUnclaimedState.initialState: FreeGiftState
    get() = GiftUnclaimedState
