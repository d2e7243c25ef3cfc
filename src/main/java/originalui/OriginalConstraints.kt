package originalui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/** The original text block's background: it fills the whole layout, behind the text. */
object OriginalConstraints : (ConstrainScope) -> Unit {
    val INSTANCE: OriginalConstraints get() = this

    override fun invoke(scope: ConstrainScope) {
        scope.linkTo(scope.parent.start, scope.parent.top, scope.parent.end, scope.parent.bottom)
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.fillToConstraints
    }
}
