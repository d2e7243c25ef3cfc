package result

/** The failed Result of [error], as a request's waiting caller receives it. */
fun ResultBox(error: Throwable): Result<Nothing> = Result.failure(error)

/** [value], as a call returning a Result gives it without suspending, boxed as a Result (a failure stays one). */
fun boxResult(value: Any?): Any = Result.success(value)
