@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package weights

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier

/** Modifier.weight(weight, fill) of a Row or Column child, as compiled code calls it. */
object Weights {
    @JvmStatic fun weighted(weight: Float, modifier: Modifier, fill: Boolean): Modifier =
        modifier.then(LayoutWeightElement(weight, fill))
}
