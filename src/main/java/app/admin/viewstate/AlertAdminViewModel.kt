/*
 * An admin-role room view model that holds three Compose state values: the admin page's buttons,
 * the admin function dialog and an alert confirmation dialog. The alert-and-shutdown button goes
 * through showShutdownDialog, which opens the function dialog with a fresh alert form, a countdown
 * picker and send disabled. Each selection handler puts a copy of the dialog state, with the new
 * index or text, through setAlertState and then calls refreshSendEnabled. That method recomputes
 * the send flag from whichever sections are present.
 */
package app.admin.viewstate

import amen.blessed.app.R
import androidx.compose.runtime.mutableStateOf
import app.blessed.lambdas.BookingListLambda as SharedCallback
import app.model.RoomRole
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.donation.BaseRoomViewModel
import app.launch.AppPreferences
import app.donation.RoomDetailViewModel
import app.api.BaseViewModel.Companion.getStringSafe
import app.lantaren.LantaRenConfirmDialogViewState
import app.lantaren.LantaRenPageParameter
import app.chatroom.ChatroomExposeContinuation
import app.balancehistory.LantaRenAction

/**
 * The parent always receives RoomRole.Admin; only the page parameter comes from the caller.
 */
class AlertAdminViewModel(parameter: LantaRenPageParameter) :
    RoomDetailViewModel(RoomRole.Admin, parameter) {

    /**
     * Caps custom alert text and gives the counter its denominator, so the counter starts as
     * "0/200".
     */
    @JvmField
    val maxCharacters = 200
    @JvmField
    var alertSetting: Job? = null
    /**
     * Edit, leave and shutdown are bound to methods here, while alertOnly and muteAndAlert are
     * wrapped as LantaRenAction objects. The shutdown label is resolved once, at construction.
     */
    @JvmField
    val countdownState = mutableStateOf(
        AdminPageViewState(
            editTheRoomInfo = this::openRoomEditor,
            leaveTheRoom = this::leaveTheRoom,
            alertOnly = LantaRenAction(0, this, AlertAdminViewModel::class.java, "alertOnly", "alertOnly()V", 0, 8),
            muteAndAlert = LantaRenAction(0, this, AlertAdminViewModel::class.java, "muteAndAlert", "muteAndAlert()V", 0, 9),
            alertAndShutdown = AdminAlertAndShutdownViewState(
                text = getStringSafe(R.string.alert_and_shut_down),
                onClick = this::alertAndShutdown
            )
        )
    )
    /**
     * Starts hidden with all three sections null, which refreshSendEnabled would rate as sendable,
     * matching the initial true.
     */
    @JvmField
    val alertState = mutableStateOf(
        AdminFunctionDialogViewState(
            visible = false,
            title = R.string.send_alert_only,
            alertViewState = null,
            muteViewState = null,
            shutdownViewState = null,
            sendButtonIsEnabled = true,
            onClickSend = LantaRenAction(0, this, AlertAdminViewModel::class.java, "onClickSend", "onClickSend()V", 0, 4),
            dismissDialog = this::dismissAdminDialog
        )
    )
    /**
     * Starts hidden with two empty strings; the confirm and cancel labels are resolved at
     * construction.
     */
    @JvmField
    val alertConfirmDialogState = mutableStateOf(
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
     * No target is preselected (-1), so send stays off until one is chosen; template index 0 means
     * the first template.
     */
    fun createAlertFormState(): AdminAlertViewState {
        val targets = ActionDetail.entries
        // A null manage info or alert list gives an empty list, and null or blank contents are
        // dropped, so indices refer to the filtered list; for example ["Hi", " ", null] becomes
        // ["Hi"].
        val templates = AppPreferences
            .chatroomManageInfo
            ?.alertList
            ?.mapNotNull { announcement ->
                val content = announcement.content
                if (content == null || content.isBlank()) null else content
            } ?: emptyList()
        // Matches what onInputtedAlertTemplateChanged writes for empty input.
        val counterText = "0/$maxCharacters"
        return AdminAlertViewState(
            targets = targets,
            templates = templates,
            selectedTargetIndex = -1,
            selectedTemplateIndex = 0,
            customAlert = false,
            inputtedTemplate = "",
            inputTips = counterText,
            onSelectTarget = this::onSelectAlertTarget,
            onSelectTemplate = this::onSelectAlertTemplate,
            switchCustomAlert = this::switchCustomAlert,
            onInputtedTemplateChanged = this::onInputtedAlertTemplateChanged,
        )
    }

    /**
     * A null section counts as satisfied. The alert needs a target and either non-blank custom
     * text or a template index with a non-empty list; mute needs both indices, and shutdown needs
     * a countdown. For example, a freshly opened shutdown dialog has target -1, so send is off;
     * choosing target 0 and countdown 1 with templates present turns it on.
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
                if (alertState.customAlert) !inputtedTemplate.isNullOrBlank() else selectedTemplateIndex >= 0 && !templates.isNullOrEmpty()
            }
        }
        val muteState = currentState.muteViewState
        val muteEnabled = if (muteState == null) true else muteState.selectedMuteTargetIndex >= 0 && muteState.selectedMuteTimeIndex >= 0
        val shutdownState = currentState.shutdownViewState
        val shutdownEnabled = if (shutdownState == null) true else shutdownState.selectedCountdownIndex >= 0
        val sendEnabled = alertEnabled && muteEnabled && shutdownEnabled
        // Re-reads the state and writes only when the flag actually changes, so an unchanged
        // result sets no new value.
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

    /**
     * Mutes [userId] in [roomId] for [type] minutes (an [AdminAction]'s type) through the first commit's
     * ChatroomExposeContinuation variant 7 (a refused one is toasted); returns whether the backend took it.
     */
    suspend fun applyAction(roomId: String, userId: String, type: Int): Boolean =
        runCatching { ChatroomExposeContinuation(this, roomId, userId, type).invoke(null) }.isSuccess

    fun getCountdownState(): AdminPageViewState = countdownState.value

    /**
     * The single write point that every handler below goes through; it replaces the whole value.
     */
    fun setAlertState(value: AdminFunctionDialogViewState) {
        alertState.value = value
    }

    fun onPageCleared() {}

    fun onDestroy() {}

    /**
     * These overrides do not call super, so the parent's behaviour for these hooks is replaced,
     * not extended.
     */
    override fun onStart() {}

    override fun onStop() {}

    override suspend fun onPause() {}

    override suspend fun onResume() {}

    override suspend fun refreshRoom() {
        // The parent's loading flag is raised before the parent refresh runs.
        loading.set(true)
        super.refreshRoom()
    }

    /** Leaves the room, then closes the page. */
    fun leaveTheRoom() {
        // Running in viewModelScope lets the suspend exitRoom finish before the default event is
        // emitted; cancelling the scope drops both.
        viewModelScope.launch {
            exitRoom()
            BaseRoomViewModel.emitDefaultEvent(this@AlertAdminViewModel)
        }
    }

    fun alertAndShutdown() {
        // The opening logic lives in the @JvmStatic companion function and receives this view
        // model explicitly.
        showShutdownDialog(this)
    }

    /** The admin dialog closed: the first commit's LantaRenAction tag 3. */
    fun dismissAdminDialog() = LantaRenAction(0, this, AlertAdminViewModel::class.java, "dismissAdminDialog", "dismissAdminDialog()V", 0, 3).invoke()

    /** The alert confirmation's confirm: the dialog closes, then its confirmed action (its left button) runs. */
    fun onConfirm() {
        // Read before dismissing, so the action that runs is the one the dialog showed, even if
        // dismissing replaces the dialog state.
        val confirmed = alertConfirmDialogState.value.onClickLeftButton
        dismissAlertConfirmDialog()
        confirmed.invoke()
    }

    /** The alert confirmation closed, its confirmed action reset: the first commit's LantaRenAction tag 5. */
    fun dismissAlertConfirmDialog() =
        LantaRenAction(0, this, AlertAdminViewModel::class.java, "dismissAlertConfirmDialog", "dismissAlertConfirmDialog()V", 0, 5).invoke()

    fun onSelectAlertTarget(index: Any?) {
        // The parameter is Any?, so a non-Int value throws ClassCastException here; the same holds
        // for the other index handlers.
        updateAlertForm { it.copy(selectedTargetIndex = index as Int) }
    }

    fun onSelectAlertTemplate(index: Any?) {
        updateAlertForm { it.copy(selectedTemplateIndex = index as Int) }
    }

    fun switchCustomAlert(custom: Any?) {
        // A non-Boolean value throws ClassCastException.
        updateAlertForm { it.copy(customAlert = custom as Boolean) }
    }

    /** A custom alert keeps at most [maxCharacters] characters; the counter shows how many it has. */
    fun onInputtedAlertTemplateChanged(text: Any?) {
        // Longer input is truncated, not rejected; a 250-character paste keeps the first 200, and
        // the counter shows "200/200".
        val input = (text as String).take(maxCharacters)
        updateAlertForm { it.copy(inputtedTemplate = input, inputTips = "${input.length}/$maxCharacters") }
    }

    fun onSelectMuteTarget(index: Any?) {
        // Does nothing when the dialog has no mute section, as in the shutdown dialog.
        val muteState = getAlertState().muteViewState ?: return
        // The copy is based on a fresh read of the dialog state, with only the mute section
        // replaced.
        setAlertState(getAlertState().copy(muteViewState = muteState.copy(selectedMuteTargetIndex = index as Int)))
        refreshSendEnabled()
    }

    fun onSelectMuteTime(index: Any?) {
        val muteState = getAlertState().muteViewState ?: return
        setAlertState(getAlertState().copy(muteViewState = muteState.copy(selectedMuteTimeIndex = index as Int)))
        refreshSendEnabled()
    }

    fun onSelectCountdownTime(index: Any?) {
        // Does nothing when no shutdown section is shown.
        val shutdownState = getAlertState().shutdownViewState ?: return
        setAlertState(getAlertState().copy(shutdownViewState = shutdownState.copy(selectedCountdownIndex = index as Int)))
        refreshSendEnabled()
    }

    /**
     * Shared path for alert-form edits: a no-op without a form, otherwise it swaps in the changed
     * form and recomputes send.
     */
    private fun updateAlertForm(change: (AdminAlertViewState) -> AdminAlertViewState) {
        val form = getAlertState().alertViewState ?: return
        setAlertState(getAlertState().copy(alertViewState = change(form)))
        refreshSendEnabled()
    }

    companion object {
        @JvmStatic
        fun showShutdownDialog(viewModel: AlertAdminViewModel) {
            // Opens the dialog titled shut_down with a new alert form, no mute section and
            // countdown options 5, 10 and 30 with none chosen. Send stays disabled until
            // refreshSendEnabled passes.
            viewModel.setAlertState(
                viewModel.getAlertState().copy(
                    visible = true,
                    title = R.string.shut_down,
                    alertViewState = viewModel.createAlertFormState(),
                    muteViewState = null,
                    shutdownViewState = AdminShutdownViewState(
                        times = listOf(TimeOption(5), TimeOption(10), TimeOption(30)),
                        selectedCountdownIndex = -1,
                        onSelectCountdownTime = viewModel::onSelectCountdownTime
                    ),
                    sendButtonIsEnabled = false
                )
            )
        }
    }
}
