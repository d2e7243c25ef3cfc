package app.ui

/** A measured item, its [width] and [height] in px, released once its size was handed on ([close]). */
class ColorPalette(val width: Float, val height: Float) : java.io.Closeable {
    var closed = false
        private set

    override fun close() {
        closed = true
    }
}
