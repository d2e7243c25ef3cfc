package styles

/** A label's text colour (packed ARGB) and size (sp). */
class LabelStyle(val color: Long, val fontSize: Float)
