package u640u2bf

import androidx.compose.ui.graphics.Color

/** Compose's Color under its R8 name. */
typealias u1d62_2 = Color

/** The Color of a packed value. */
fun u1d62_2(packed: Long): Color = Color(packed.toULong())

/** Color.Transparent as its packed value. */
val Color.Companion.ˈ: Long get() = Transparent.value.toLong()
