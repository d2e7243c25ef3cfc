package app.ui.compose

/** A two-state confirmation (active / inactive): the title and the two answers each state shows. */
interface AdminAlertViewState {
    val activeTitle: String
    val activeConfirm: () -> Unit
    val activeDismiss: () -> Unit
    val inactiveTitle: String
    val inactiveConfirm: () -> Unit
    val inactiveDismiss: () -> Unit
}
