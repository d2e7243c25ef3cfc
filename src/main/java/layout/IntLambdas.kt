package layout

import outlined.OutlinedHelpers

/** The slide offsets' int scaling of BillingClientCoroutine's cases 23, 27 and 28, under the name they use: [OutlinedHelpers.fraction]. */
object IntLambdas {
    @JvmStatic
    fun withFactor(divisor: Int, value: Int?): Int = OutlinedHelpers.fraction(divisor, value!!)
}
