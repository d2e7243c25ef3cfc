package app.admin.viewstate

import amen.blessed.app.R
import androidx.compose.runtime.mutableStateOf
import callback.SharedCallback
import app.model.PickedBarrageStyle
import kotlinx.coroutines.Job
import app.launch.AppPreferences
import app.donation.RoomDetailViewModel
import util.getStringSafe
import app.lantaren.LantaRenConfirmDialogViewState
import app.lantaren.LantaRenPageParameter

class AlertAdminViewModel(parameter: LantaRenPageParameter) :
    RoomDetailViewModel(PickedBarrageStyle.Admin, parameter) {

    @JvmField
    val maxCharacters = 200
    @JvmField
    var alertSetting: Job? = null
    @JvmField
    val countdownState = mutableStateOf(
        AdminPageViewState(
            editTheRoomInfo = this::editTheRoomInfo,
            leaveTheRoom = this::leaveTheRoom,
            alertOnly = this::alertOnly,
            muteAndAlert = this::muteAndAlert,
            alertAndShutdown = AdminAlertAndShutdownViewState(
                label = getStringSafe(R.string.alert_and_shut_down),
                onAlertAndShutdownClick = this::alertAndShutdown
            )
        )
    )
    @JvmField
    val alertState = mutableStateOf(
        AdminFunctionDialogViewState(
            visible = false,
            title = R.string.send_alert_only,
            alertViewState = null,
            muteViewState = null,
            shutdownViewState = null,
            sendButtonIsEnabled = true,
            onSendClick = this::onClickSend,
            onDismissRequest = this::dismissAdminDialog
        )
    )
    @JvmField
    val confirmDialogState = mutableStateOf(
        LantaRenConfirmDialogViewState(
            false,
            "",
            "",
            getStringSafe(R.string.confirm_en),
            getStringSafe(R.string.cancel_en),
            SharedCallback(27),
            this::dismissAlertConfirmDialog
        )
    )

    /**
     * Each call builds a fresh form. No target is selected (-1), so send stays disabled until one
     * is picked, and the first template is preselected.
     */
    fun createAlertFormState(): AdminAlertViewState {
        val targets = ActionDetail.entries
        val templates = AppPreferences.analyticsTracker
            .getBiblePageGuideState()
            ?.announcements
            ?.mapNotNull { announcement ->
                val content = announcement.content
                // Null or blank contents are dropped. The list is empty when the guide state or
                // its announcements are null.
                if (content == null || content.isBlank()) null else content
            } ?: emptyList()
        val counterText = "0/$maxCharacters"
        return AdminAlertViewState(
            targets = targets,
            templates = templates,
            selectedTargetIndex = -1,
            selectedTemplateIndex = 0,
            customAlert = false,
            inputtedTemplate = "",
            numberOfCharactersInTemplate = counterText,
            onSelectAlertTarget = this::onSelectAlertTarget,
            onSelectAlertTemplate = this::onSelectAlertTemplate,
            switchCustomAlert = this::switchCustomAlert,
            onInputtedAlertTemplateChanged = this::onInputtedAlertTemplateChanged,
        )
    }

    /**
     * An absent (null) section counts as complete. Send is enabled only when every present section
     * has its required choices.
     */
    fun refreshSendEnabled() {
        val currentState = getAlertState()
        val alertState = currentState.alertViewState
        val alertEnabled = if (alertState == null) true else {
            val selectedTargetIndex = alertState.selectedTargetIndex
            val selectedTemplateIndex = alertState.selectedTemplateIndex
            val templates = alertState.templates
            val inputtedTemplate = alertState.inputtedTemplate
            val selectedTargetValid = selectedTargetIndex >= 0
            if (!selectedTargetValid) false else {
                // Index 0 with an empty template list still leaves send disabled.
                if (alertState.customAlert) inputtedTemplate.isNotBlank() else selectedTemplateIndex >= 0 && templates.isNotEmpty()
            }
        }
        val muteState = currentState.muteViewState
        val muteEnabled = if (muteState == null) true else muteState.selectedMuteTargetIndex >= 0 && muteState.selectedMuteTimeIndex >= 0
        val shutdownState = currentState.shutdownViewState
        val shutdownEnabled = if (shutdownState == null) true else shutdownState.selectedCountdownIndex >= 0
        val sendEnabled = alertEnabled && muteEnabled && shutdownEnabled
        // The state is re-read before writing, and written only when the flag flips, so an
        // unchanged flag leaves the state object as it is.
        val latestState = getAlertState()
        if (latestState.sendButtonIsEnabled != sendEnabled) {
            setAlertState(
                latestState.copy(
                    sendButtonIsEnabled = sendEnabled
                )
            )
        }
    }

    fun getAlertState(): AdminFunctionDialogViewState = alertState.value

    fun getCountdownState(): AdminPageViewState = countdownState.value

    fun setAlertState(value: AdminFunctionDialogViewState) {
        alertState.value = value
    }

    override fun onPageCleared() {}

    override fun onDestroy() {}

    override fun onStart() {}

    override fun onStop() {}

    override suspend fun onPause() {}

    override suspend fun onResume() {}

    /**
     * prepareAlertSend must finish before the base send runs.
     */
    override suspend fun awaitAlertSend() {
        prepareAlertSend()
        super.awaitAlertSend()
    }

    companion object {
        @JvmStatic
        fun showShutdownDialog(viewModel: AlertAdminViewModel) {
            viewModel.setAlertState(
                viewModel.getAlertState().copy(
                    visible = true,
                    title = R.string.shut_down,
                    alertViewState = viewModel.createAlertFormState(),
                    muteViewState = null,
                    shutdownViewState = AdminShutdownViewState(
                        countdownConfigurations = listOf(TimeOption(5), TimeOption(10), TimeOption(30)),
                        selectedCountdownIndex = -1,
                        onSelectCountdownTime = viewModel::onSelectCountdownTime
                    ),
                    sendButtonIsEnabled = false
                )
            )
        }
    }
}
