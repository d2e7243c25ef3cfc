package app.callback

/** Coil's image request target under an invented name. */
typealias BitmapListener = coil3.target.Target
