package errors

import androidx.compose.runtime.Composer

/** Compose runtime helpers for a `when` over a sealed type that matched no branch. */
object ComposeErrors {
    /** An empty group under [key], then the exception the caller throws. */
    @JvmStatic
    fun noWhenBranch(composer: Composer, key: Int, unused: Boolean): NoWhenBranchMatchedException {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    @JvmStatic
    fun noBranch(composer: Composer, key: Int, unused: Boolean): NoWhenBranchMatchedException =
        noWhenBranch(composer, key, unused)

    @JvmStatic
    fun noBranchError(composer: Composer, key: Int, unused: Boolean): NoWhenBranchMatchedException =
        noWhenBranch(composer, key, unused)
}
