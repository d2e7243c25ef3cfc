/*
 * Routes one argument to one of many view-model and controller actions, chosen by caseIndex, with
 * the receiver cast to the type that case expects. Each branch casts p0 to its expected type and
 * then does one of three things: writes a new immutable state copy into a holder, launches a
 * coroutine on the receiver's viewModelScope or lifecycleScope, or calls a receiver method
 * directly. Case 0 returns its formatted number, and every other branch that completes returns
 * Unit. If caseIndex does not match the actual receiver or argument type, the call fails with a
 * ClassCastException at the cast. Several branches also throw NoWhenBranchMatchedException for
 * subtypes they do not handle.
 */
package app.donation

import app.streak.goal2.StreakGoal
import app.streak.goal2.StreakGoalSettingPageViewState
import app.streak.goal2.StreakGoalSettingViewModel
import app.lantaren.NumberFormatter
import android.app.Activity
import android.net.Uri
import app.permission.state.ProfileSettingsController
import androidx.compose.runtime.MutableState
import app.launch.Language
import app.settings.action.LanguageDialogViewState
import app.settings.action.SettingsViewModel
import app.streak.check.LockScreenState
import app.streak.check.NotificationState
import app.streak.check.StreakCheckReminderBase
import androidx.lifecycle.viewModelScope
import app.chat.conversation.MessagesSuspendLambda
import app.syvetia.coroutines.LantaRenViewModel as CountdownAlertController
import app.syvetia.coroutines.SyveTiaSuspendLambda
import app.streak.calendar.StreakCalendarDate
import app.streak.calendar.StreakCalendarViewModel
import app.streak.loader.StreakCalendarLoader
import app.lantaren.LantaRenPickedBarrage
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.input.TextFieldValue
import app.analytics.AppWidgetAndMessagingTask
import app.syvetia.coroutines.LantaRenViewModel
import app.lantaren.AnchorPreset
import app.lantaren.PickAction as BarrageAction
import app.lantaren.Chat
import app.lantaren.GiveGiftMessage
import app.lantaren.SystemPresetMessage
import app.lantaren.TipsMessage
import app.lantaren.Titled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import amen.blessed.app.verse.internal.collections.SyveTiaCollectionsActivity
import androidx.lifecycle.lifecycleScope
import app.prayer.SimpleVerse
import app.syvetia.coroutines.LikeFloatViewModel
import app.syvetia.coroutines.StreamLoader
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import amen.blessed.app.achievement.internal.logic.AchievementPack
import app.achievement.AchievementListState
import app.achievement.AchievementPickerState
import app.achievement.viewmodel.AchievementViewModel
import app.achievement.ChapterSelection
import app.ui.compose.SuspendTask


/**
 * All constructor arguments except caseIndex go straight to u2ce_2. caseIndex is fixed per
 * instance, so one instance always dispatches to the same branch.
 */
class ActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    // Selects which bound function this reference stands for
    @JvmField val caseIndex: Int
) : kotlin.jvm.internal.u2ce_2(arity, flags, owner, receiver, name, signature), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        // Indices are matched exactly, so branch order does not matter. Any index with no branch
        // of its own falls to the else case.
        when (caseIndex) {
            // Accepts any Number, such as an Int 3 or a Float, by widening it to Double before
            // formatting. The formatted result is returned instead of Unit.
            0 -> return (this.receiver as NumberFormatter).formatTwoDecimals((p0 as Number).toDouble())
            26 -> {
                val goal: StreakGoal = p0 as StreakGoal
                val receiver18: StreakGoalSettingViewModel = this.receiver as StreakGoalSettingViewModel
                val state5: StreakGoalSettingPageViewState = receiver18.viewState.value
                // Compares with equals, so re-selecting the goal that is already selected leaves
                // the holder untouched.
                if (state5.selectedGoal != goal) {
                    // Rebuilds the state with every field kept except selectedGoal, including the
                    // callbacks the page already holds.
                    receiver18.viewState.value = StreakGoalSettingPageViewState(state5.title, state5.goals, goal, state5.onSelectStreakGoal, state5.onClickCommit)
                }
                return Unit
            }
            28 -> {
                val uri: Uri = p0 as Uri
                val controller: ProfileSettingsController = this.receiver as ProfileSettingsController
                // Reads the current dialog state through profileDialogStateVS and writes the copy
                // to profileDialogState. Only the avatar changes, so every other pending edit is
                // kept.
                controller.profileDialogState.value = controller.profileDialogStateVS.copy(
                    newDisplayAvatar = uri
                )
                return Unit
            }
            3 -> {
                val message: LantaRenPickedBarrage = p0 as LantaRenPickedBarrage
                val receiver2: LantaRenBarrageViewModel = this.receiver as LantaRenBarrageViewModel
                // Cases 3, 4 and 5 launch the same ChatHandlerSuspend with the same receiver and
                // message. They differ only in the trailing integer: 0 here, 2 in case 4 and 1 in
                // case 5. The work runs asynchronously within the view model's scope.
                receiver2.viewModelScope.launch(block = ChatHandlerSuspend(receiver2, message, null, 0))
                return Unit
            }
            4 -> {
                val message: LantaRenPickedBarrage = p0 as LantaRenPickedBarrage
                val receiver2: LantaRenBarrageViewModel = this.receiver as LantaRenBarrageViewModel
                receiver2.viewModelScope.launch(block = ChatHandlerSuspend(receiver2, message, null, 2))
                return Unit
            }
            5 -> {
                val message: LantaRenPickedBarrage = p0 as LantaRenPickedBarrage
                val receiver2: LantaRenBarrageViewModel = this.receiver as LantaRenBarrageViewModel
                receiver2.viewModelScope.launch(block = ChatHandlerSuspend(receiver2, message, null, 1))
                return Unit
            }
            6 -> {
                val booleanValue: Boolean = (p0 as Boolean)
                val receiver2: LantaRenBarrageViewModel = this.receiver as LantaRenBarrageViewModel
                // The Boolean is captured by the task, and the branch returns without waiting for
                // the work to complete.
                receiver2.viewModelScope.launch(block = MessagesSuspendLambda(receiver2, booleanValue, null, 3) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            20 -> {
                val language: Language = p0 as Language
                val receiver14: SettingsViewModel = this.receiver as SettingsViewModel
                val state4: LanguageDialogViewState = receiver14.languageDialogState.value
                // Uses identity (!==) rather than equals, so only a different Language instance
                // triggers a rebuild. Picking the language already previewed leaves the state
                // unchanged.
                if (state4.appLanguageForPreview !== language) {
                    receiver14.languageDialogState.value = LanguageDialogViewState(state4.visible, state4.currentAppLanguage, language, state4.onDismissRequest, state4.switchLanguage)
                }
                return Unit
            }
            24 -> {
                val checked: Boolean = p0 as Boolean
                // Case 24 writes only for a LockScreenState and case 25 only for a
                // NotificationState. Each ignores the other kind and a null reminder, and throws
                // for any other subtype.
                val reminder = (this.receiver as StreakCheckReminderBase).reminderItem
                if (reminder is NotificationState) {
                    return Unit
                } else if (reminder is LockScreenState) {
                    (reminder.checked as MutableState<Boolean>).value = checked
                    return Unit
                } else if (reminder != null) {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            25 -> {
                val checked2: Boolean = p0 as Boolean
                val reminder2 = (this.receiver as StreakCheckReminderBase).reminderItem
                if (reminder2 is NotificationState) {
                    (reminder2.checked as MutableState<Boolean>).value = checked2
                    return Unit
                } else if (reminder2 is LockScreenState) {
                    return Unit
                } else if (reminder2 != null) {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            15 -> {
                // Widens any Number to Long, so an Int such as 60 arrives as 60L.
                val longValue: Long = (p0 as Number).toLong()
                ((this.receiver) as CountdownAlertController).showCountdownAlert(longValue)
                return Unit
            }
            21 -> {
                val activity: Activity = p0 as Activity
                val receiver15: SettingsViewModel = this.receiver as SettingsViewModel
                // The activity is handed to the task along with the view model, and the branch
                // returns at once.
                receiver15.viewModelScope.launch(block = SyveTiaSuspendLambda(receiver15, activity, null, 8) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            22 -> {
                val intValue: Int = (p0 as Number).toInt()
                val receiver16: StreakCalendarViewModel = this.receiver as StreakCalendarViewModel
                // The integer comes from any Number by toInt, so a Double 2.9 arrives as 2.
                receiver16.viewModelScope.launch(block = StreakCalendarLoader(receiver16, intValue, null))
                return Unit
            }
            23 -> {
                val date: StreakCalendarDate = p0 as StreakCalendarDate
                val receiver17: StreakCalendarViewModel = this.receiver as StreakCalendarViewModel
                // The argument order differs from the other tasks here: the date comes before the
                // view model.
                receiver17.viewModelScope.launch(block = SyveTiaSuspendLambda(date, receiver17, null, 9) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            16 -> {
                val intValue: Int = (p0 as Number).toInt()
                val receiver11: LikeFloatViewModel = this.receiver as LikeFloatViewModel
                // Only the values 6 and 7 start StreamLoader. Every other value is ignored with no
                // side effect.
                if (intValue == 6 || intValue == 7) {
                    receiver11.viewModelScope.launch(block = StreamLoader(receiver11, null, 2))
                }
                return Unit
            }
            27 -> {
                val verse: SimpleVerse = p0 as SimpleVerse
                val activity: SyveTiaCollectionsActivity = this.receiver as SyveTiaCollectionsActivity
                var isToday = false
                // imageUrl is compared against today's date text, so it matches only when written
                // in yyyy/MM/dd form. A null or blank value skips the check and counts as not
                // today.
                val verseDate: String? = verse.imageUrl
                if (verseDate != null && !verseDate.isBlank()) {
                    // Current time in milliseconds, taken from the default calendar.
                    val time: Long = Calendar.getInstance().time.time
                    // Today's date in the same yyyy/MM/dd form
                    val today: String = try {
                        // Locale.US keeps the formatted digits in the same form whatever the
                        // device locale, so the comparison below does not vary by region.
                        SimpleDateFormat("yyyy/MM/dd", Locale.US).format(Date(time))
                    } catch (e: Throwable) {
                        ""
                    }
                    // Uses exact string equality, so a value with other separators or without zero
                    // padding never counts as today.
                    isToday = verseDate == today
                }
                // Today's verse goes through a coroutine on the activity's lifecycleScope, which
                // is cancelled when the activity is destroyed. Any other verse opens its detail
                // directly, without a coroutine.
                if (isToday) {
                    activity.lifecycleScope.launch(block = SyveTiaSuspendLambda(activity, verse, null, 19) as suspend CoroutineScope.() -> Unit)
                } else {
                    SyveTiaCollectionsActivity.openVerseDetail(verse)
                }
                return Unit
            }
            7 -> {
                val message: Titled = p0 as Titled
                val receiver3: LantaRenViewModel = this.receiver as LantaRenViewModel
                // An inactive view model drops the message before any type check. In that state,
                // even an unknown Titled subtype does not throw.
                if (!receiver3.isActive) {
                    return Unit
                }
                // Preset, tip and gift messages are ignored. Only Chat reaches handleChat, and any
                // other Titled subtype throws.
                if ((message is SystemPresetMessage) || (message is AnchorPreset) || (message is TipsMessage) || (message is GiveGiftMessage)) {
                    return Unit
                }
                if (message is Chat) {
                    receiver3.handleChat(message.senderName, message.content, message.senderId)
                    return Unit
                }
                throw NoWhenBranchMatchedException()
            }
            8 -> {
                val message: Titled = p0 as Titled
                val receiver4: LantaRenViewModel = this.receiver as LantaRenViewModel
                if (!receiver4.isActive) {
                    return Unit
                }
                if ((message is SystemPresetMessage) || (message is AnchorPreset) || (message is GiveGiftMessage) || (message is TipsMessage)) {
                    return Unit
                }
                if (message is Chat) {
                    // Cancels the task started by the previous Chat before starting the new one.
                    // Afterwards only the latest message's task is running, and pendingJob points
                    // at it.
                    val pendingJob = receiver4.pendingJob
                    if (pendingJob != null) {
                        pendingJob.cancel(null)
                    }
                    // The new Job is stored so that the next Chat can cancel it.
                    receiver4.pendingJob = receiver4.viewModelScope.launch(block = AppWidgetAndMessagingTask(message, receiver4, null, 13) as suspend CoroutineScope.() -> Unit)
                    return Unit
                }
                throw NoWhenBranchMatchedException()
            }
            11 -> {
                val message: LantaRenPickedBarrage = p0 as LantaRenPickedBarrage
                val receiver7: LantaRenViewModel = this.receiver as LantaRenViewModel
                // Cases 11 to 14 pass only the barrage id, each with one of Top, UnTop, Pin or
                // UnPin. The rest of the message is not used.
                receiver7.updateBarrageState(message.id, BarrageAction.Top)
                return Unit
            }
            12 -> {
                val message: LantaRenPickedBarrage = p0 as LantaRenPickedBarrage
                val receiver8: LantaRenViewModel = this.receiver as LantaRenViewModel
                receiver8.updateBarrageState(message.id, BarrageAction.UnTop)
                return Unit
            }
            13 -> {
                val message: LantaRenPickedBarrage = p0 as LantaRenPickedBarrage
                val receiver9: LantaRenViewModel = this.receiver as LantaRenViewModel
                receiver9.updateBarrageState(message.id, BarrageAction.Pin)
                return Unit
            }
            14 -> {
                val message: LantaRenPickedBarrage = p0 as LantaRenPickedBarrage
                val receiver10: LantaRenViewModel = this.receiver as LantaRenViewModel
                receiver10.updateBarrageState(message.id, BarrageAction.UnPin)
                return Unit
            }
            1 -> {
                val rect: Rect = p0 as Rect
                val receiver1: NotificationBuilder = this.receiver as NotificationBuilder
                // Copies currentState() and replaces only rect, so every other field survives the
                // write.
                receiver1.stateHolder.value = receiver1.currentState().copy(
                    rect = rect
                )
                return Unit
            }
            2 -> {
                val rect: Rect = p0 as Rect
                val receiver2: LantaRenBarrageViewModel = this.receiver as LantaRenBarrageViewModel
                // Reads and writes the same popupState holder, replacing only selectedBarrageRect.
                receiver2.popupState.value = receiver2.popupState.value.copy(
                    selectedBarrageRect = rect
                )
                return Unit
            }
            10 -> {
                val rect: Rect = p0 as Rect
                val receiver6: LantaRenViewModel = this.receiver as LantaRenViewModel
                // Reads through popupState() but writes to popupHolder, replacing only
                // selectedBarrageRect.
                receiver6.popupHolder.value = receiver6.popupState().copy(
                    selectedBarrageRect = rect
                )
                return Unit
            }
            9 -> {
                val state: TextFieldValue = p0 as TextFieldValue
                val receiver5: LantaRenViewModel = this.receiver as LantaRenViewModel
                // Stores the full TextFieldValue, so selection and composition are kept. Sending
                // is enabled only for non-blank text: "hi" enables the button, while "   "
                // disables it.
                receiver5.dialogHolder.value = receiver5.dialogState().copy(
                    input = state,
                    sendBarrageButtonIsEnabled = !state.text.isBlank()
                )
                return Unit
            }
            17 -> {
                val pack: AchievementPack = p0 as AchievementPack
                val receiver12: AchievementViewModel = this.receiver as AchievementViewModel
                val state2 = receiver12.stateHolder.value
                // Only an AchievementListState takes the pack. In any other state the holder is
                // left as it is, so the chosen pack is dropped.
                if (state2 is AchievementListState) {
                    receiver12.stateHolder.value = state2.copy(pack = pack)
                }
                return Unit
            }
            18 -> {
                val intValue: Int = (p0 as Number).toInt()
                val receiver13: AchievementViewModel = this.receiver as AchievementViewModel
                // Passes the converted Int with the view model to SuspendTask. The trailing 4 is
                // fixed for this case.
                receiver13.viewModelScope.launch(block = SuspendTask(receiver13, intValue, null, 4))
                return Unit
            }
            19 -> {
                val pack: AchievementPack = p0 as AchievementPack
                val receiver13: ChapterSelection = this.receiver as ChapterSelection
                val state3 = receiver13.pickerHolder.value
                // Writes only when the picker holds an AchievementPickerState and the pack differs
                // by equals, so choosing the current pack again causes no write.
                if (state3 is AchievementPickerState) {
                    if (state3.pack != pack) {
                        receiver13.pickerHolder.value = state3.copy(pack = pack)
                    }
                }
                return Unit
            }
            else -> {
                // Any caseIndex without its own branch ends here and expects a String. Any other
                // argument type fails at the cast.
                val text: String = p0 as String
                val controller2: ProfileSettingsController = this.receiver as ProfileSettingsController
                // Accepts names up to 30 characters, and longer ones only when they are no longer
                // than the current name, so an over-long name can still be shortened. With a
                // 35-character current name, a 34-character text is accepted and a 36-character
                // one is rejected.
                if ((text.length <= 30) || (text.length <= controller2.profileDialogStateVS.newDisplayName.length)) {
                    // A rejected edit leaves the dialog state untouched.
                    controller2.profileDialogState.value = controller2.profileDialogStateVS.copy(
                        newDisplayName = text
                    )
                }
                return Unit
            }
        }
    }
}
