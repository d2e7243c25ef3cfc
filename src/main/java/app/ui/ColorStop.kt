package app.ui

/** Takes a measured item and one of its sizes (the width or the height, in px). */
fun interface ColorStop {
    operator fun invoke(palette: ColorPalette, size: Float)
}
