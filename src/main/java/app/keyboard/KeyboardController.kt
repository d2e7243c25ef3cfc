package app.keyboard

/** The view whose window the insets controllers drive (androidx.core, R8-renamed u2bbu2c8.u2bf_2). */
typealias KeyboardController = u2bbu2c8.u2bf_2
