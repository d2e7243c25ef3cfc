package app.geometry

/** A point packed into one long: x in the high 32 bits, y in the low 32 bits, each a float's bits. */
class PackedPoint(@JvmField val raw: Long) {
    companion object {
        /** Whether either coordinate of the packed point [raw] is NaN. */
        @JvmStatic
        fun isNaN(raw: Long): Boolean =
            Float.fromBits((raw ushr 32).toInt()).isNaN() || Float.fromBits(raw.toInt()).isNaN()
    }
}
