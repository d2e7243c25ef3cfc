package designsystem

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dialog2.AppComponents
import theme.ThemeWidgets

/** The design system's small components under the names the compiled screens call them. */
object Components {
    /** A click without the ripple. */
    @JvmStatic
    fun clickableNoIndication(modifier: Modifier, onClick: () -> Unit): Modifier =
        AppComponents.noRippleClickable(modifier, onClick)

    /** A drawable resource as an icon, called the compiled way. */
    @JvmStatic
    fun DrawableIcon(
        modifier: Modifier?, resId: Int, contentDescription: String?, tint: Any?, composer: Composer, changed: Int,
        default: Int,
    ) = ThemeWidgets.DrawableIcon(modifier, resId, contentDescription, tint, composer, changed, default)
}
