// Stand-in for Haze (dev.chrisbanes.haze), the backdrop-blur library, which is not in the build: a blur style.
package dev.chrisbanes.haze

import androidx.compose.ui.graphics.Color

/** backgroundColor, tint and blurRadius (dp); [defaults] is the compiled default mask of the rest. */
class HazeStyle(val backgroundColor: Color, val tint: HazeTint?, val blurRadius: Float, defaults: Int)
