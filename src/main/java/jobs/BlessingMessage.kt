package jobs

/** Makes a value on demand (SwitchedSupplier's case 16 is the lazy that asks it once). */
fun interface BlessingMessage {
    fun create(): Any?
}
