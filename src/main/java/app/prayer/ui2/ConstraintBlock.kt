/*
 * Supplies constraint lambdas for ConstraintLayout: invoke applies one of three fixed placements
 * to a ConstrainScope, picked by the variant given at construction. Variant 0 pins top, end and
 * bottom to the parent with a 92dp width and a height stretched between those links. Variant 1
 * spans the parent's width along its top. Any other value puts a 36dp square at the top, 16dp in
 * from the start.
 */
package app.prayer.ui2

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class ConstraintBlock(private val variant: Int) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        when (variant) {
            0 -> {
                val top = scope.parent.top
                scope.top.linkTo(top)
                scope.end.linkTo(scope.parent.end)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.width = Dimension.value(92.dp)
                scope.height = Dimension.fillToConstraints
            }
            1 -> {
                val parentStart = scope.parent.start
                scope.start.linkTo(parentStart)
                scope.top.linkTo(scope.parent.top)
                scope.end.linkTo(scope.parent.end)
                scope.width = Dimension.fillToConstraints
            }
            else -> {
                val parentStart = scope.parent.start
                scope.start.linkTo(parentStart, 16.dp)
                scope.top.linkTo(scope.parent.top)
                val size = 36.dp
                scope.width = Dimension.value(size)
                scope.height = Dimension.value(size)
            }
        }
    }

    companion object {
        @JvmField
        val CONSTRAINT_TOP = ConstraintBlock(0)

        @JvmField
        val CONSTRAINT_CENTER = ConstraintBlock(1)

        /**
         * Variant 2 falls into the else branch, so this shared instance places the 36dp square at
         * the top start.
         */
        @JvmField
        val CONSTRAINT_BOTTOM = ConstraintBlock(2)
    }
}
