package inject

/** A provider of the app's injection: get() gives the provided value. */
interface ValueProvider {
    fun get(): Any?
}
