package dao

/** A provider of the app's injection: get() gives the provided value. */
interface Callback {
    fun get(): Any
}
