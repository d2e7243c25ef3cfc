package layoutsupport

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** The column measure policy, remembered in composition (the compiled call's form). */
object ColumnMeasuring {
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        layout.ColumnMeasurePolicies.columnMeasurePolicy(arrangement, alignment, composer, changed)
}
