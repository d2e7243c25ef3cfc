/*
 * Returns the first color whose day equals the string, else builds one from it.
 */
package app.bible

internal object ColorLookup {

    fun findColorSetting(color: String): BibleHighlightColor {
        val colors = BibleHighlightColor.colors
        for (element in colors) {
            if (element.day == color) return element
        }
        return BibleHighlightColor(color, color)
    }
}
