package values

/** kotlin.Unit under an invented name. */
object UnitResult {
    @JvmField val VALUE: Unit = Unit
}
