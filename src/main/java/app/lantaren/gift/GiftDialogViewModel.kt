package app.lantaren.gift

import androidx.compose.runtime.u2be_2
import app.lantaren.LantaRenPageParameter
import kotlinx.coroutines.Job
import androidx.compose.runtime.MutableState
abstract class GiftDialogViewModel(
    parameter: LantaRenPageParameter,
) : DonationGoalRemindViewModel(parameter) {

    val state: MutableState<AudienceDonationGoalRemindDialogViewState> = u2be_2.ˎ(
        AudienceDonationGoalRemindDialogViewState(
            false,
            { },
            { },
            { },
        ),
    )

    var isPending: Boolean = false

    var job: Job? = null

    internal fun resetState() {
        // Writes a new value only while the dialog is shown, so resetting an already hidden dialog
        // leaves state untouched.
        if (state.value.visible) {
            state.value = AudienceDonationGoalRemindDialogViewState(
                false,
                { },
                { },
                { },
            )
        }

        // Cancel before clearing the field, so the dropped job does not keep running unreferenced.
        job?.cancel(null)
        job = null
    }

    /** The donation-goal reminder's "View" (LantaRenAction tag 28): the reminder closes and the room's donation goal loads anew. */
    fun onRemindViewed() {
        resetState()
        refresh()
    }
}

/** A copy with the given fields (the Java view state has no copy of its own). */
fun AudienceDonationGoalRemindDialogViewState.copy(
    visible: Boolean = this.visible,
    onClickView: () -> Any? = this.onClickView as () -> Any?,
    onClickDonate: () -> Any? = this.onClickDonate as () -> Any?,
    onClickClose: () -> Any? = this.onClickClose as () -> Any?,
): AudienceDonationGoalRemindDialogViewState =
    AudienceDonationGoalRemindDialogViewState(visible, onClickView, onClickDonate, onClickClose)
