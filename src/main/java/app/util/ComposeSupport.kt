package app.util

import androidx.compose.runtime.Composer

/** Small layout and animation helpers. */
object ComposeSupport {
    /** A slide offset: [value] (a full size) divided by [divisor], e.g. half of it out to the right for 2. */
    @JvmStatic
    fun scaledOffset(divisor: Int, value: Int): Int = value / divisor

    /**
     * A composable `when` that matched no branch: the empty group [key] of that branch, then the
     * error for the caller to throw.
     */
    @JvmStatic
    fun unmatchedBranch(composer: Composer, key: Int, @Suppress("UNUSED_PARAMETER") changed: Boolean): Throwable {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }
}
