package textlayout

/** The horizontal extent of each laid-out line, in pixels: where it starts and ends. */
class LineMetrics(private val starts: FloatArray, private val ends: FloatArray) {
    val count: Int get() = starts.size

    fun start(index: Int): Float = starts[index]

    fun end(index: Int): Float = ends[index]

    fun size(index: Int): Float = ends[index] - starts[index]
}
