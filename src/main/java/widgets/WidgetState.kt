package widgets

/** A home-screen widget's preview: its [title] over its [lines]. */
class WidgetState(val title: String, val lines: List<String>)
