package constraint

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.Dimension

/**
 * constraintlayout-compose's dimension description (an internal class) as the compiled code builds it:
 * a fixed dp value, or a symbol ("spread": fill the space between the constraints).
 */
fun ConstraintDescriptor(value: Dp?, valueSymbol: String?): Dimension = when {
    value != null -> Dimension.value(value)
    valueSymbol == "spread" -> Dimension.fillToConstraints
    else -> throw IllegalArgumentException("dimension $valueSymbol")
}
