package lambdas

/**
 * Actions of the compiled screens, by [kind]: 27 (behind the top-up retention offer: back and taps
 * on the dimmed backdrop) does nothing, so only the offer's buttons close it.
 */
class BookingListLambda(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
