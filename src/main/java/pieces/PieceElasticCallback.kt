package pieces

/** A one-argument callback that does nothing, for a dialog whose actions are not set yet. */
class PieceElasticCallback(@Suppress("unused") private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}
