package u674ufe73

import androidx.compose.ui.unit.IntOffset

/** ˋ (U+02CB): Compose's IntOffset boxed from its packed value (x high, y low). */
fun u2cb_2(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())
