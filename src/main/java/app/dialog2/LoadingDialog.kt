package app.dialog2

import androidx.compose.runtime.Composable

/** The loading dialog, while [state] is visible. */
@Composable
fun LoadingDialog(state: LoadingDialogViewState) {
    AppComponents.ExpandableTextWithState(state)
}
