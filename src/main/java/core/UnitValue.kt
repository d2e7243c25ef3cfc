package core

/** kotlin.Unit under an invented name. A class with a companion, since an object can't have its own INSTANCE field. */
class UnitValue private constructor() {
    companion object {
        @JvmField val instance: Unit = Unit
        @JvmField val INSTANCE: Unit = Unit
    }
}
