package app.dispatch8

/** A reminder dialog's state: [flag] tells whether the entry tapped last is checked but not yet selected. */
class RemindDialogState {
    var flag = false
}
