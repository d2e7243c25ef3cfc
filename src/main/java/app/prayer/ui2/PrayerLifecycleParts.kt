package app.prayer.ui2

import androidx.compose.runtime.MutableState
import app.prayer.ui3.SummaryDialogViewState

/** Whether the summary dialog shows. */
@Suppress("UNCHECKED_CAST")
val SummaryDialogViewState.isVisible: MutableState<Boolean>
    get() = visible as MutableState<Boolean>
