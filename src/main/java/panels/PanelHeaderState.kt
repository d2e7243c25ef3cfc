package panels

/** A panel's header: its [title]. */
class PanelHeaderState(val title: String)
