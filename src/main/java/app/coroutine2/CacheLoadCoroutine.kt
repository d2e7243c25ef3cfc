@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.coroutine2

import app.model.HttpModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Coroutine body behind AbstractCacheCoroutine: mode 0 runs the block through execute,
// mode 1 calls the block with the owner's lazy value and unwraps the returned HttpModel
class CacheLoadCoroutine(
    val mode: Int,  // 0 = launch path, 1 = execute path
    val owner: AbstractCacheCoroutine,
    val block: Function2<Any?, Continuation<Any?>, Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>?, Any?> {
    /** The launch path (mode 0), as CallbackDispatcher's comment likes build it. */
    constructor(owner: AbstractCacheCoroutine, block: Function2<Any?, Continuation<Any?>, Any?>, completion: Continuation<Any?>?) :
        this(0, owner, block, completion)

    var label = 0

    /**
     * Copies mode, owner and block into a fresh instance whose label starts at 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CacheLoadCoroutine(mode, owner, block, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>?): Any? {
        // Each call starts its own instance, so two starts never share label state.
        return (create(scope, completion!!) as CacheLoadCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (mode == 0) {
            return when (label) {
                0 -> {
                    result.throwOnFailure()
                    // The label is set before execute, so when execute suspends, the next resume
                    // lands in the label 1 branch and returns the result as is.
                    label = 1
                    // reading the shared cache keeps the owner's statics initialized
                    AbstractCacheCoroutine.primaryCache
                    owner.execute(block, this)
                }
                1 -> {
                    result.throwOnFailure()
                    result.getOrNull()
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            // an unknown label and a failed first start are thrown as they are
            when (label) {
                0 -> result.throwOnFailure()
                1 -> {}
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                val outcome = if (label == 0) {
                    val value = owner.lazyValue.value
                    // The label is advanced before the block runs, so if the block suspends,
                    // resumption goes to the else branch.
                    label = 1
                    val returned = block.invoke(value, this)
                    if (returned === COROUTINE_SUSPENDED) {
                        return returned
                    }
                    returned
                } else {
                    result.throwOnFailure()
                    result.getOrNull()
                }

                // A result that is not an HttpModel throws ClassCastException, which the catch
                // below wraps with the fallback code.
                val model = outcome as HttpModel<*>
                if (!model.isSuccess()) {
                    // An unsuccessful model becomes a CodedException that carries the model's own
                    // code and message.
                    throw CodedException(model.code, model.msg)
                }
                return model.data
            } catch (e: Throwable) {
                AbstractCacheCoroutine.primaryCache
                // errors that are not coded yet get a fixed fallback code
                throw if (e is CodedException) e else CodedException(-20251019, e.message ?: "", e)
            }
        }
    }
}
