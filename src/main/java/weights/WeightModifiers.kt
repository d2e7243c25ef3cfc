@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package weights

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier

/** RowScope/ColumnScope.weight(weight, fill) called the compiled way (the scopes add LayoutWeightElement). */
object WeightModifiers {
    @JvmStatic fun weight(weight: Float, modifier: Modifier, fill: Boolean): Modifier =
        modifier.then(LayoutWeightElement(weight, fill))
}
