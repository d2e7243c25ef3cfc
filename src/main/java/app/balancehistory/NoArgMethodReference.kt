package app.balancehistory

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a method without arguments; [kind] selects the method: 0 is the balance
 * history view model's dismissTimePicker().
 */
class NoArgMethodReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke() {
        when (kind) {
            else -> (boundReceiver as BalanceHistoryViewModel).dismissTimePicker()
        }
    }
}
