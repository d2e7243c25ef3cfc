/*
 * Packs thirty bodies into one Function2 class, picked by an integer selector fixed at
 * construction, and each body reads its two captured values back through casts. Most bodies treat
 * the two call arguments as a Compose Composer and changed-flags Int, and call one composable with
 * the captures and a fixed flag value run through updateChangedFlags. Selectors 4 and 7 instead
 * take an hour and a minute and write a new reminder time, one into a view model's state and one
 * into a stored schedule. Selectors 16 and 26 do their own skip check and remembered-value
 * handling before emitting content. A capture or argument of the wrong type for the chosen
 * selector makes the call throw. The file-level suppression lets this code refer to declarations
 * that Kotlin visibility would otherwise reject, such as internal runtime members.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.quiz.home

import amen.blessed.app.achievement.internal.AchievementTransparentActivity
import amen.blessed.app.base.router.AchievementTransparentPageNavigation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.prayer.ui3.SuspendTaskLambda
import amen.blessed.app.achievement.internal.logic.AchievementPack
import amen.blessed.app.achievement.internal.logic.AchievementPackLevel
import androidx.compose.ui.Modifier
import app.achievement.pack.Card
import app.achievement.ui.FlawlessVictoryScreen
import app.achievement.ui.RightColumn
import achievement.popup.AchievementPopUpViewModel
import app.billing3.ScreenTrackable
import app.quiz.flawless.FlawlessVictoryViewModel
import app.quiz.home2.QuizHomeNavigationHandler
import app.quiz.home2.QuizImagePiecesViewState
import app.lantaren.audience.AudienceFloatingLike
import app.lantaren.audience.SpeakingWithLabel
import app.lantaren.audience.showDialog
import app.audience.AudienceEventTipViewState
import app.audience.AudienceFloatingLikeViewState
import app.lantaren.LineUpInSeatUser
import app.model.NotificationMode
import app.settings.SettingsTopBar
import androidx.compose.foundation.layout.LayoutWeightElement
import app.lantaren.lineup.getLineName
import app.balancehistory.Head
import app.lantaren.records.ui.HeaderRow
import app.balancehistory.Item as BalanceRecord
import app.lantaren.records.ui.BalanceItemRow
import app.order.ActionDispatcher
import reminder.initialization.ReminderInitializationPageViewState
import reminder.initialization.ReminderInitializationViewModel
import reminder.initialization.ReminderItem
import app.reminder.setting.ReminderSettingsViewModel
import app.reminder.setting.ReminderOption
import app.model.ReminderAlarmType
import amen.blessed.app.room.internal.pay.balance.MyBalanceActivity
import balance.TextUnits as BalanceItem
import app.balance.TextUnits as BalanceViewState
import db.BalanceSection
import reminder.initialization.ReminderItem as ReminderItemState
import app.profile.components.TopBarIcon
import androidx.compose.ui.graphics.painter.Painter
import amen.blessed.app.R
import androidx.compose.runtime.MutableState
import app.achievement.ui2.AchievementStateFunction
import app.audience.ChatRoomViewModel
import app.donation2.roomTopBar
import app.lantaren.profile.ProfileIconRow
import app.achievement.pack.validateArgs
import app.profile.model.ImSessionOps
import app.profile.model.ValueHolder
import app.profile.screen.ProfileHeader
import app.profile.screen.UserInfoDisplay
import androidx.compose.runtime.internal.ComposableLambda
import app.lantaren.booking.BookingState
import app.lantaren.lineup.SpeakingLevel
import app.profile.components.RemindMeDaily
import app.chat.ui2.ChatSettingsComposables
import app.profile.model.RemindDialogState
import app.api.BaseViewModel
import app.profile.model.BillingConnector
import app.profile.model.ChatViewModel
import app.profile.screen.ProfileHistoryAndSettings
import app.profile.screen.handleBadgeNavigation

// Shared two-argument lambda; [selector] picks which captured body runs.
class DispatchLambda(
    val selector: Int,
    val firstCapture: Any?,
    val secondCapture: Any?
) : Function2<Any?, Any?, Unit> {

    // The third argument is not used.
    constructor(firstCapture: Any?, secondCapture: Any?, ignored: Int, selector: Int) :
        this(selector, firstCapture, secondCapture)

    /**
     * Both parameters are untyped, so their meaning comes from the branch: a Composer and flags
     * for the composable branches, or an hour and a minute for selectors 4 and 7.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // Only selector is tested, and each branch matches one constant. Selectors outside 0 to 28
        // fall to the else branch.
        when (selector) {

            0 -> {
                val receiver = firstCapture as QuizHomeNavigationHandler
                // Generic arguments are erased at runtime, so this cast only checks that the
                // capture is some Function0. A lambda with another return type would not fail
                // here.
                val onClick = secondCapture as Function0<Unit>
                val composer = p1 as Composer
                // The cast only checks that the flags are an Int. Their value is not read, and the
                // flags passed on are the fixed 1 run through updateChangedFlags.
                p2 as Int
                HonorIconButton(receiver, onClick, composer, updateChangedFlags(1))
            }

            1 -> {
                val state = firstCapture as QuizImagePiecesViewState
                val viewModel = secondCapture as FlawlessVictoryViewModel
                val composer = p1 as Composer
                p2 as Int
                // This branch passes a fixed 7 where selector 0 passes 1. The other composable
                // branches use one of these two values.
                ImagePiecesContent(state, viewModel, composer, updateChangedFlags(7))
            }

            2 -> {
                val unlockedPieces = firstCapture as List<*>
                // The second capture must itself be a two-argument function, as with a composable
                // lambda taking a Composer and an Int.
                val onClick = secondCapture as Function2<Composer, Int, Unit>
                val composer = p1 as Composer
                p2 as Int
                com.facebook.appevents.u2cb_2.ᵔ(unlockedPieces, onClick, composer, updateChangedFlags(1))
            }

            3 -> {
                val state = firstCapture as AchievementPopUpViewModel
                val action = secondCapture as Function0<Unit>
                val composer = p1 as Composer
                p2 as Int
                com.facebook.appevents.u2cb_2.ᵎ(state, action, composer, updateChangedFlags(7))
            }

            4 -> {
                val manager = firstCapture as ReminderInitializationViewModel
                val type = secondCapture as ReminderItem
                // Here p1 and p2 are the picked hour and minute, not a Composer and flags, so both
                // must be boxed Ints.
                val hour = p1 as Int
                val minute = p2 as Int
                val storage = manager.viewState.value
                val currentTimes = storage.reminderItems
                // Items are matched by their type field only, and the first match wins. For
                // example, items of types [A, B] and a picked item of type B give index 1.
                val existingIndex = currentTimes.indexOfFirst {
                    it.type == type.type
                }
                // If no item has that type, indexOfFirst returns -1 and the view state is left
                // untouched. No new item is appended.
                if (existingIndex >= 0) {
                    // A fresh list and a new page state are assigned, so the previous state
                    // object and its items are never changed in place.
                    val output = currentTimes.toMutableList()
                    // The formatted text is built from the same hour and minute, so the new item
                    // carries both the numbers and the text shown for them.
                    val time = manager.alarmRepository.formatTime(hour, minute)
                    output[existingIndex] = ReminderItem(hour, minute, time, type.type)
                    // Title and both click handlers are carried over from the old state unchanged.
                    // Only the item list differs.
                    manager.viewState.value =
                        ReminderInitializationPageViewState(storage.title, output, storage.onClickReminderItem, storage.onClickSetAlarms)
                }
            }

            5 -> {
                val modifier = firstCapture as Modifier
                val item = secondCapture as ReminderItemState
                val composer = p1 as Composer
                p2 as Int
                com.facebook.appevents.u5d9_2.ᵢ(modifier, item, composer, updateChangedFlags(1))
            }

            6 -> {
                val mode = firstCapture as NotificationMode
                // As with the Function0 casts, only the Function1 shape is checked at runtime, not
                // its parameter or return types.
                val onNavigate = secondCapture as Function1<Any?, Unit>
                val composer = p1 as Composer
                p2 as Int
                SettingsTopBar.showSettingsTopBar(mode, onNavigate, composer, updateChangedFlags(7))
            }

            7 -> {
                val preference = firstCapture as ReminderSettingsViewModel
                val item = secondCapture as ReminderOption
                val hour = p1 as Int
                val minute = p2 as Int
                // Load, change one entry, save. Only hour and minute of the entry picked by
                // item.reminderType change. The other two entries and every other field are carried over
                // by copy.
                val current = preference.preferenceStore.getSchedule()
                // This when is an expression over the enum with no else, so a new ReminderAlarmType
                // value will not compile until it gets a branch here.
                val updated = when (item.reminderType) {
                    ReminderAlarmType.MorningPrayer -> {
                        current.copy(morningPrayer = current.morningPrayer.copy(hour = hour, minute = minute))
                    }

                    ReminderAlarmType.NightPrayer -> {
                        current.copy(nightPrayer = current.nightPrayer.copy(hour = hour, minute = minute))
                    }

                    ReminderAlarmType.DailyBlessing -> {
                        current.copy(dailyBlessing = current.dailyBlessing.copy(hour = hour, minute = minute))
                    }
                }
                preference.preferenceStore.saveSchedule(updated)
                // publishState runs only after saveSchedule returns, so an exception from the save
                // leaves it uncalled.
                preference.publishState()
            }

            8 -> {
                val viewModel = firstCapture as ChatViewModel
                val groupId = secondCapture as BaseViewModel
                val composer = p1 as Composer
                p2 as Int
                handleBadgeNavigation(viewModel, groupId, composer, updateChangedFlags(7))
            }

            9 -> {
                val modifier = firstCapture as Modifier
                val callbacks = secondCapture as ImSessionOps
                val composer = p1 as Composer
                p2 as Int
                ProfileHeader(modifier, callbacks, composer, updateChangedFlags(1))
            }

            10 -> {
                val modifier = firstCapture as Modifier
                val user = secondCapture as ValueHolder
                val composer = p1 as Composer
                p2 as Int
                UserInfoDisplay(modifier, user, composer, updateChangedFlags(1))
            }

            11 -> {
                val profileUrl = firstCapture as BillingConnector
                val item = secondCapture as BaseViewModel
                val composer = p1 as Composer
                p2 as Int
                ProfileHistoryAndSettings(profileUrl, item, composer, updateChangedFlags(7))
            }

            12 -> {
                val icon = firstCapture as ChatSettingsComposables
                val viewState = secondCapture as RemindDialogState
                val composer = p1 as Composer
                p2 as Int
                RemindMeDaily(icon, viewState, composer, updateChangedFlags(1))
            }

            13 -> {
                val icon = firstCapture as Painter
                val action = secondCapture as Function0<Unit>
                val composer = p1 as Composer
                p2 as Int
                TopBarIcon(icon, action, composer, updateChangedFlags(1))
            }

            14 -> {
                val pack = firstCapture as AchievementPack
                val level = secondCapture as AchievementPackLevel
                val composer = p1 as Composer
                p2 as Int
                FlawlessVictoryScreen(pack, level, composer, updateChangedFlags(1))
            }

            15 -> {
                // String is a non-null type here, so a null first capture fails this cast instead
                // of passing null on.
                val titleText = firstCapture as String
                val achievement = secondCapture as ScreenTrackable
                val composer = p1 as Composer
                p2 as Int
                RightColumn(titleText, achievement, composer, updateChangedFlags(1))
            }

            // Selector 17 is listed before 16. This has no effect, because each branch tests a
            // distinct constant.
            17 -> {
                val modifier = firstCapture as Modifier
                val pack = secondCapture as AchievementPack
                val composer = p1 as Composer
                p2 as Int
                Card(modifier, pack, composer, updateChangedFlags(1))
            }

            16 -> {
                val state = firstCapture as AchievementTransparentActivity
                val onClose = secondCapture as AchievementTransparentPageNavigation
                val composer = p1 as Composer
                // Unlike most branches, this one reads the incoming flags and decides itself
                // whether to run.
                val flags = p2 as Int
                // The first argument is false only when the low two bits of flags equal 2. For
                // example, flags 6 gives 6 and 3 = 2, so the composer may skip, while flags 0
                // gives 0 and the body runs.
                if (composer.shouldExecute(flags and 3 != 2, flags and 1)) {
                    // Bitwise or evaluates both changedInstance calls every pass. Each call
                    // compares with and records its stored value, so a short-circuiting || would
                    // leave the second unrecorded whenever the first returned true.
                    val changed = composer.changedInstance(state) or composer.changedInstance(onClose)
                    var effect = composer.rememberedValue()
                    // Composer.Empty is what rememberedValue returns when nothing is stored yet,
                    // as on the first composition.
                    if (changed || effect === Composer.Empty) {
                        // The effect object is built from both captures, so replacing either the
                        // activity or the navigation object yields a new effect on the next
                        // executed pass.
                        effect = SuspendTaskLambda(state, onClose, null, 29)
                        composer.updateRememberedValue(effect)
                    }
                    u5d9u2cb.u2bc.ˆ(effect as Function2<Any?, Any?, Any?>, Unit, composer)
                    // Page content is emitted with changed flags 0 after the remembered effect is
                    // handed on, on every pass that is not skipped.
                    state.pageContent.Content(composer, 0)
                } else {
                    // When skipping, the group's previous output is kept as it was.
                    composer.skipToGroupEnd()
                }
            }


            18 -> {
                val stateProvider = firstCapture as ComposableLambda
                val streamObject = secondCapture as String
                val composer = p1 as Composer
                p2 as Int
                validateArgs(stateProvider, streamObject, composer, updateChangedFlags(1))
            }

            19 -> {
                val modifier = firstCapture as Modifier
                val bookingState = secondCapture as BookingState
                val composer = p1 as Composer
                p2 as Int
                SpeakingLevel(modifier, bookingState, composer, updateChangedFlags(7))
            }

            20 -> {
                val element = firstCapture as LayoutWeightElement
                val label = secondCapture as String
                val composer = p1 as Composer
                p2 as Int
                getLineName(element, label, composer, updateChangedFlags(1))
            }

            21 -> {
                val modifier = firstCapture as Modifier
                val composer = p1 as Composer
                p2 as Int
                // The second capture is passed on with no cast, so any value, including null,
                // reaches ProfileIconRow.
                ProfileIconRow(modifier, secondCapture, composer, updateChangedFlags(7))
            }

            22 -> {
                val activity = firstCapture as MyBalanceActivity
                val viewState = secondCapture as BalanceViewState
                val composer = p1 as Composer
                p2 as Int
                // This branch calls a member of the captured activity rather than a top-level
                // composable.
                activity.showPromptMessage(viewState, composer, updateChangedFlags(1))
            }

            23 -> {
                val modifier = firstCapture as Modifier
                val config = secondCapture as BalanceItem
                val composer = p1 as Composer
                p2 as Int
                BalanceSection(modifier, config, composer, updateChangedFlags(1))
            }

            24 -> {
                val record = firstCapture as BalanceRecord
                val dispatcher = secondCapture as ActionDispatcher
                val composer = p1 as Composer
                p2 as Int
                BalanceItemRow(record, dispatcher, composer, updateChangedFlags(1))
            }

            25 -> {
                val head = firstCapture as Head
                val dispatcher = secondCapture as ActionDispatcher
                val composer = p1 as Composer
                p2 as Int
                HeaderRow(head, dispatcher, composer, updateChangedFlags(1))
            }

            26 -> {
                val viewModel = firstCapture as ChatRoomViewModel
                val roomState = secondCapture as MutableState<Boolean>
                val composer = p1 as Composer
                val dirty = p2 as Int
                // Same skip rule as selector 16: the body runs unless the low two bits of dirty
                // are 2 and the composer allows skipping.
                if (composer.shouldExecute(dirty and 3 != 2, dirty and 1)) {
                    // These four view model values are read again on every executed pass, so the
                    // top bar follows their current values.
                    val topBarState = viewModel.roomState
                    val roomStateInfo = viewModel.pickedBarrageHolder.value
                    val lineUpCurrentUser = viewModel.getUserName()
                    val currentTopBarState = viewModel.getRoomStatus()
                    var onMoreClick = composer.rememberedValue()
                    // The click handler is remembered without keys, so it is created on the first
                    // composition only and reused on later passes.
                    if (onMoreClick === Composer.Empty) {
                        // The cast to MutableState<Any?> passes because generic arguments are
                        // erased, so the Boolean state object itself is handed to
                        // AchievementStateFunction.
                        onMoreClick = AchievementStateFunction(roomState as MutableState<Any?>, 4)
                        composer.updateRememberedValue(onMoreClick)
                    }
                    // The leave-room handler is read fresh from pageState each pass, while the
                    // more-button handler is the remembered one. The last argument is a fixed
                    // flags value.
                    roomTopBar(
                        topBarState,
                        roomStateInfo,
                        lineUpCurrentUser,
                        currentTopBarState,
                        null,
                        R.drawable.ic_room_more,
                        R.drawable.ic_room_close,
                        onMoreClick as Function0<Unit>,
                        viewModel.pageState.value.onClickLeaveTheRoom,
                        composer,
                        12607488
                    )
                } else {
                    // Skipping keeps the top bar's previous output.
                    composer.skipToGroupEnd()
                }
            }

            27 -> {
                val modifier = firstCapture as Modifier
                val tipState = secondCapture as AudienceEventTipViewState
                val composer = p1 as Composer
                p2 as Int
                showDialog(modifier, tipState, composer, updateChangedFlags(1))
            }

            28 -> {
                val modifier = firstCapture as Modifier
                val hostState = secondCapture as AudienceFloatingLikeViewState
                val composer = p1 as Composer
                p2 as Int
                AudienceFloatingLike(modifier, hostState, composer, updateChangedFlags(1))
            }

            else -> {
                // Any unmatched selector, for example 29 or -1, ends up here and needs a
                // LineUpInSeatUser and a String as captures.
                val user = firstCapture as LineUpInSeatUser
                val text = secondCapture as String
                val composer = p1 as Composer
                p2 as Int
                SpeakingWithLabel(
                    user,
                    text,
                    composer,
                    updateChangedFlags(1)
                )
            }
        }
    }
}
