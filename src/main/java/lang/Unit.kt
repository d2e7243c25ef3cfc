package lang

/** kotlin.Unit under an invented name, as Java callers read it (`Unit.instance`). */
class Unit private constructor() {
    companion object {
        @JvmField val instance: kotlin.Unit = kotlin.Unit
    }
}
