package inject

/** A provider of the app's injection: get() gives the provided value. */
interface InstanceProvider {
    fun get(): Any
}
