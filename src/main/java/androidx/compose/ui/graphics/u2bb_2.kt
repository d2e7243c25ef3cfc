package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/** The R8-renamed graphicsLayer modifier of compose-ui-graphics (class ʻ, "u2bb_2"), as the code calls it. */
@Suppress("UNCHECKED_CAST")
object u2bb_2 {
    /** modifier.graphicsLayer(block) */
    @JvmStatic fun `ʻ`(modifier: Modifier, block: Function1<*, *>): Modifier =
        modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)
}
