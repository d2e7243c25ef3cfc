package pages

/**
 * A page section's callbacks (kinds 21 to 24: the two callbacks of the second page, then of the
 * first). They carry no state; the section hands them the value they act on, and no screen of the
 * app reacts to them, so they return without effect.
 */
class PageCallbackLambda(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}
