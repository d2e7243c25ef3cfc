package result

/** The failed Result of [error], as a request's waiting caller receives it. */
fun ResultBox(error: Throwable): Result<Nothing> = Result.failure(error)
