package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/** The R8-renamed layout modifiers of compose-ui (class ʻ, "u2bb_2"), as the code calls them. */
@Suppress("UNCHECKED_CAST")
object u2bb_2 {
    @JvmStatic fun layoutId(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)

    /** modifier.onGloballyPositioned(onPositioned) */
    @JvmStatic fun `ʾ`(modifier: Modifier, onPositioned: Function1<*, *>): Modifier =
        modifier.onGloballyPositioned(onPositioned as (LayoutCoordinates) -> Unit)
}
