package support

/** A factory of the app's injection: get() gives the provided value. */
interface ValueGetter {
    fun get(): Any?
}
