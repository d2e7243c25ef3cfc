package base

/** Sends a request body to the backend and gives its result. */
interface RequestScope {
    suspend fun request(body: Any): Any?
}
