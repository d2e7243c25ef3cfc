package app.constraints

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraints placed against another element [ref]: [variant] 6 covers [ref] from edge to edge of
 * the parent (a background behind it); any other variant sits centred under [ref].
 */
class ReferenceConstraintBlock(private val ref: ConstrainedLayoutReference, private val variant: Int) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        when (variant) {
            6 -> {
                scope.top.linkTo(ref.top)
                scope.bottom.linkTo(ref.bottom)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.width = Dimension.fillToConstraints
                scope.height = Dimension.fillToConstraints
            }
            else -> {
                scope.top.linkTo(ref.bottom)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
            }
        }
    }
}
