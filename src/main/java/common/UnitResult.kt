package common

/** kotlin.Unit under an invented name. A class with a companion, since an object can't have its own INSTANCE field. */
class UnitResult private constructor() {
    companion object {
        @JvmField val INSTANCE: Unit = Unit
    }
}
