package constraints

import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

typealias ConstraintLayoutScope = androidx.constraintlayout.compose.ConstraintLayoutScope

/** constrainAs as compiled code calls it: the modifier first, then the ref and the constraint block. */
@Suppress("UNCHECKED_CAST")
fun ConstraintLayoutScope.constrainAs(modifier: Modifier, ref: ConstrainedLayoutReference, block: Function1<*, *>): Modifier =
    modifier.constrainAs(ref, block as (ConstrainScope) -> Unit)
