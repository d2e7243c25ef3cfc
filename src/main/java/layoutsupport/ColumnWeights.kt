package layoutsupport

import androidx.compose.ui.Modifier

/** ColumnScope.weight(weight) called the compiled way (filling its share). */
object ColumnWeights {
    fun weight(modifier: Modifier, weight: Float): Modifier = weights.WeightModifiers.weight(weight, modifier, true)
}
