package app.prayer.ui3

import androidx.compose.runtime.MutableState
import app.model.GptStatus

// The prayer home page's states built with the parameter names its view model uses.

fun SummaryDialogViewState(
    show: MutableState<Boolean>,
    viewState: MutableState<PrayerStateHolder>,
    onDismiss: () -> Unit,
): SummaryDialogViewState = SummaryDialogViewState(show as MutableState<*>, viewState, UiAction(onDismiss))
