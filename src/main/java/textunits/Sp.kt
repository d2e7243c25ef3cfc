package textunits

/** n.sp as the packed TextUnit long the compiled text calls take (the text button's label). */
object Sp {
    @JvmStatic fun of(value: Int): Long = units.TextUnits.sp(value)
}
