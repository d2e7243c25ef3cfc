package lang

/** kotlin.Unit under an invented name. */
object UnitValue {
    @JvmField val instance: kotlin.Unit = kotlin.Unit
}
