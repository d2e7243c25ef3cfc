package app.api2

import app.values.ValueBox

/** Reads a value that may come wrapped in a [ValueBox]. */
fun interface ValueReader {
    fun read(value: Any?): Any?
}

object ValueReaders {
    /** Unwraps a [ValueBox]; any other value is read as it is. */
    @JvmField
    val defaultReader = ValueReader { value -> if (value is ValueBox) value.value else value }
}
