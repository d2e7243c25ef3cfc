package panels

/** A panel's item: its [label]; a tap calls [onClick]. */
class PanelItemState(val label: String, val onClick: () -> Unit)
