package app.comment.ui2

import constraint.ConstraintDescriptor
import androidx.constraintlayout.compose.ConstrainScope
import references.ConstrainedLayoutRef as TypedHolder
import layoutref.ConstrainedLayoutRef
import unit.Dimension

/**
 * Pins start, top and bottom to the parent with zero margin. The argument must be a
 * ConstrainScope, or the cast throws.
 */
object AlignmentSpec : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        val scope = obj as ConstrainScope
        val start = scope.start
        val parent = scope.parent

        ConstrainedLayoutRef.linkTo(start, parent.start, 0.0f, 6)

        TypedHolder.linkTo(scope.top, parent.top, 0.0f, 6)

        TypedHolder.linkTo(scope.bottom, parent.bottom, 0.0f, 6)

        val width = Dimension(4f)
        scope.width = ConstraintDescriptor(width, null)

        // The height stretches between its constraints.
        scope.height = ConstraintDescriptor(null, "spread")
        return Unit
    }
}
