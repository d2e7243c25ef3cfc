package segments

/** One line's segment: the line's [start], the segment's [width] and its [left] edge, in pixels. */
data class Segment(val start: Float, val width: Float, val left: Float)
