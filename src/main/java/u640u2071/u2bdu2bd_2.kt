package u640u2071

import androidx.compose.ui.layout.LayoutCoordinates

/** R8-renamed androidx.compose.ui.layout.LayoutCoordinates. */
typealias u2bdu2bd_2 = LayoutCoordinates

/** size, packed as IntSize packs it (width in the high 32 bits, height in the low). */
fun LayoutCoordinates.ˈ(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
