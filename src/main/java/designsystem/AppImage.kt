/*
 * Passes every argument, composer and change flags included, straight to UiComponents.iconImage,
 * which draws the drawable resource with its optional tint.
 */
package designsystem

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter

/** A drawable image called the compiled way ([UiComponents.iconImage]). */
object AppImage {
    fun image(modifier: Modifier?, resId: Int, description: String?, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int) =
        UiComponents.iconImage(modifier, resId, description, colorFilter, composer, changed, default)
}
