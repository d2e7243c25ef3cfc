package helpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Layout helpers as compiled composables call them. */
object LayoutHelpers {
    /** A `when` that matched no branch: opens and closes the group [key], and gives the error to throw. */
    @JvmStatic fun unmatchedBranch(composer: Composer, key: Int, node: Boolean): Throwable {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    /** RowScope.weight([weight]) on [modifier]; the callers fill ([fill] true). */
    @JvmStatic fun weight(weight: Float, modifier: Modifier, fill: Boolean): Modifier = arrangement.WeightModifiers.weight(modifier, weight)
}
