package checkbox

/** A checkbox row's item: [iconId] is the drawable it shows (TaskRunner task 21 resolves it). */
class CheckboxItem(val iconId: Int)
