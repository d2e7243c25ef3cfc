package di

/** A provider of the app's injection: get() gives the provided value. */
interface InstanceSource {
    fun get(): Any?
}
