package app.core

/** Coil's BitmapImage under an invented name. */
typealias BitmapHolder = coil3.BitmapImage
