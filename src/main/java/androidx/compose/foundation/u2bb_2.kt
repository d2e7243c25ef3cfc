package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The R8-renamed background and clickable modifiers of compose-foundation (class ʻ, "u2bb_2"), as the code calls them. */
@Suppress("UNCHECKED_CAST")
object u2bb_2 {
    /** modifier.background(color, shape); color is the packed Color long */
    @JvmStatic fun `ʼ`(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** modifier.background(color, shape) for a Color value */
    @JvmStatic fun `ʼ`(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** modifier.background(brush, shape); mask bit 1: shape not given */
    @JvmStatic fun `ʻ`(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, if (shape == null || mask and 2 != 0) RectangleShape else shape)

    /** modifier.clickable(onClick = onClick) with its other parameters at their defaults */
    @JvmStatic fun `ʿ`(modifier: Modifier, onClickLabel: String?, onClick: Function0<*>?, mask: Int): Modifier =
        modifier.clickable(onClickLabel = onClickLabel, onClick = (onClick ?: {}) as () -> Unit)

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick); bits of [mask] default them. */
    @JvmStatic fun `ʾ`(
        modifier: Modifier, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        indication: androidx.compose.foundation.Indication?, enabled: Boolean, role: androidx.compose.ui.semantics.Role?,
        onClick: Function0<*>, mask: Int,
    ): Modifier = modifier.clickable(
        interactionSource, indication, if (mask and 4 != 0) true else enabled, null, role,
    ) { onClick.invoke() }
}
