package billing

import feedback.viewmodel.DailyBlessingFeedbackViewModel

/**
 * One-argument bound function references (R8 merged them into one class): [caseIndex] selects the
 * receiver's method the argument goes to. Case 21: the feedback page's onInputChanged(text).
 */
class BillingClientCoroutine(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val caseIndex: Int,
) : kotlin.jvm.internal.u2ce_2(arity, flags, owner, receiver, name, signature), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            21 -> (receiver as DailyBlessingFeedbackViewModel).onInputChanged(value as String)
            else -> throw IllegalArgumentException("BillingClientCoroutine case $caseIndex")
        }
        return Unit
    }
}
