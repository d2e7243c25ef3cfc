package textunits

/** Packed text sizes (units.TextUnits) under the name the room cards use. */
object TextSizes {
    @JvmStatic fun sp(value: Int): Long = units.TextUnits.sp(value)
}
