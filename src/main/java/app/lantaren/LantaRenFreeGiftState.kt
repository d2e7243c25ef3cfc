package app.lantaren

// The free-gift state of a room page (a RoomEvent: ValidGift, GiftIdleState, GiftUnclaimedState, GiftEndedState), under another name.
typealias LantaRenFreeGiftState = RoomEvent
