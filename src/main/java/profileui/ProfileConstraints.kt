package profileui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/** The first profile menu row (balance): at the top, across the whole width. */
object ProfileConstraints : (ConstrainScope) -> Unit {
    val INSTANCE: ProfileConstraints get() = this

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.linkTo(scope.parent.start, scope.parent.end)
        scope.width = Dimension.fillToConstraints
    }
}
