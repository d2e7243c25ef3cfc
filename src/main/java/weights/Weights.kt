package weights

import androidx.compose.ui.Modifier

/** RowScope/ColumnScope.weight under the name the compiled rows use (see WeightModifiers). */
object Weights {
    @JvmStatic fun weighted(weight: Float, modifier: Modifier, fill: Boolean): Modifier = WeightModifiers.weight(weight, modifier, fill)
}
