package references

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable

/** HorizontalAnchorable.linkTo as the compiled code calls it: margin in dp, the gone margin left at its default. */
object ConstrainedLayoutRef {
    @JvmStatic
    fun linkTo(anchor: HorizontalAnchorable, target: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int) =
        anchor.linkTo(target, margin.dp)
}
