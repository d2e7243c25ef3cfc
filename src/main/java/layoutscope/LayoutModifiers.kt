package layoutscope

import androidx.compose.ui.Modifier

/** RowScope/ColumnScope modifiers called the compiled way. */
object LayoutModifiers {
    /** weight([weight], [fill]) in a row or column. */
    fun weight(weight: Float, modifier: Modifier, fill: Boolean): Modifier = u2bfu2d1.u2bb_2.ᴵᴵ(weight, modifier, fill)
}
