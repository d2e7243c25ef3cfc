package handler

/** Callback of an SDK call that ends in an error [E] or a result [R]. */
interface ResultHandler<E, R> {
    fun onErrorResult(error: E)
    fun onSuccessResult(result: R)
}
