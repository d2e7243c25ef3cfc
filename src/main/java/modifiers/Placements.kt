package modifiers

import androidx.compose.ui.Alignment

/** Alignments of the achievement pages' boxes: BASE centred, ALTERNATE top-centred. */
object Placements {
    @JvmField
    val BASE: Alignment = Alignment.Center

    @JvmField
    val ALTERNATE: Alignment = Alignment.TopCenter
}
