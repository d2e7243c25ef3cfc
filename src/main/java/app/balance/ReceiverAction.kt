/*
 * A bound function reference whose invoke resets loading flags on its receiver. Kind 0 treats the
 * receiver as a MyBalanceViewModel and any other kind as a GiftTopUpViewModel, so a mismatched
 * receiver throws ClassCastException.
 */
package app.balance

import app.audience.GiftTopUpViewModel
import app.api.BaseViewModel

import kotlin.jvm.internal.FunctionReferenceImpl

class ReceiverAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke() {
        when (kind) {
            0 -> BaseViewModel.resetLoadingFlags(receiver as MyBalanceViewModel)
            else -> BaseViewModel.resetLoadingFlags(receiver as GiftTopUpViewModel)
        }
    }
}
