package network

/** A source that fetches one value from the server. */
interface Fetchable<T> {
    suspend fun fetch(): T
}
