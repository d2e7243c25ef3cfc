package designsystem

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

/** Design-system pieces, called the compiled way where they compose. */
object UiComponents {
    /** [modifier] made clickable: a tap runs [onClick]. */
    @JvmStatic
    fun clickableArea(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    /** The drawable [resId] (described by [description], tinted by [colorFilter]) in [modifier]. */
    @JvmStatic
    fun iconImage(
        modifier: Modifier?,
        @DrawableRes resId: Int,
        description: String?,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val body: @Composable () -> Unit = {
            Image(painterResource(resId), description, modifier ?: Modifier, colorFilter = colorFilter)
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
