package lambdas

/** Two callbacks run one after the other ([kind] 2: the room panel card's tap opens, then closes the panel). */
class DualCallbackLambda(
    private val first: () -> Unit,
    private val second: () -> Unit,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        first()
        second()
    }
}
