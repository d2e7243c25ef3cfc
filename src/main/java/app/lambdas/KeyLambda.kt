package app.lambdas

/** A list item's content type, by kind (13: a plan's session row). */
class KeyLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = "PlanSession"
}
