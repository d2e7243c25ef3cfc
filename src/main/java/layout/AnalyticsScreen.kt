package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** The column measure policy, remembered in composition, under the name compiled columns call. */
object AnalyticsScreen {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        AlignmentFactory.columnPolicy(arrangement, alignment, composer, changed)
}
