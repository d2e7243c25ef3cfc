package menuactions

/** A menu's click action. */
class MenuActions(val onClick: () -> Unit)
