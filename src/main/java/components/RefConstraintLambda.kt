package components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Lambda

/**
 * Constraint blocks that place a view against one ref; [kind] selects one: 0 a list item's label
 * under its title, 1 its description under the label, 2 its extra text beside the label; 3, 4
 * and 5 the content of a comment, description or original text over its background; 11 to 14
 * a profile menu divider or row under the row or divider above it.
 */
class RefConstraintLambda(private val ref: ConstrainedLayoutReference, private val kind: Int) :
    Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        when (kind) {
            0 -> {
                scope.top.linkTo(ref.bottom, 4.dp)
                scope.start.linkTo(scope.parent.start)
            }
            1 -> {
                scope.top.linkTo(ref.bottom, 4.dp)
                scope.linkTo(scope.parent.start, scope.parent.end)
                scope.width = Dimension.fillToConstraints
            }
            2 -> {
                scope.top.linkTo(ref.top)
                scope.start.linkTo(ref.end, 8.dp)
            }
            3, 4, 5 -> {
                scope.linkTo(ref.start, ref.top, ref.end, ref.bottom, 12.dp, 12.dp, 12.dp, 12.dp)
                scope.width = Dimension.fillToConstraints
            }
            11, 12, 13, 14 -> {
                scope.top.linkTo(ref.bottom)
                scope.linkTo(scope.parent.start, scope.parent.end)
                scope.width = Dimension.fillToConstraints
            }
            else -> throw IllegalStateException("no constraint block $kind")
        }
    }
}
