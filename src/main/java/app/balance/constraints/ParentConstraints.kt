package app.balance.constraints

import androidx.constraintlayout.compose.ConstrainScope as ConstraintScope

/**
 * Pins the item to the parent's start and stretches it between the parent's top and bottom edges.
 */
object ParentConstraints : (ConstraintScope) -> Unit {
    override fun invoke(constrainAs: ConstraintScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
