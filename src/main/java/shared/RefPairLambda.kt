package shared

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import cards.ListItemData
import kotlin.jvm.internal.Lambda

/**
 * Constraint blocks that place a view against a ref and an item; [kind] selects one
 * (21: a list item's tag, right of its title, or at the start when the item has no title).
 */
class RefPairLambda(private val kind: Int, private val ref: ConstrainedLayoutReference, private val item: Any?) :
    Lambda<Unit>(1), Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        when (kind) {
            21 -> {
                if ((item as ListItemData).title.isBlank()) {
                    scope.start.linkTo(scope.parent.start)
                } else {
                    scope.start.linkTo(ref.end, 8.dp)
                }
                scope.top.linkTo(ref.top)
                scope.bottom.linkTo(ref.bottom)
            }
            else -> throw IllegalStateException("no constraint block $kind")
        }
    }
}
