package p

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

/**
 * androidx.core's WindowInsetsControllerCompat implementation base, R8-renamed: ʻᵢ sets light
 * status bars, ʻᵔ light navigation bars. Its per-API subclasses are u1d35u2be.*.
 */
open class u2bb_2(window: Window, host: u2bbu2c8.u2bf_2) {
    private val controller = WindowInsetsControllerCompat(window, host.view)

    fun ʻᵢ(light: Boolean) {
        controller.isAppearanceLightStatusBars = light
    }

    fun ʻᵔ(light: Boolean) {
        controller.isAppearanceLightNavigationBars = light
    }
}
