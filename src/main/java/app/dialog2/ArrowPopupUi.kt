package app.dialog2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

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

    /**
     * The popup's panel, called the compiled way: a Surface of [shape], [color] and [tonalElevation]
     * holding the [header] over the [content]. [visible] and [onDismiss] are the popup's, whose back
     * handler uses them; the panel reads neither.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun Panel(
        modifier: Modifier, shape: Shape, color: Long, tonalElevation: Float, visible: Boolean, onDismiss: () -> Unit,
        header: Function2<Composer, Int, Unit>, content: Any, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            Surface(modifier, shape, Color(color.toULong()), tonalElevation = tonalElevation.dp) {
                Column {
                    (header as @Composable () -> Unit)()
                    (content as @Composable () -> Unit)()
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
