/*
 * Draws one tag as a rounded chip in the app theme's chip colours. The body is called directly
 * with the caller's composer.
 */
package chips

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog2.AppTheme

/** Tag chips, called the compiled way. */
object Chips {
    /** One tag on a rounded chip (nothing for a null tag). */
    @JvmStatic
    fun chip(tag: String?, composer: Composer, changed: Int) {
        // The body captures tag, so nothing is composed when the tag is null.
        val body: @Composable () -> Unit = {
            if (tag != null) {
                // The outer 4dp padding sits outside the background as a margin, and the 12dp by
                // 6dp padding sits inside the chip around the text.
                Text(
                    tag,
                    Modifier.padding(4.dp).background(Color(AppTheme.colors.chipBackground.value.toULong()), RoundedCornerShape(16.dp))
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    color = Color(AppTheme.colors.chipText.value.toULong()), fontSize = 14.sp,
                )
            }
        }
        // Only the lowest bit of the caller's changed flags is passed on.
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
