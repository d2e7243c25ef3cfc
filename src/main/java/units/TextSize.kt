package units

import androidx.compose.ui.unit.TextUnit

/** The TextUnit of a packed TextUnit long. */
fun TextSize(packed: Long): TextUnit = unpackTextUnit(packed)
