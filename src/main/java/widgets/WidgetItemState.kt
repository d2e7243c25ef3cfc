package widgets

/** A widget list's item: its [label]; a tap calls [onClick]. */
class WidgetItemState(val label: String, val onClick: () -> Unit)
