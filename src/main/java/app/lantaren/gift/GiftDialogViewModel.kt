package app.lantaren.gift

import androidx.compose.runtime.u2be_2
import app.lantaren.LantaRenPageParameter
import coroutines.LaunchedJob
import snapshot.MutableState

internal abstract class GiftDialogViewModel(
    parameter: LantaRenPageParameter,
) : DonationGoalRemindViewModel(parameter) {

    val state: MutableState<AudienceDonationGoalRemindDialogViewState> = u2be_2.ˎ(
        AudienceDonationGoalRemindDialogViewState(
            visible = false,
            onClickClose = { },
            onClickCallToAction = { },
            onClickRemindMeAgainLater = { },
        ),
    )

    var isPending: Boolean = false

    var job: LaunchedJob? = null

    internal fun resetState() {
        // Writes a new value only while the dialog is shown, so resetting an already hidden dialog
        // leaves state untouched.
        if (state.value.visible) {
            state.value = AudienceDonationGoalRemindDialogViewState(
                visible = false,
                onClickClose = { },
                onClickCallToAction = { },
                onClickRemindMeAgainLater = { },
            )
        }

        // Cancel before clearing the field, so the dropped job does not keep running unreferenced.
        job?.cancel(null)
        job = null
    }
}
