package app.callback

/** A choice made in a dialog (the speed dialog's option), handed to its view model. */
interface SelectCallback : (Any?) -> Unit
