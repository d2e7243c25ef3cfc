package lambdas

import androidx.compose.foundation.lazy.LazyListScope
import listing.ListScreenState

/** The rows of [state]'s list as the list's content block; [kind] is the block's case in the compiled lambda. */
class ListContentLambda(val state: ListScreenState, val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        state.rows.invoke(scope)
    }
}
