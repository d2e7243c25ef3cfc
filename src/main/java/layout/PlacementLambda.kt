package layout

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Lambda

/** Placement blocks of measured children; [kind] 14 places [placeable] at the top start. */
class PlacementLambda(private val placeable: Placeable, private val kind: Int) :
    Lambda<Unit>(1), Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        when (kind) {
            14 -> with(scope) { placeable.placeRelative(0, 0) }
            else -> throw IllegalStateException("no placement $kind")
        }
    }
}
