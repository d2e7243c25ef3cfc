package ui

/** Gives the font size step at an index. */
interface Callback {
    fun get(index: Int): FontSize
}
