package widgets

/** A widget list's entry: its event, if any, and what a tap on it does with that event. */
class WidgetEntry(val event: Any?, val onSelected: (Any) -> Unit)
