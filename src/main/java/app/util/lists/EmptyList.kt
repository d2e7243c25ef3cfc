package app.util.lists

/** kotlin.collections.EmptyList under an invented name: EmptyList.INSTANCE = emptyList() (a class with a companion, since an object has its own INSTANCE). */
class EmptyList private constructor() {
    companion object {
        @JvmField val INSTANCE: List<Nothing> = emptyList()
    }
}
