package profileui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Lambda

/**
 * A profile menu row placed under the divider [above]; [row] is the menu row above that divider,
 * whose width it shares. [kind] 1 is the faqs row, 0 the settings row (the last one, which also
 * ends the layout).
 */
class BetweenConstraintLambda(
    private val above: ConstrainedLayoutReference,
    private val row: ConstrainedLayoutReference,
    private val kind: Int,
) : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(above.bottom)
        scope.linkTo(row.start, row.end)
        scope.width = Dimension.fillToConstraints
        if (kind == 0) {
            scope.bottom.linkTo(scope.parent.bottom)
        }
    }
}
