// R8 merged these cases (other screens' bound view-model references: chatroom settings, room editor, live rooms, upcoming lives) into ActionDispatcher; nothing in this program constructs them, so they stay out of the build
import amen.blessed.app.BlessedApplication
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.launch.ActivityTracker
import app.analytics2.AnalyticsEvents
import analytics.AnalyticsLogger
import callbacks.ActionCallback
import chatroom.ChatroomSettingsViewModel
import chatroom.SettingUpdateCallback
import chatroom.SettingsResultHandler
import chatroom.UpdateSettingsTask
import com.facebook.appevents.u2c8_2
import app.dialog2.MessageDialogViewState
import dialogaction.DialogConfirmAction
import editor.ColorStop
import app.room.editor.EditorScheduleViewModel
import app.room.editor.RoomEditorViewModel
import fellowship.BaseLiveViewModel
import app.order.FellowshipLiveViewModel
import input.TextInputState
import analytics.AnalyticsViewModel
import launcher.CoroutineLauncher
import app.chat.session.LiveViewModel
import app.achievement.ui2.RoomSuspendLambda
import app.livestream.schedule.BookableItem
import app.livestream.schedule.OngoingRoom
import notification.NotificationChannelManager
import result.ActionResult
import result.ActionResultImpl
import app.bible.query.StringUtils
import tracking.RoomAnalyticsParams
import app.model.PickedBarrageStyle
import upcoming.ScheduleReminderTask
import upcoming.ScheduleReminderViewModel
import upcoming.UpcomingLiveDetailViewModel
import app.navigation.UpcomingLiveViewModel

            2 -> {
                val count = (p1 as Number).toInt()
                val viewModel = receiver as AnalyticsViewModel
                // The flag passed alongside count is count > 0, so a count of 0 gives false and a
                // count of 3 gives true.
                val state = TextInputState.copy(viewModel.currentState(), false, null, count, null, count > 0, 955)
                viewModel.inputState.value = state
                return unit
            }
            3 -> {
                var text = p1 as String
                val viewModel = receiver as AnalyticsViewModel
                val maxLength = viewModel.maxLength
                // Input longer than maxLength is cut to exactly maxLength. For example, with a max
                // of 100, a 130-character string keeps its first 100 characters and shows
                // "100/100".
                if (text.length > maxLength) {
                    text = text.substring(0, maxLength)
                }
                val state = TextInputState.copy(viewModel.currentState(), false, text, 0, "${text.length}/$maxLength", false, 989)
                viewModel.inputState.value = state
                return unit
            }
            4 -> {
                val enabled = p1 as Boolean
                val viewModel = receiver as ChatroomSettingsViewModel
                // Cases 4 and 5 always send both switches together. The switch that did not change
                // is read from its current value, so the update carries the full pair. A null
                // value here throws on the cast.
                val otherEnabled = viewModel.secondaryEnabled.value as Boolean
                val callback = SettingUpdateCallback(viewModel, enabled, 1)
                viewModel.jobRunner.execute(
                    UpdateSettingsTask(enabled, otherEnabled, null),
                    SettingsResultHandler(viewModel, callback, enabled, otherEnabled)
                )
                return unit
            }
            5 -> {
                val enabled = p1 as Boolean
                val viewModel = receiver as ChatroomSettingsViewModel
                val otherEnabled = viewModel.primaryEnabled.value as Boolean
                val callback = SettingUpdateCallback(viewModel, enabled, 0)
                viewModel.jobRunner.execute(
                    UpdateSettingsTask(otherEnabled, enabled, null),
                    SettingsResultHandler(viewModel, callback, otherEnabled, enabled)
                )
                return unit
            }
            6 -> {
                val item = p1 as Boolean
                (receiver as RoomEditorViewModel).toolbarElevated.value = item
                return unit
            }
            7 -> {
                val item = p1 as Boolean
                (receiver as RoomEditorViewModel).error.value = item
                return unit
            }
            8 -> {
                val item = p1 as ColorStop
                (receiver as RoomEditorViewModel).scrollTarget.value = item
                return unit
            }
            9 -> {
                val uri = p1 as Uri
                (receiver as RoomEditorViewModel).navigation.value = uri
                return unit
            }
            10 -> {
                val text = p1 as String
                // Text over 80 characters is passed to StringUtils.limit with 60. Text of 80
                // characters or fewer is stored unchanged.
                val limited = if (text.length > 80) StringUtils.limit(60, text) else text
                (receiver as RoomEditorViewModel).description.value = limited
                return unit
            }
            11 -> {
                val text = p1 as String
                val limited = if (text.length > 1000) StringUtils.limit(1000, text) else text
                (receiver as RoomEditorViewModel).captionFull.value = limited
                return unit
            }
            12 -> {
                val text = p1 as String
                val limited = if (text.length > 200) StringUtils.limit(200, text) else text
                (receiver as RoomEditorViewModel).voiceInputText.value = limited
                return unit
            }
            13 -> {
                val item = p1 as Boolean
                (receiver as RoomEditorViewModel).trailingAmountWarning.value = item
                return unit
            }
            14 -> {
                val text = p1 as String
                val limited = if (text.length > 120) StringUtils.limit(120, text) else text
                (receiver as RoomEditorViewModel).imageCaption.value = limited
                return unit
            }
            15 -> {
                val text = p1 as String
                (receiver as RoomEditorViewModel).setId(text)
                return unit
            }
            16 -> {
                val uri = p1 as Uri
                (receiver as EditorScheduleViewModel).imageUri.value = uri
                return unit
            }
            17 -> {
                val text = p1 as String
                val limited = if (text.length > 80) StringUtils.limit(80, text) else text
                (receiver as EditorScheduleViewModel).imageCaption.value = limited
                return unit
            }
            18 -> {
                val result = p1 as ActionResult
                val viewModel = receiver as EditorScheduleViewModel
                // Only a successful result clears the pending flag. On failure it stays as it was.
                if ((result as ActionResultImpl).isSuccess()) {
                    viewModel.pendingPrimaryAction.value = false
                }
                return unit
            }
            19 -> {
                val text = p1 as String
                val limited = if (text.length > 1000) StringUtils.limit(1000, text) else text
                (receiver as EditorScheduleViewModel).body.value = limited
                return unit
            }
            20 -> {
                val result = p1 as ActionResult
                val viewModel = receiver as EditorScheduleViewModel
                if ((result as ActionResultImpl).isSuccess()) {
                    viewModel.pendingSecondaryAction.value = false
                }
                return unit
            }
            22 -> {
                val room = p1 as OngoingRoom
                val viewModel: BaseLiveViewModel = receiver as LiveViewModel
                // Ordinal 0 unpins the sticker and logs the card click before launching. Ordinals
                // 1 and 2 only launch. Any other ordinal throws before anything is launched.
                val ordinal = (viewModel.barrageStyle.value as PickedBarrageStyle).ordinal
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        throw u2c9u2c9_2()
                    }
                } else {
                    viewModel.undoPinnedSticker()
                    AnalyticsLogger.logClick(
                        AnalyticsEvents.FellowshipLive, "chatroom_card", null, null,
                        RoomAnalyticsParams(room, 28), 12
                    )
                }
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, RoomSuspendLambda(viewModel, room, null, 1), 3)
                return unit
            }
            23 -> {
                val onShowRationale = p1 as ActionCallback
                val viewModel = receiver as ScheduleReminderViewModel
                val detail = viewModel.scheduleDetail
                // Without a schedule detail, this action does nothing.
                if (detail != null) {
                    val sdkInt = Build.VERSION.SDK_INT
                    val notificationsAllowed: Boolean
                    // From API 33, POST_NOTIFICATIONS is a runtime permission, and a result of 0
                    // from checkSelfPermission means granted. Below API 33, the app-wide
                    // notification switch is checked instead.
                    if (sdkInt >= 33) {
                        val application: BlessedApplication = u2c8_2.ʼ
                        notificationsAllowed = ContextCompat.checkSelfPermission(
                            application, "android.permission.POST_NOTIFICATIONS"
                        ) == 0
                    } else {
                        val application: BlessedApplication = u2c8_2.ʼ
                        notificationsAllowed = NotificationChannelManager(application).notificationManager.areNotificationsEnabled()
                    }
                    if (notificationsAllowed) {
                        CoroutineLauncher.launch(viewModel.scope, null, null, ScheduleReminderTask(viewModel, detail, null, 1), 3)
                    } else {
                        var showRationale = false
                        // A rationale can only be shown on API 33+ and only when there is a
                        // current activity. In every other case the flow falls through to a direct
                        // permission request.
                        if (sdkInt >= 33) {
                            val activity: Activity? = ActivityTracker.currentActivity()
                            if (activity != null) {
                                showRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                                    activity, "android.permission.POST_NOTIFICATIONS"
                                )
                            }
                        }
                        if (showRationale) {
                            onShowRationale.invoke()
                        } else {
                            // The request carries the detail, so the result can be handled in case
                            // 24.
                            viewModel.permissionRequests.request(detail)
                        }
                    }
                }
                return unit
            }
            24 -> {
                val granted = p1 as Boolean
                val viewModel = receiver as ScheduleReminderViewModel
                // A denied result does nothing. A granted result schedules the reminder only if
                // the detail is still present.
                if (granted) {
                    val detail = viewModel.scheduleDetail
                    if (detail != null) {
                        CoroutineLauncher.launch(viewModel.scope, null, null, ScheduleReminderTask(viewModel, detail, null, 1), 3)
                    }
                }
                return unit
            }
            25 -> {
                val item = p1 as BookableItem
                val viewModel: UpcomingLiveViewModel = receiver as UpcomingLiveDetailViewModel
                // The item is not acted on here. The dialog is shown with a confirm action that
                // carries the item, so the action runs only after the user confirms.
                val onConfirm = DialogConfirmAction(25, viewModel, item)
                val dialogState = viewModel.dialogState
                dialogState.value = MessageDialogViewState.copy(
                    dialogState.value as MessageDialogViewState, true, null, null, onConfirm, null, 382
                )
                return unit
            }
            26 -> {
                val item = p1 as BookableItem
                (receiver as UpcomingLiveDetailViewModel).onToggle(item)
                return unit
            }
            // Cases 26 and 27 behave the same way.
            27 -> {
                val item = p1 as BookableItem
                (receiver as UpcomingLiveDetailViewModel).onToggle(item)
                return unit
            }
            28 -> {
                val item = p1 as BookableItem
                val viewModel: UpcomingLiveViewModel = receiver as UpcomingLiveDetailViewModel
                val name = item.name
                viewModel.onItemSelected(item.id, name)
                return unit
            }
            else -> {
                // Every actionId not listed above lands here, so any unknown id is also cast to
                // BookableItem and FellowshipLiveViewModel.
                val item = p1 as BookableItem
                val viewModel = receiver as FellowshipLiveViewModel
                val dialogState = MessageDialogViewState.copy(
                    viewModel.bookingDialog.value as MessageDialogViewState, true,
                    null, null, DialogConfirmAction(26, viewModel, item), null, 382
                )
                viewModel.bookingDialog.value = dialogState
                return unit
            }
