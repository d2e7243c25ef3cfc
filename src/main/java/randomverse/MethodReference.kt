package randomverse

import amen.blessed.app.bible.internal.selector.BibleSelectorActivity

/**
 * A bound one-argument member reference of the bible pages' compiled lambdas; [caseId] picks the
 * member: 15 is the selector activity's onSelectVerseNo.
 */
class MethodReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseId: Int,
) : kotlin.jvm.internal.u2ce_2(arity, flags, owner, receiver, name, signature), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        (boundReceiver as BibleSelectorActivity).onSelectVerseNo(value as Int)
        return Unit
    }
}
