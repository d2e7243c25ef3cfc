package outlined

import androidx.compose.runtime.Composer

/** Small helpers of compiled lambdas: an exhaustive when's failure, an integer fraction. */
object OutlinedHelpers {
    /** The failure of a when whose subject matched no branch. */
    @JvmStatic
    fun noBranchMatched(composer: Composer, key: Int, flag: Boolean): Throwable = NoWhenBranchMatchedException()

    /** [value] divided by [divisor], as the slide animations offset by half their size. */
    @JvmStatic
    fun fraction(divisor: Int, value: Int): Int = value / divisor
}
