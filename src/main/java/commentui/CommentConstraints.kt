package commentui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/** The comment's background: it fills the whole layout, behind the content. */
object CommentConstraints : (ConstrainScope) -> Unit {
    val INSTANCE: CommentConstraints get() = this

    override fun invoke(scope: ConstrainScope) {
        scope.linkTo(scope.parent.start, scope.parent.top, scope.parent.end, scope.parent.bottom)
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.fillToConstraints
    }
}
