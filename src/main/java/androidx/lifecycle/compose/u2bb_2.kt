/*
 * Bundles up to three captured values with an integer selector and, when invoked with no
 * arguments, runs the UI action that the selector picks. Most branches cast the three values to
 * the types that branch expects. They then forward them to a callback, write a Compose
 * MutableState, or start a task through TaskLauncher on a coroutine scope. Several branches share
 * one order of steps: hide the soft keyboard if a handle is present, clear focus, then act.
 * Permission-sensitive branches check the API level or a granted permission and otherwise launch a
 * PermissionLauncher request. Selector 2 returns a computed list of text segments instead of Unit.
 */
package androidx.lifecycle.compose

import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengeResult
import actions.ActivityActions
import app.prayer.ui3.RecordingState
import recording.RecorderState
import amen.blessed.app.BlessedApplication
import android.content.Context
import android.os.Build
import androidx.core.content.ContextCompat
import images.ImageOption
import images.ImagePicker
import launchers.PermissionLauncher
import notify.NotificationAccess
import permissions.NotificationPermissions
import prompts.PromptAction
import saving.SaveActions
import cardactions.CardAction
import cards.Card
import dialogs.DialogTask
import entries.Entry
import entries.EntryEvent
import entries.EntryGroup
import handlers.EntryHandler
import listing.ListingCallback
import listing.ListingItem
import menuactions.MenuActions
import app.analytics2.PageRoute as Reference
import options.OptionItem
import kotlinx.coroutines.CoroutineScope
import chat.ChatInput
import panel.PanelState
import query.QueryState
import androidx.compose.runtime.State
import strings.Strings
import textinput.InputState
import amen.blessed.app.room.internal.editor.EditorRoomActivity
import amen.blessed.app.room.internal.editor.EditorScheduleActivity
import editor.EditorExitState
import input.KeyboardHandle
import input.KeyboardHandleImpl
import androidx.compose.ui.focus.FocusManager
import input.dismiss
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import quizresult.VictoryTask
import app.model.ShareMethod as ShareOption


import androidx.lifecycle.viewModelScope


import app.quiz.home2.ChallengeDetail as ChallengeRecord
import app.quiz.home2.QuizHomeNavigationHandler as ChallengeResultViewModel
import quizresult.GoodJobTask
import androidx.compose.runtime.MutableState
import tasks.TaskLauncher
import app.balancehistory.BalanceHistoryTimePickerDialogViewState as TimePickerActions
import shared.SharedUtils
import collections.EmptyItems
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.Density
import segments.Segment
import textlayout.LineMetrics
import textlayout.TextLayoutInfo
import utils.ListUtils
import java.util.ArrayList
import jobs.MergedTask
import messaging.ConversationTarget
import amen.blessed.app.base.models.ScheduleDetail
import app.audience.RoomActionLambda as DetailTask
import app.audience.AudienceUiState as DetailUiState
import app.audience.AudienceViewModel as DetailViewModel
import app.blessed.lambdas.BookingListLambda as MergedFunction
import schedule.ScheduleUiState
import schedule.ScheduleViewModel
import scheduletasks.ScheduleTask

/** Action shared by several call sites; [ᐧ] selects which one runs on [invoke]. */
class u2bb_2(
    @JvmField val ᴵ: Any?,
    @JvmField val ᵎ: Any?,
    @JvmField val ᵔ: Any?,
    @JvmField val ᐧ: Int
) : () -> Any? {
    /**
     * The casts in each branch must match the values stored for that selector; a mismatch throws
     * ClassCastException when invoked. Every branch returns Unit.
     */
    override fun invoke(): Any? {
        // The selectors are not listed in numeric order, and the else branch takes every value not
        // listed, including unexpected ones. It treats the captures as a detail view model, a
        // reference and a string.
        when (ᐧ) {
            19 -> {
                val viewModel = ᴵ as ChallengeResultViewModel
                val record = ᵎ as ChallengeRecord
                val goodJob = ᵔ as QuizChallengeResult.GoodJob
                // The task receives the view model, the record and the result, and it is started
                // in viewModelScope, so its lifetime is tied to that view model's scope.
                TaskLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    GoodJobTask(viewModel, record, goodJob, null), 3
                )
                return Unit
            }
            27 -> {
                val firstState = ᴵ as MutableState<*>
                val secondState = ᵎ as MutableState<*>
                val timePicker = ᵔ as TimePickerActions
                // Both picker values must be present; if either state still holds null, nothing is
                // confirmed and the dismiss request is not sent either.
                val firstValue = firstState.value as Int?
                val secondValue = secondState.value as Int?
                if (firstValue != null && secondValue != null) {
                    timePicker.onConfirmClick.invoke(firstValue, secondValue)
                    timePicker.onDismissRequest.invoke()
                }
                return Unit
            }
            18 -> {
                val viewModel = ᴵ as ChallengeResultViewModel
                val record = ᵎ as ChallengeRecord
                val flawlessVictory = ᵔ as QuizChallengeResult.FlawlessVictory
                // Same flow as selector 19, but it starts a VictoryTask for a flawless-victory
                // result.
                TaskLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    VictoryTask(viewModel, record, flawlessVictory, null), 3
                )
                return Unit
            }
            20 -> {
                val onShare = ᴵ as Function2<AppCompatActivity, ShareOption, *>
                val activity = ᵎ as Activity?
                val option = ᵔ as ShareOption
                // A null activity, or one that is not an AppCompatActivity, makes this cast throw,
                // so callers must capture an AppCompatActivity.
                onShare.invoke(activity as AppCompatActivity, option)
                return Unit
            }
            15 -> {
                // The keyboard is hidden before the open callback runs, and a non-null handle must
                // be a KeyboardHandleImpl or the cast throws.
                val keyboard = ᴵ as KeyboardHandle?
                val onOpen = ᵎ as Function1<AppCompatActivity, *>
                val activity = ᵔ as Activity?
                if (keyboard != null) {
                    (keyboard as KeyboardHandleImpl).dismiss()
                }
                onOpen.invoke(activity as AppCompatActivity)
                return Unit
            }
            22 -> {
                val keyboard = ᴵ as KeyboardHandle?
                val sheet = ᵎ as FocusManager
                // The keyboard is dismissed and focus cleared before finish(), the same sequence
                // as selector 24, which differs only in the activity type it casts to.
                val activity: Activity = ᵔ as EditorRoomActivity
                if (keyboard != null) {
                    (keyboard as KeyboardHandleImpl).dismiss()
                }
                sheet.clearFocus()
                activity.finish()
                return Unit
            }
            24 -> {
                val keyboard = ᴵ as KeyboardHandle?
                val sheet = ᵎ as FocusManager
                val activity: Activity = ᵔ as EditorScheduleActivity
                if (keyboard != null) {
                    (keyboard as KeyboardHandleImpl).dismiss()
                }
                sheet.clearFocus()
                activity.finish()
                return Unit
            }
            25 -> {
                val keyboard = ᴵ as KeyboardHandle?
                val sheet = ᵎ as FocusManager
                val exitState = ᵔ as EditorExitState
                if (keyboard != null) {
                    (keyboard as KeyboardHandleImpl).dismiss()
                }
                sheet.clearFocus()
                // The exit callback runs only when hasChanges holds true; with no changes, the
                // keyboard and focus are still cleared but the editor stays open.
                if ((exitState.hasChanges as MutableState<*>).value as Boolean) {
                    (exitState.onExit as Function0<*>).invoke()
                }
                return Unit
            }
            3 -> {
                val inputState = ᴵ as InputState
                val keyboard = ᵎ as KeyboardHandle?
                val chatInput = ᵔ as ChatInput
                // Blank input is ignored entirely: the keyboard stays up and onConfirm is not
                // called.
                if (!Strings.isBlank(inputState.content.text)) {
                    if (keyboard != null) {
                        (keyboard as KeyboardHandleImpl).dismiss()
                    }
                    chatInput.onConfirm.invoke()
                }
                return Unit
            }
            4 -> {
                val keyboard = ᴵ as KeyboardHandle?
                val visible = ᵎ as MutableState<Boolean>
                val queryState: State<*> = ᵔ as MutableState<*>
                if (keyboard != null) {
                    (keyboard as KeyboardHandleImpl).dismiss()
                }
                // The element bound to this flag is hidden first, then the query is reset through
                // its own onTextChange callback so its owner sees the change.
                visible.value = false
                (queryState.value as QueryState).onTextChange.invoke("")
                return Unit
            }
            6 -> {
                val panel = ᴵ as PanelState
                val keyboard = ᵎ as KeyboardHandle?
                val onDone = ᵔ as Function0<*>
                // Reads the current input out of the panel's state; when it has text, submit runs
                // before onDone, and blank text skips both.
                if (!Strings.isBlank(((panel.input as MutableState<*>).value as InputState).content.text)) {
                    if (keyboard != null) {
                        (keyboard as KeyboardHandleImpl).dismiss()
                    }
                    panel.onSubmit.invoke()
                    onDone.invoke()
                }
                return Unit
            }
            7 -> {
                // Selectors 7, 8 and 28 only forward the two captured values to the stored
                // callback, in the order they were captured.
                val callback = ᴵ as Function2<Reference, Entry, *>
                val reference = ᵎ as Reference
                val entry = ᵔ as Entry
                callback.invoke(reference, entry)
                return Unit
            }
            8 -> {
                val callback = ᴵ as Function2<Reference, EntryGroup, *>
                val reference = ᵎ as Reference
                val group = ᵔ as EntryGroup
                callback.invoke(reference, group)
                return Unit
            }
            9 -> {
                val handler = ᴵ as EntryHandler
                val item = ᵎ as ListingItem
                val entry = ᵔ as Entry
                // The event combines the listing item's source, the entry's key and the entry
                // itself.
                handler.invoke(EntryEvent(item.source, entry.key, entry))
                return Unit
            }
            11 -> {
                val callback = ᴵ as ListingCallback
                val option = ᵎ as OptionItem
                val visible = ᵔ as MutableState<Boolean>
                // The option callback runs first, then the flag is set to false.
                callback.invoke(option)
                visible.value = false
                return Unit
            }
            12 -> {
                val menuActions = ᴵ as MenuActions
                val scope = ᵎ as CoroutineScope
                val flag = ᵔ as MutableState<Boolean>
                menuActions.onClick.invoke()
                // The click handler runs first, then a dialog task holding the flag is started in
                // the captured scope.
                TaskLauncher.launch(scope, null, null, DialogTask(flag, null, 3), 3)
                return Unit
            }
            28 -> {
                val callback = ᴵ as Function2<Card, CardAction, *>
                val card = ᵎ as Card
                val action = ᵔ as CardAction
                callback.invoke(card, action)
                return Unit
            }
            13 -> {
                val options = ᴵ as ReminderOptions
                val appCompatActivity = ᵎ as AppCompatActivity
                val launcher = ᵔ as PermissionLauncher
                // If notifications are not required, or permission is already granted, onProceed
                // runs at once. Otherwise it still proceeds below API 33, and on API 33 and above
                // it launches a POST_NOTIFICATIONS request without calling onProceed here.
                if (options.requiresNotifications) {
                    if (NotificationPermissions.isGranted()) {
                        options.onProceed.invoke(appCompatActivity)
                    } else if (Build.VERSION.SDK_INT < 33 || NotificationPermissions.isGranted()) {
                        options.onProceed.invoke(appCompatActivity)
                    } else {
                        launcher.launch("android.permission.POST_NOTIFICATIONS")
                    }
                } else {
                    options.onProceed.invoke(appCompatActivity)
                }
                return Unit
            }
            14 -> {
                val onEnabled = ᴵ as PromptAction
                val launcher = ᵎ as PermissionLauncher
                val onDisabled = ᵔ as PromptAction
                // On API 33 and above the runtime POST_NOTIFICATIONS permission decides, where 0
                // is PackageManager.PERMISSION_GRANTED. Below API 33 the notification manager's
                // areNotificationsEnabled setting decides.
                val enabled = if (Build.VERSION.SDK_INT >= 33) {
                    val application: BlessedApplication = com.facebook.appevents.u2c8_2.ʼ
                    ContextCompat.checkSelfPermission(application, "android.permission.POST_NOTIFICATIONS") == 0
                } else {
                    val application: BlessedApplication = com.facebook.appevents.u2c8_2.ʼ
                    NotificationAccess(application).manager.areNotificationsEnabled()
                }
                // When notifications are off, API 33 and above can request the permission. Older
                // versions have no such runtime permission, so onDisabled runs instead.
                if (enabled) {
                    onEnabled.invoke()
                } else if (Build.VERSION.SDK_INT >= 33) {
                    launcher.launch("android.permission.POST_NOTIFICATIONS")
                } else {
                    onDisabled.invoke()
                }
                return Unit
            }
            17 -> {
                val saveActions = ᴵ as SaveActions
                val context = ᵎ as Context
                val launcher = ᵔ as PermissionLauncher
                // onPrepare always runs first, even when a permission request follows instead of
                // the save.
                saveActions.onPrepare.invoke()
                // From API 29 the save goes ahead without checking WRITE_EXTERNAL_STORAGE. Earlier
                // versions need it granted; otherwise the request is launched and onSave is not
                // called here.
                if (Build.VERSION.SDK_INT >= 29 || ContextCompat.checkSelfPermission(context,
                        "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    saveActions.onSave.invoke()
                } else {
                    launcher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
                }
                return Unit
            }
            21 -> {
                val picker = ᴵ as ImagePicker
                val activity = ᵎ as Activity?
                val imageOption = ᵔ as ImageOption
                val onPick = picker.onPick
                // As with selector 20, the activity must be an AppCompatActivity or the cast
                // throws.
                onPick.invoke(activity as AppCompatActivity, imageOption)
                return Unit
            }
            16 -> {
                val recorder = ᴵ as RecorderState
                val context = ᵎ as Context
                val launcher = ᵔ as PermissionLauncher
                // A finished recording ignores the tap, and an active recording is stopped. Any
                // other status, including null, starts recording if RECORD_AUDIO is granted and
                // otherwise requests that permission.
                val status = (recorder.status as MutableState<*>).value as RecordingState?
                if (status != RecordingState.RecordFinished) {
                    if (status == RecordingState.Recording) {
                        recorder.onStop.invoke()
                    } else if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0) {
                        recorder.onStart.invoke()
                    } else {
                        launcher.launch("android.permission.RECORD_AUDIO")
                    }
                }
                return Unit
            }
            5 -> {
                val activityActions = ᴵ as ActivityActions
                val appCompatActivity = ᵎ as AppCompatActivity
                val ref = ᵔ as kotlin.jvm.internal.u2bbu2bb_2
                activityActions.onAction.invoke(appCompatActivity, ref.ᐧ)
                return Unit
            }
            23 -> {
                val keyboard = ᴵ as KeyboardHandle?
                val sheet = ᵎ as FocusManager
                val launcher = ᵔ as PermissionLauncher
                if (keyboard != null) {
                    (keyboard as KeyboardHandleImpl).dismiss()
                }
                sheet.clearFocus()
                launcher.launch(SharedUtils.defaultRequest())
                return Unit
            }
            2 -> {
                val density = ᴵ as Density
                val layoutState: State<*> = ᵎ as MutableState<*>
                val sizeState = ᵔ as State<*>
                val layout = layoutState.value as TextLayoutInfo?
                val segments = if ((sizeState.value as IntSize?) != null && layout != null) {
                    val lines: LineMetrics = layout.lines
                    val arrayList = ArrayList<Segment>()
                    // The gap is 5 dp converted with the current density, for example 10 px at
                    // density 2.
                    val spacing = with(density) { SharedUtils.dp(5).toPx() }
                    val count = lines.count
                    // Each segment gives up the spacing, split between its neighbours.
                    for (i in 0 until count) {
                        val start = lines.start(i)
                        val size = lines.size(i)
                        val left: Float
                        val width = if (i == 0) {
                            left = 0.0f
                            if (count != 1) size - spacing / 2.0f else size
                        } else {
                            val result = size - spacing
                            left = lines.end(i - 1) + (spacing / 2.0f)
                            result
                        }
                        arrayList.add(Segment(start, width, left))
                    }
                    // A copy of the built list becomes the value returned by invoke.
                    ListUtils.copyOf(arrayList)
                } else {
                    EmptyItems.EMPTY
                }
                return segments
            }
            10 -> {
                val scope = ᴵ as CoroutineScope
                val flag = ᵎ as MutableState<Boolean>
                val target = ᵔ as ConversationTarget
                // The merged task receives the flag and the conversation target and runs in the
                // captured scope.
                TaskLauncher.launch(scope, null, null, MergedTask(flag, target, null, 2), 3)
                return Unit
            }
            26 -> {
                val viewModel = ᴵ as ScheduleViewModel
                val scheduleDetail = ᵎ as ScheduleDetail
                val s = ᵔ as String
                // The UI state is replaced with a copy derived from its current value before the
                // schedule task is launched.
                val stateHolder = viewModel.uiState as MutableState<ScheduleUiState>
                val current = stateHolder.value as ScheduleUiState
                stateHolder.value = ScheduleUiState.copyWith(current, false, null, null, 14)
                TaskLauncher.launch(viewModel.scope, null, null, ScheduleTask(29, viewModel, scheduleDetail, s, null), 3)
                return Unit
            }
            else -> {
                val viewModel = ᴵ as DetailViewModel
                val reference = ᵎ as Reference
                val s2 = ᵔ as String
                // Unlike selector 26, the task is launched first, and the unfollow anchor state is
                // replaced afterwards with a copy of its current value.
                TaskLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    DetailTask(viewModel, reference, s2, null, 0), 3
                )
                val stateHolder = viewModel.unfollowAnchorState as MutableState<DetailUiState>
                val current = stateHolder.value as DetailUiState
                stateHolder.value = DetailUiState.copyWith(
                    current,
                    false,
                    null,
                    MergedFunction(27), 10
                )
                return Unit
            }
        }
    }
}
