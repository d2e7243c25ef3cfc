package stranger

/** The message requests page's top bar: the delete-all action shows while there are requests ([canDelete]); [onDelete] asks to delete them. */
class StrangerListState(
    @JvmField val canDelete: Boolean,
    @JvmField val onDelete: () -> Unit,
)
