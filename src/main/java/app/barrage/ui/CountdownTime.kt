package app.barrage.ui

typealias CountdownTime = FreeGiftCountdownTime
