package app.donation


/**
 * Single function object that stands for one of many bound member references, chosen by caseIndex.
 * The receiver it was built with must match the type that case expects.
 */
class ActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    // Selects which bound function this reference stands for
    @JvmField val caseIndex: Int
) : kotlin.jvm.internal.u2ce_2(arity, flags, owner, receiver, name, signature), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        // The cases live in ActionDispatcher.unused.kt (nothing constructs this class), so every
        // caseIndex throws here.
        when (caseIndex) {
            else -> throw IllegalArgumentException("No case for caseIndex $caseIndex")
        }
    }
}
