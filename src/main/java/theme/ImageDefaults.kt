package theme

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/** Images, dividers and a click modifier as compiled composables call them. */
object ImageDefaults {
    /**
     * HorizontalDivider: with [default] bits 0 to 2 set every argument is the library's default,
     * otherwise [thickness] dp in [color] (a Color or its packed Long).
     */
    @JvmStatic
    fun divider(thickness: Float, changed: Int, default: Int, color: Any?, composer: Composer, modifier: Modifier?) {
        val body: @Composable () -> Unit = {
            if (default and 7 == 7) {
                HorizontalDivider(modifier ?: Modifier)
            } else {
                val c = if (color is Color) color else Color((color as Long).toULong())
                HorizontalDivider(modifier ?: Modifier, thickness.dp, c)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** An image loaded from [model] (coil), cropped to fill [modifier]. */
    @JvmStatic
    fun asyncImage(
        modifier: Modifier, model: Any?, p2: Any?, p3: Any?, p4: Long, p5: Any?, p6: Any?, p7: Any?,
        composer: Composer, changed: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = { AsyncImage(model, null, modifier, contentScale = ContentScale.Crop) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** A drawable resource shown in [modifier]. */
    @JvmStatic
    fun resourceImage(modifier: Modifier, resId: Int, p2: Any?, p3: Any?, composer: Composer, changed: Int, default: Int) {
        val body: @Composable () -> Unit = { Image(painterResource(resId), null, modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** Runs [action] when tapped. */
    @JvmStatic
    fun withClickAction(modifier: Modifier, action: () -> Unit): Modifier = modifier.clickable(onClick = action)
}
