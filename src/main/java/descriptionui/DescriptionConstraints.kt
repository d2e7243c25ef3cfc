package descriptionui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/** The description's background: it fills the whole layout, behind the text. */
object DescriptionConstraints : (ConstrainScope) -> Unit {
    val INSTANCE: DescriptionConstraints get() = this

    override fun invoke(scope: ConstrainScope) {
        scope.linkTo(scope.parent.start, scope.parent.top, scope.parent.end, scope.parent.bottom)
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.fillToConstraints
    }
}
