package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A tap modifier and a drawable icon, called the compiled way. */
@Suppress("UNCHECKED_CAST")
object ComposeExt {
    /** [modifier] that runs [onTap] when tapped, without a ripple. */
    @JvmStatic
    fun onTap(modifier: Modifier, onTap: () -> Unit): Modifier = modifier.noRippleClickable(onTap)

    /** The drawable [resId] in [modifier]'s size (description and tint: the defaults). */
    @JvmStatic
    fun icon(modifier: Modifier, resId: Int, description: Any?, tint: Any?, composer: Composer, changed: Int, default: Int) {
        val body: @Composable () -> Unit = { DrawableIcon(modifier, resId) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
