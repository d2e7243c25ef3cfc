package app.dialog2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Pieces of the arrow popup (ExpandArrowContent): its tap area and its arrow. */
object ArrowPopupUi {
    /** The popup's tap area: clickable without a ripple. */
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickableNoRipple(onClick)

    /** The arrow pointing at the popup's anchor: a triangle in the popup's container colour, the size [modifier] gives. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun Arrow(modifier: Modifier, composer: Composer, changed: Int) {
        val color = DialogTheme.current(composer).palette.container
        val body: @Composable () -> Unit = { Box(modifier.background(color, TriangleShape)) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
