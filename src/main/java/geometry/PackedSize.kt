package geometry

/** An integer size packed in a long (IntSize's layout: width in the high 32 bits, height in the low 32). */
data class PackedSize(val packed: Long) {
    val packedValue: Long get() = packed
}
