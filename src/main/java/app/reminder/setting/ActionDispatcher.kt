/*
 * Routes one-argument UI callbacks to view model actions. Each ActionDispatcher instance carries a
 * fixed actionId and a receiver, and invoke casts both the argument and the receiver to the types
 * that id expects before acting. Reminder settings ids check notification and full-screen-intent
 * capability before toggling a mode. Text ids clamp strings to fixed lengths before writing them
 * into state holders. Chatroom ids send a settings update carrying both toggles, and schedule and
 * upcoming-live ids launch reminder tasks or put confirm actions into dialog state. A receiver or
 * argument of the wrong type for the id fails with ClassCastException at the cast.
 */
package app.reminder.setting


import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build

import kotlin.jvm.internal.u2ce_2



import callbacks.Callback



import common.UnitResult

import core.AppContext













import app.reminder.ReminderManager
import app.chat.session.FaqViewModel
import androidx.compose.ui.focus.FocusState
import app.bible.query.StringUtils
import app.dialog2.MessageDialogViewState
import app.livestream.schedule.Bookable as BookableItem
import app.order.FellowshipLiveViewModel
import app.room.editor.ColorStop
import app.room.editor.EditorScheduleViewModel
import app.room.editor.RoomEditorViewModel
import dialogaction.DialogConfirmAction
import app.navigation.UpcomingLiveDetailViewModel
import app.navigation.UpcomingLiveViewModel
import amen.blessed.app.BlessedApplication
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.launch.ActivityTracker
import callbacks.ActionCallback
import com.facebook.appevents.u2c8_2
import launcher.CoroutineLauncher
import androidx.lifecycle.viewModelScope
import app.analytics2.PageRoute as AnalyticsEvents
import analytics.AnalyticsLogger
import app.chat.session.LiveViewModel as BaseLiveViewModel
import app.chat.session.LiveViewModel
import app.achievement.ui2.RoomSuspendLambda
import app.livestream.schedule.OngoingRoom
import tracking.RoomAnalyticsParams
import app.model.RoomRole
import notification.NotificationChannelManager
import upcoming.ScheduleReminderTask
import app.navigation.UpcomingLiveDetailViewModel as ScheduleReminderViewModel
import chatroom.settings.ChatroomSettingsState as ChatroomSettingsViewModel
import chatroom.SettingUpdateCallback
import chatroom.settings.ToggleEnqueuer as SettingsResultHandler
import chatroom.UpdateSettingsTask
import app.audience.AudienceFeedbackDialogViewState as TextInputState
import analytics.AnalyticsViewModel






/**
 * Bound function reference whose [invoke] dispatches to the view model action selected by [actionId].
 */
class ActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val actionId: Int
) : u2ce_2(arity, flags, owner, receiver, name, signature), Callback {

    /**
     * Picks the action by actionId. Ids 0 through 28 have their own branches, and any other value
     * falls to the last branch, which expects a FellowshipLiveViewModel receiver. Branches that
     * finish return UnitResult.INSTANCE.
     */
    override fun invoke(p1: Any?): Any? {
        val unit = UnitResult.INSTANCE
        when (actionId) {
            0 -> {
                val option = p1 as ReminderOption
                val viewModel = receiver as ReminderSettingsViewModel
                // Every toggle attempt first clears any parked type, so selectedSection only ever
                // holds the type from the latest attempt that was blocked.
                viewModel.selectedSection = null
                val reminderManager = viewModel.preferenceStore
                val enabled = option.turnedOn
                val reminderType = option.reminderType
                // Checks run only when turning a mode on, that is when the option is currently
                // off. Turning a mode off goes straight to setModeEnabled.
                if (!enabled) {
                    // Ordinal 0 needs only notifications, and ordinal 1 also needs the full-screen
                    // intent capability. Any other ordinal throws NoWhenBranchMatchedException
                    // before anything changes.
                    val ordinal = viewModel.uiState.value.detail.reminderMode.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw NoWhenBranchMatchedException()
                        }
                        // Without notifications the permission dialog is shown for this option and
                        // the mode is left unchanged.
                        if (!(reminderManager as ReminderManager).areNotificationsEnabled()) {
                            viewModel.showRequestNotificationsPermissionDialog(option)
                            return unit
                        }
                        // When this check fails, the toggle is not applied. The type is parked in
                        // selectedSection so it can be picked up after the user returns.
                        if (!(reminderManager as ReminderManager).canUseFullScreenIntent()) {
                            viewModel.selectedSection = reminderType
                            var settingsOpened = false
                            // The full-screen intent settings screen is opened only on API 34 and
                            // above. On lower versions nothing is launched and
                            // isEnabled ends up false.
                            if (Build.VERSION.SDK_INT >= 34) {
                                try {
                                    val intent = Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT")
                                    // The package URI points the settings screen at this app's own
                                    // entry.
                                    intent.data = Uri.fromParts("package", AppContext.get().packageName, null)
                                    // Starting an activity from a non-Activity context requires
                                    // FLAG_ACTIVITY_NEW_TASK, so the flag keeps the launch valid
                                    // whatever context AppContext.get() returns.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    AppContext.get().startActivity(intent)
                                    settingsOpened = true
                                } catch (e: Throwable) {
                                    // A throw from startActivity, such as no activity handling the
                                    // action, is logged with an empty message if it has none, and
                                    // settingsOpened stays false.
                                    AppContext.logError(e.message ?: "")
                                }
                            }
                            viewModel.isEnabled = settingsOpened
                            return unit
                        }
                    } else if (!(reminderManager as ReminderManager).areNotificationsEnabled()) {
                        viewModel.showRequestNotificationsPermissionDialog(option)
                        return unit
                    }
                }
                // Reached when turning off, or when every check for the current mode passes. The
                // new state is the inverse of turnedOn, so turnedOn false gives true.
                viewModel.setModeEnabled(reminderType, !enabled)
                return unit
            }
            1 -> {
                // Shows the permission dialog for the option without checking the current
                // permission state.
                val option = p1 as ReminderOption
                (receiver as ReminderSettingsViewModel).showRequestNotificationsPermissionDialog(option)
                return unit
            }
            2 -> {
                val count = (p1 as Number).toInt()
                val viewModel = receiver as AnalyticsViewModel
                // The count fills the third argument, and count > 0 fills the sixth. A count of 0
                // gives false there, and any positive count gives true.
                val state = TextInputState.copy(viewModel.currentState(), false, null, count, null, count > 0, 955)
                viewModel.inputState.value = state
                return unit
            }
            3 -> {
                var text = p1 as String
                val viewModel = receiver as AnalyticsViewModel
                val maxLength = viewModel.maxLength
                // Text longer than maxLength is cut to its first maxLength characters. With
                // maxLength 5, "abcdefg" becomes "abcde" and the counter string reads "5/5".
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
                // The new value goes into the first position of UpdateSettingsTask, and the
                // current gift donation value goes into the second. Case 5 keeps the same
                // positions with the roles swapped, so each request carries both settings.
                val otherEnabled = viewModel.giftDonationChecked.value as Boolean
                // SettingUpdateCallback gets 1 here and 0 in case 5. The handler receives the two
                // flags in the same order as the task.
                val callback = SettingUpdateCallback(viewModel, enabled, 1)
                viewModel.remoteDataSource.send(
                    UpdateSettingsTask(enabled, otherEnabled, null),
                    SettingsResultHandler(viewModel, callback, enabled, otherEnabled)
                )
                return unit
            }
            5 -> {
                val enabled = p1 as Boolean
                val viewModel = receiver as ChatroomSettingsViewModel
                val otherEnabled = viewModel.contributionRankingChecked.value as Boolean
                val callback = SettingUpdateCallback(viewModel, enabled, 0)
                viewModel.remoteDataSource.send(
                    UpdateSettingsTask(otherEnabled, enabled, null),
                    SettingsResultHandler(viewModel, callback, otherEnabled, enabled)
                )
                return unit
            }
            6 -> {
                // Cases 6 through 9 write the argument straight into a RoomEditorViewModel state
                // holder. A Uri is stored as its string form.
                val item = p1 as Boolean
                (receiver as RoomEditorViewModel).publicChatCheckedState.value = item
                return unit
            }
            7 -> {
                val item = p1 as Boolean
                (receiver as RoomEditorViewModel).recommendWallAutoCheckedState.value = item
                return unit
            }
            8 -> {
                val item = p1 as ColorStop
                (receiver as RoomEditorViewModel).recommendWallSortState.value = item
                return unit
            }
            9 -> {
                val uri = p1 as Uri
                (receiver as RoomEditorViewModel).coverState.value = uri.toString()
                return unit
            }
            10 -> {
                val text = p1 as String
                // Text over 80 characters is passed to StringUtils.limit with 80. Text of 80
                // characters or fewer is stored unchanged.
                val limited = if (text.length > 80) StringUtils.limit(80, text) else text
                (receiver as RoomEditorViewModel).titleState.value = limited
                return unit
            }
            11 -> {
                val text = p1 as String
                // The description follows the same rule as the title with a bound of 1000. A
                // 1001-character text goes to StringUtils.limit, and a 1000-character one is kept
                // as is.
                val limited = if (text.length > 1000) StringUtils.limit(1000, text) else text
                (receiver as RoomEditorViewModel).descriptionState.value = limited
                return unit
            }
            12 -> {
                val text = p1 as String
                // Greetings are bounded at 200 characters.
                val limited = if (text.length > 200) StringUtils.limit(200, text) else text
                (receiver as RoomEditorViewModel).greetingsState.value = limited
                return unit
            }
            13 -> {
                val item = p1 as Boolean
                (receiver as RoomEditorViewModel).donationGoalCheckedState.value = item
                return unit
            }
            14 -> {
                val text = p1 as String
                // The donation goal description is bounded at 120 characters.
                val limited = if (text.length > 120) StringUtils.limit(120, text) else text
                (receiver as RoomEditorViewModel).donationGoalDescriptionState.value = limited
                return unit
            }
            15 -> {
                // No length bound is applied here, and the raw text goes to
                // onDonationAmountValueChange.
                val text = p1 as String
                (receiver as RoomEditorViewModel).onDonationAmountValueChange(text)
                return unit
            }
            16 -> {
                // The schedule editor keeps the Uri object itself, while the room editor stores
                // its string.
                val uri = p1 as Uri
                (receiver as EditorScheduleViewModel).coverUri.value = uri
                return unit
            }
            17 -> {
                val text = p1 as String
                // The schedule title uses the same 80-character bound as the room editor title.
                val limited = if (text.length > 80) StringUtils.limit(80, text) else text
                (receiver as EditorScheduleViewModel).title.value = limited
                return unit
            }
            18 -> {
                val result = p1 as FocusState
                val viewModel = receiver as EditorScheduleViewModel
                // Gaining focus clears the title error. Losing focus leaves the flag as it was.
                if (result.isFocused) {
                    viewModel.titleError.value = false
                }
                return unit
            }
            19 -> {
                val text = p1 as String
                val limited = if (text.length > 1000) StringUtils.limit(1000, text) else text
                (receiver as EditorScheduleViewModel).description.value = limited
                return unit
            }
            20 -> {
                val result = p1 as FocusState
                val viewModel = receiver as EditorScheduleViewModel
                // Gaining focus clears the description error. Losing focus leaves it unchanged.
                if (result.isFocused) {
                    viewModel.descriptionError.value = false
                }
                return unit
            }
            21 -> {
                val item = p1 as Boolean
                val viewModel = receiver as FaqViewModel
                // The visibility is stored before the exposures are logged, so they use the new
                // value.
                viewModel.isVisible = item
                viewModel.logExposures()
                return unit
            }
            22 -> {
                val room = p1 as OngoingRoom
                val viewModel: BaseLiveViewModel = receiver as LiveViewModel
                // Role ordinal 0 unpins the sticker and logs a chatroom_card click before the
                // shared launch. Ordinals 1 and 2 go straight to the launch, and any other ordinal
                // throws before anything runs.
                val ordinal = (viewModel.audienceSource.value as RoomRole).ordinal
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                } else {
                    viewModel.undoPinnedSticker()
                    AnalyticsLogger.logClick(
                        AnalyticsEvents.FellowshipLive, "chatroom_card", null, null,
                        RoomAnalyticsParams(room, 28), 12
                    )
                }
                // Every role that does not throw runs RoomSuspendLambda for this room in the view
                // model's viewModelScope.
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, RoomSuspendLambda(viewModel, room, null, 1), 3)
                return unit
            }
            23 -> {
                val onShowRationale = p1 as ActionCallback
                val viewModel = receiver as ScheduleReminderViewModel
                val detail = viewModel.scheduleDetail
                // Without a loaded schedule detail nothing happens, and onShowRationale is not
                // called.
                if (detail != null) {
                    val sdkInt = Build.VERSION.SDK_INT
                    val notificationsAllowed: Boolean
                    // From API 33 onward, POST_NOTIFICATIONS is a runtime permission, so its grant
                    // is checked. Below that, only the app-level notification switch is read.
                    if (sdkInt >= 33) {
                        val application: BlessedApplication = u2c8_2.ʼ
                        // A result of 0 equals PackageManager.PERMISSION_GRANTED.
                        notificationsAllowed = ContextCompat.checkSelfPermission(
                            application, "android.permission.POST_NOTIFICATIONS"
                        ) == 0
                    } else {
                        val application: BlessedApplication = u2c8_2.ʼ
                        notificationsAllowed = NotificationChannelManager(application).notificationManager.areNotificationsEnabled()
                    }
                    if (notificationsAllowed) {
                        // With notifications allowed, the reminder task is launched directly
                        // without any dialog.
                        CoroutineLauncher.launch(viewModel.coroutineContext, null, null, ScheduleReminderTask(viewModel, detail, null, 1), 3)
                    } else {
                        var showRationale = false
                        // Rationale is considered only on API 33 and above, and only when a top
                        // activity is tracked. Otherwise it stays false and the reminder dialog is
                        // shown instead.
                        if (sdkInt >= 33) {
                            val activity: Activity? = ActivityTracker.topActivity
                            if (activity != null) {
                                showRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                                    activity, "android.permission.POST_NOTIFICATIONS"
                                )
                            }
                        }
                        // shouldShowRequestPermissionRationale returns true after an earlier
                        // denial, and then the caller's callback runs. Otherwise the view model's
                        // reminder dialog is shown for the detail.
                        if (showRationale) {
                            onShowRationale.invoke()
                        } else {
                            viewModel.reminderDialog.showDialog(detail)
                        }
                    }
                }
                return unit
            }
            24 -> {
                val granted = p1 as Boolean
                val viewModel = receiver as ScheduleReminderViewModel
                // Handles a permission result. A denial or a missing detail does nothing, and a
                // grant launches the same task as case 23.
                if (granted) {
                    val detail = viewModel.scheduleDetail
                    if (detail != null) {
                        CoroutineLauncher.launch(viewModel.coroutineContext, null, null, ScheduleReminderTask(viewModel, detail, null, 1), 3)
                    }
                }
                return unit
            }
            25 -> {
                val item = p1 as BookableItem
                val viewModel: UpcomingLiveViewModel = receiver as UpcomingLiveDetailViewModel
                // The item is not acted on here. It is captured with the view model in the confirm
                // action stored in the cancel dialog state.
                val onConfirm = DialogConfirmAction(25, viewModel, item)
                val dialogState = viewModel.cancelDialogState
                dialogState.value = MessageDialogViewState.copy(
                    dialogState.value as MessageDialogViewState, true, null, null, onConfirm, null, 382
                )
                return unit
            }
            26 -> {
                // Cases 26 and 27 do the same thing and open the personal profile for the
                // bookable.
                val item = p1 as BookableItem
                (receiver as UpcomingLiveDetailViewModel).openPersonalProfile(item)
                return unit
            }
            27 -> {
                val item = p1 as BookableItem
                (receiver as UpcomingLiveDetailViewModel).openPersonalProfile(item)
                return unit
            }
            28 -> {
                val item = p1 as BookableItem
                val viewModel: UpcomingLiveViewModel = receiver as UpcomingLiveDetailViewModel
                // The room id travels with the item id as the second argument to setRoomReminder.
                val name = item.roomId
                viewModel.setRoomReminder(item.id, name)
                return unit
            }
            else -> {
                // Every unlisted actionId lands here. It follows case 25 but writes
                // FellowshipLiveViewModel's dialogState and builds the confirm action with id 26.
                val item = p1 as BookableItem
                val viewModel = receiver as FellowshipLiveViewModel
                val dialogState = MessageDialogViewState.copy(
                    viewModel.dialogState.value as MessageDialogViewState, true,
                    null, null, DialogConfirmAction(26, viewModel, item), null, 382
                )
                viewModel.dialogState.value = dialogState
                return unit
            }
        }
        return unit
    }
}
