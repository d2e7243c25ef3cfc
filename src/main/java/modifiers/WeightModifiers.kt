package modifiers

import androidx.compose.ui.Modifier
import app.util2.StringHashHelpers

/** Row/Column weight as the compiled code writes it (LayoutWeightElement). */
object WeightModifiers {
    @JvmStatic
    fun weighted(weight: Float, modifier: Modifier, fill: Boolean): Modifier =
        StringHashHelpers.withLayoutWeight(weight, modifier, fill)
}
