package verse

/** The transforms of two flows' latest values for combine; kind 3 (MultiStepSuspendLambda case 10): the pair of them. */
class PagePairTransforms(private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        3 -> Pair(first, second)
        else -> throw IllegalStateException("PagePairTransforms kind $kind")
    }
}
