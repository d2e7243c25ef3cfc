package typography

/** A slide's offset from the content's full size: the content slides in from its whole size. [id] is the compiled lambda's. */
class OffsetLambda(private val id: Int) : (Int) -> Int {
    override fun invoke(fullSize: Int): Int = fullSize
}
