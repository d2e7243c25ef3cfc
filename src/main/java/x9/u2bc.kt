package x9

/** ʼ (U+02BC): R8-merged values; [ᵔ] is a chapter item's read state before its read flow answers: not read. */
object u2bc {
    @JvmField
    val ᵔ: Boolean = false
}
