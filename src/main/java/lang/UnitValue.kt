package lang

/** kotlin.Unit under an invented name. */
object UnitValue {
    @JvmField val instance: Unit = Unit
}
