/*
 * Hands an icon call, with its composer and change and default flags, to ComposeExt.icon.
 */
package app.theme

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.theme.ComposeExt

/** A drawable icon called the compiled way ([ComposeExt.icon]). */
object IconViews {
    /**
     * All seven arguments pass on unchanged and in order.
     */
    @JvmStatic
    fun icon(modifier: Modifier, resId: Int, description: Any?, tint: Any?, composer: Composer, changed: Int, default: Int) =
        ComposeExt.icon(modifier, resId, description, tint, composer, changed, default)
}
