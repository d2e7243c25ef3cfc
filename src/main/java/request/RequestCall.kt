package request

import app.coroutine2.AbstractCacheCoroutine
import app.coroutine2.CacheLoadCoroutine
import kotlin.coroutines.Continuation

/** The call of a request [block] on [runner] (CacheLoadCoroutine's launch mode), in the compiled callers' argument order. */
fun RequestCall(runner: AbstractCacheCoroutine, block: Function2<Any?, Continuation<Any?>, Any?>, completion: Continuation<Any?>?) =
    CacheLoadCoroutine(0, runner, block, completion)
