package unit

import androidx.compose.ui.unit.constrainHeight

/** Constraints functions on the packed value, as compiled code calls them. */
object ConstraintsHelper {
    /** [height] coerced into the packed constraints' height range. */
    @JvmStatic
    fun constrainHeight(height: Int, constraints: Long): Int = androidx.compose.ui.unit.Constraints(constraints).constrainHeight(height)
}
