package app.donation2

import callbacks.ActionCallback
import results.VoidResult

/**
 * Function reference whose target is selected by [caseIndex].
 */
class BaseViewModel(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : kotlin.jvm.internal.u2ce_2(arity, flags, owner, receiver, name, signature), ActionCallback {
    /**
     * The cases live in BaseViewModel.unused.kt (nothing constructs this class), so every
     * caseIndex throws here.
     */
    override fun invoke(): Any {
        when (this.caseIndex) {
            else -> throw IllegalArgumentException("No case for caseIndex $caseIndex")
        }
        return VoidResult.INSTANCE
    }
}
