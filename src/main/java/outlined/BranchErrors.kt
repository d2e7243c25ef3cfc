package outlined

import androidx.compose.runtime.Composer

/** The error of a composable `when` that no branch matched, as compiled code throws it. */
object BranchErrors {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun noMatch(composer: Composer, key: Int, flag: Boolean): Throwable = NoWhenBranchMatchedException()
}
