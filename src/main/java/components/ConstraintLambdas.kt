package components

import androidx.constraintlayout.compose.ConstrainScope

/** Constraint blocks of a list item that depend on no other ref. */
object ConstraintLambdas {
    /** The title: at the top start. */
    @JvmField
    val title: (ConstrainScope) -> Unit = { scope ->
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
    }

    /** The selector icon: at the top end. */
    @JvmField
    val icon: (ConstrainScope) -> Unit = { scope ->
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
    }
}
