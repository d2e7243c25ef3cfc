package app.core

/** Coil's Image under an invented name. */
typealias BitmapSource = coil3.Image
