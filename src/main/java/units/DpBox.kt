package units

import androidx.compose.ui.unit.Dp

/** Compose's Dp boxed for Java, which can't call its constructor. */
object DpBox {
    /** A boxed Dp of [value] dp. */
    @JvmStatic
    fun box(value: Float): Any = Dp(value)
}
