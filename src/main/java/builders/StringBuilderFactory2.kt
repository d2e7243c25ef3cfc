package builders

/** Builds the exception that SwitchFunction's opcode 3 throws for the value it was given. */
object StringBuilderFactory2 {
    @JvmStatic
    fun createException(value: Any?): IllegalStateException = IllegalStateException("Unexpected value: $value")
}
