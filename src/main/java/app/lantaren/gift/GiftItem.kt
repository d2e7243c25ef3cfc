package app.lantaren.gift

// The gift a give-gift request names.
typealias GiftItem = LantaRenGift
