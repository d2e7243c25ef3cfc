package n1

/** kotlin.ResultKt's throwOnFailure (internal to Kotlin) under the holder name that R8 gave it here. */
object ResultUtils {
    @JvmStatic
    fun throwOnFailure(result: Any?) = u2bb_2.ʻˊ(result)
}
