package lambdas

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density

/** The magnifier's source center: the Offset [source] gives (kinds 12 and 13 read it the same way). */
class CenterLambda(val kind: Int, val source: () -> Any?) : (Density) -> Offset {
    override fun invoke(density: Density): Offset = source() as Offset
}
