package widgets

/** A widget list's header: its [title]. */
class WidgetHeaderState(val title: String)
