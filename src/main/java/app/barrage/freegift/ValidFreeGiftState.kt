package app.barrage.freegift

/** The free gift that can be given until its expiration time. */
typealias ValidFreeGiftState = app.lantaren.ValidGift
