package app.balancehistory

/**
 * A bound reference to a method without arguments; [kind] selects the method: 0 is the balance
 * history view model's dismissTimePicker().
 */
class NoArgMethodReference(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> (receiver as BalanceHistoryViewModel).dismissTimePicker()
        }
    }
}
