// Stand-in for Haze (dev.chrisbanes.haze), the backdrop-blur library, which is not in the build: a tint drawn over the blur.
package dev.chrisbanes.haze

import androidx.compose.ui.graphics.Color

class HazeTint(val color: Color) {
    companion object {
        @JvmField val DEFAULT: HazeTint? = null
    }
}
