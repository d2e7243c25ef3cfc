package systembars

import android.view.Window
import androidx.core.view.WindowCompat

/** androidx.core's WindowCompat under the name BaseActivity uses. */
object WindowInsetsHelper {
    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) =
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}
