package stateholder

/** R8-merged no-argument lambdas; [caseIndex] picks the body. Case 0 is an empty callback (BlessingFunctionRef case 13). */
class InitialStateProvider(@JvmField val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> Unit
        else -> throw IllegalStateException("InitialStateProvider case $caseIndex")
    }
}
