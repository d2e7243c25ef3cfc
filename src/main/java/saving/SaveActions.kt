package saving

/** A save to the device's storage: what runs before it and the save itself. */
class SaveActions(val onPrepare: () -> Unit, val onSave: () -> Unit)
