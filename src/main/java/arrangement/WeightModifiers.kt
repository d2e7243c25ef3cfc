/*
 * Appends a filling weight to a modifier outside Row or Column scope, reaching Compose's internal
 * weight element through the suppression.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package arrangement

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier

/** ColumnScope/RowScope.weight(weight) (fill = true) called the compiled way. */
object WeightModifiers {
    @JvmStatic fun weight(modifier: Modifier, weight: Float): Modifier = modifier.then(LayoutWeightElement(weight, true))
}
