package remindercard

/** A reminder card: its [title] over its [subtitle]; a tap calls [onClick], its close mark [onClose]. */
class ReminderCardState(val title: String, val subtitle: String, val onClick: () -> Unit, val onClose: () -> Unit)
