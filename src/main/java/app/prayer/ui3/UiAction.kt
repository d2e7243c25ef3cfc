package app.prayer.ui3

/** A screen's click handler: bound view-model methods convert to it, and it is a () -> Unit. */
fun interface UiAction : () -> Unit
