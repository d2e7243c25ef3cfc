package text

/** The style block of the payment overlay's blur: it changes nothing beyond the style it is given. */
class BlurConfig(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = Unit
}
