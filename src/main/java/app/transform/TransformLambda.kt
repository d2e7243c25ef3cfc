package app.transform

/** A state's value mapped, by kind (10: a search's results, cleared as its text changes). */
class TransformLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = emptyList<Any?>()
}
