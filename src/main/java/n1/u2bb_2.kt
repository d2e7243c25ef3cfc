@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package n1

/** R8-renamed kotlin.ResultKt (internal to Kotlin, hence the Suppress): ʻˊ = throwOnFailure, ʿʿ = createFailure. */
object u2bb_2 {
    @JvmStatic
    fun ʻˊ(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    @JvmStatic
    fun ʿʿ(exception: Throwable): Any = createFailure(exception)
}
