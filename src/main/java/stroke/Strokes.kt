package stroke

/** A border's stroke as the compiled composables build it: [width] in dp, [brush] the colour's packed value. */
class Stroke(@JvmField val width: Int, @JvmField val brush: Long)

object Strokes {
    @JvmStatic
    fun of(color: Long, width: Int): Stroke = Stroke(width, color)
}
