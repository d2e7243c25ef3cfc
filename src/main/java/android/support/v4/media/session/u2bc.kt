package android.support.v4.media.session

import app.range.u2beu2be_2
import u2d1u2071.u2c6_2

/**
 * R8-merged holder (class ʼ) of app functions. ʻˉ is called right before a full-screen ad is shown;
 * its effect is not visible in the tree and nothing the app does depends on it, so it does nothing.
 */
object u2bc {
    @JvmStatic
    fun ʻˉ() {
    }

    /**
     * Compose's EditingBuffer.replace: puts [text] in place of start..end (either order), leaves
     * the cursor after it and ends the composition.
     */
    @JvmStatic
    fun ˈˈ(buffer: u2c6_2, start: Int, end: Int, text: String) {
        val from = minOf(start, end)
        buffer.ᵎ.replace(from, maxOf(start, end), text)
        val cursor = from + text.length
        buffer.ˆ(u2beu2be_2.ʼ(cursor, cursor))
        buffer.ⁱ = null
    }
}
