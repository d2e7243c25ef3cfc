package textlayout

/** A laid-out text's [lines], as the line segments below it read them. */
class TextLayoutInfo(@JvmField val lines: LineMetrics)
