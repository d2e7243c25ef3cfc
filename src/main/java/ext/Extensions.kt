package ext

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import units.unpackColor

/** Library extensions called as statics: the shadow modifier and joining items into text. */
object Extensions {
    /** modifier.shadow(elevation dp, shape); mask bits 8 and 16 leave the ambient and spot colors at their default */
    @JvmStatic fun shadow(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, mask: Int): Modifier =
        modifier.shadow(
            elevation.dp, shape,
            ambientColor = if (mask and 8 != 0) DefaultShadowColor else unpackColor(ambientColor),
            spotColor = if (mask and 16 != 0) DefaultShadowColor else unpackColor(spotColor),
        )

    /** the items' text joined with the separator */
    @JvmStatic fun join(separator: CharSequence, items: Iterable<*>): String = items.joinToString(separator)
}
