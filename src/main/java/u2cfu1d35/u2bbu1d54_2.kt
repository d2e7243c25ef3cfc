package u2cfu1d35

import androidx.compose.ui.geometry.Offset

/** ʻᵔ: R8-merged no-op lambdas picked by [kind]; 12 is a drag gesture's default start handler. */
class u2bbu1d54_2(val kind: Int) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {}
}
