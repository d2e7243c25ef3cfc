package app.content

/**
 * A request's success callback, by [kind]: 12 is the answer to a plan's "added to my plans" report
 * ([captured] the plan), which needs no further handling.
 */
class ContentLambda(@JvmField val captured: Any?, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        check(kind == 12) { "ContentLambda kind $kind" }
    }
}
