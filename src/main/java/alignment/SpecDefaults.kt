package alignment

/** Whether a failed paged request shows a toast (as by default, it does). */
object SpecDefaults {
    @JvmField
    val DEFAULT: () -> Boolean = { true }
}
