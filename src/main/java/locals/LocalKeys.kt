package locals

/** Keys of composition values that the compiled state reads name. */
object LocalKeys {
    /** The default key: a read names it and takes the state's value unchanged. */
    @JvmField
    val DEFAULT: Any = Any()
}
