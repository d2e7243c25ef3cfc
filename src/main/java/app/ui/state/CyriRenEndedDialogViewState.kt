/*
 * Visibility and server tips for the dialog shown when a topic is missing.
 */
package app.ui.state

data class CyriRenEndedDialogViewState(
    val visible: Boolean,
    val tips: String,
)
