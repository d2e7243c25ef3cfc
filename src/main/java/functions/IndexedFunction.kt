package functions

/** A compiled (Int) -> Int picked by [kind]: 20 is the identity (the arrow popup's panel slides by its full height). */
class IndexedFunction(private val kind: Int) : (Int) -> Int {
    override fun invoke(value: Int): Int = value
}
