package callbacks

/**
 * A remembered no-argument callback of the compiled composables, chosen by [id]. Id 27 is the
 * blessing overlay's tap handler: it takes the tap so that nothing under the scrim receives it, and
 * does nothing else.
 */
class CallbackLambda(private val id: Int) : () -> Unit {
    override fun invoke() {
    }
}
