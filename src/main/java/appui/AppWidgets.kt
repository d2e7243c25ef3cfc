package appui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dialog2.AppComponents

/** The app's small widgets (app.dialog2.AppComponents) under the names the compiled code calls. */
object AppWidgets {
    @JvmStatic fun Divider(thickness: Float, changed: Int, default: Int, color: Long, composer: Composer, modifier: Modifier?) =
        AppComponents.divider(thickness, changed, default, color, composer, modifier)

    /** clickable without ripple */
    @JvmStatic fun clickableQuiet(modifier: Modifier, onClick: Function0<*>): Modifier =
        AppComponents.noRippleClickable(modifier, onClick)

    /** a drawable resource as an image: (modifier, drawable, description, tint, composer, changed, default) */
    @JvmStatic fun Picture(modifier: Modifier?, resId: Int, description: Any?, tint: Any?, composer: Composer, changed: Int, default: Int) =
        AppComponents.ResourceImage(modifier, resId, description, tint, composer, changed, default)
}
