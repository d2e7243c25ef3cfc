/*
 * Renders one of thirty screens or list items from a single two-argument composable lambda. invoke
 * reads caseIndex, casts captured to the type that case expects, and renders it with the Composer
 * passed as o. The activity-backed cases check the incoming changed flags and either render or
 * call skipToGroupEnd. They read current values from view-model state holders, cache method
 * references and action objects in the composer's remembered slots, and emit dialogs and status
 * hosts after the main content. The item cases forward a captured state to one composable with
 * updateChangedFlags in place of the incoming flags. Remembered slots must be read in the same
 * order on every pass.
 */
package app.reminder.initialization

import amen.blessed.app.base.arch.activity.BaseActivity
import amen.blessed.app.reminder.internal.lock.SystemOverlaysPermissionRequestActivity
import amen.blessed.app.reminder.internal.lock.SystemOverlaysPermissionRequestGuideActivity
import base.UnitValue
import common.SharedComposables
import db.PermissionRequestScreens
import functions.NoArgFunction
import functions.TwoArgFunction
import modifier.BaseModifier
import app.lock.overlay.PermissionGuideSequence as GuideEffect
import runtime.ComposerSlots
import runtime.ObservableState
import runtime.RuntimeHelpers
import androidx.compose.runtime.Composer
import runtime.*
import amen.blessed.app.reminder.internal.initialization.ReminderInitializationActivity
import com.facebook.appevents.u2cb_2
import reminder.initialization.ReminderInitializationPageViewState
import reminder.initialization.ReminderInitializationViewModel
import amen.blessed.app.reminder.internal.setting.ReminderSettingActivity
import app.reminder.setting.ReminderSettingPageViewState
import reminderapi.PermissionDialogHost as DialogHost
import settingui.ReminderSettingScreens
import app.lock.screen.LockScreenPageViewState as LockPageState
import com.facebook.appevents.u5d9_2
import editordialogs.EditorDialogs
import editoritems.EditorComposableItem
import panels.PanelComposable
import app.chat.ui2.DurationPickerBottomDialogViewState as ScheduleDurationDialogState
import payitems.PaymentItemState
import app.balance.TextUnits as BalanceDialogState
import billing.BillingOptionState
import billing.BillingOptions
import cards.ReminderCards
import com.facebook.appevents.u2c8_2
import editor.EditorInputState
import editor.EditorOptionState
import editor.EditorPickerState
import app.chat.ui2.EditorScheduleMessageDialogViewState as ScheduleRepeatDialogState
import editoritems.EditorHeaderState
import editorui.EditorItems
import history.HistoryItemState
import historyui.HistoryViews
import itemui.WidgetItems
import panels.PanelHeaderState
import panels.PanelItemState
import panels.PanelState
import panelui.Panels
import payment.PaymentComposables
import recharge.RechargeState
import rechargeui.RechargeViews
import records.RecordItemState
import remindercard.ReminderCardState
import widgets.WidgetHeaderState
import widgets.WidgetItemState
import widgets.WidgetState
import widgetui.Widgets
import amen.blessed.app.room.internal.pay.balance.MyBalanceActivity
import app.balance.Failed as BalanceError
import app.balance.BalanceDetail as BalanceLoaded
import app.balance.AnchorFollowStateIdle as BalanceLoading
import app.balance.RetentionDialogState as BalancePopupState
import app.balance.BalancePageActions as BalanceSummary
import app.balancehistory.NoArgMethodReference as BalanceMethodReference
import support.ComposeSupport as Branches
import uikit.UiKit
import androidx.compose.foundation.layout.u2be_2
import composelambda.ComposeLambdas as ComposableLambdas
import androidx.compose.ui.platform.SoftwareKeyboardController
import lambdas.ScaffoldSlotLambda
import androidx.compose.ui.focus.FocusManager
import locals.UiLocals
import app.dispatch6.Scaffolds
import uikit.Insets
import amen.blessed.app.room.internal.editor.EditorRoomActivity
import actions.IndexedAction
import app.room.editor.EditorRoomMoreSettingsDialogViewState as EditorRoomDialogState
import lambdas.ScaffoldContentLambda
import amen.blessed.app.room.internal.editor.EditorScheduleActivity
import contentlambdas.ScheduleContentLambda
import app.room.editor.EditorScheduleViewState
import app.chat.ui2.TimePickerBottomDialogViewState as ScheduleDateDialogState
import app.chat.ui2.DeleteScheduleDialogViewState as ScheduleTimeDialogState
import focus.ClearFocusAction
import schedulelambdas.ScheduleSlotLambda

/**
 * Composable content lambda shared by several screens; [caseIndex] selects which
 * content is rendered for the [captured] value (an activity or a view state).
 */
class RouteContentLambda : TwoArgFunction {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and every other
     * value, negative ones included, falls through to the PaymentItemState case.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Holds the object the chosen case renders. Its runtime type must match that case's cast, for
     * example ReminderCardState when caseIndex is 6. A mismatch is not caught when the object is
     * built; invoke throws ClassCastException during composition.
     */
    @JvmField
    val captured: Any?

    constructor(arity: Int, caseIndex: Int, captured: Any?) {
        // Nothing here checks that captured suits caseIndex, so a wrong pairing shows up only when
        // invoke first runs.
        this.caseIndex = caseIndex
        this.captured = captured
    }

    /**
     * Used for the activity-backed cases (0, 3, 4, 5, 8, 11 and 24), where captured is the
     * activity itself. Passing an activity with an item index still builds, but the cast in invoke
     * then fails.
     */
    constructor(activity: BaseActivity, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.captured = activity
    }

    /**
     * o must be a Composer and o1 an Int, or the casts throw ClassCastException. captured must
     * have the type the chosen case casts it to. Every case returns UnitValue.INSTANCE.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        // These shared values are read once before the switch, so every case uses the same result
        // object, slot sentinel and base modifier.
        val index = caseIndex
        val baseModifier = BaseModifier.INSTANCE
        // This is the sentinel that rememberedValue returns when the current slot holds nothing
        // yet. Cases compare against it by identity (===) to decide whether to build a value and
        // store it.
        val empty = ComposerSlots.EMPTY
        val unit = UnitValue.INSTANCE
        val target = captured
        when (index) {
            0 -> {
                val activity = target as ReminderInitializationActivity
                val composer = o as Composer
                val changed = o1 as Int
                // Only a changed value whose low two bits are exactly 2 makes this false. For
                // example, changed = 2 gives parametersChanged false and forceFlag 0, while
                // changed = 3 gives true and 1.
                val parametersChanged = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer
                // When shouldExecute returns false, skipToGroupEnd keeps the previous output for
                // the whole group. The view model is touched only on the execute path.
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    // Reads the view state through ObservableState.getValue during composition and
                    // passes it to u2cb_2.ᴵ with flags 0. Reading viewModelLazy.value creates the
                    // view model on first access, because that is how a Kotlin Lazy behaves.
                    u2cb_2.ᴵ(
                        ((activity.viewModelLazy.value as ReminderInitializationViewModel).viewState as ObservableState)
                            .getValue() as ReminderInitializationPageViewState,
                        composerImpl, 0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            1 -> {
                // Renders a page view state that was captured in advance, through the same
                // u2cb_2.ᴵ call as case 0 but with no skip check here.
                val pageViewState = target as ReminderInitializationPageViewState
                val composer = o as Composer
                // o1 is cast only so that a non-Int fails at once. Its value is discarded, and
                // updateChangedFlags(1) is passed on instead.
                o1 as Int
                u2cb_2.ᴵ(pageViewState, composer, RuntimeHelpers.updateChangedFlags(1))
                return unit
            }
            2 -> {
                // The lock page state goes to u5d9_2.ᵔ. As in case 1, the incoming flags are not
                // forwarded.
                val lockPageState = target as LockPageState
                val composer = o as Composer
                o1 as Int
                u5d9_2.ᵔ(lockPageState, composer, RuntimeHelpers.updateChangedFlags(1))
                return unit
            }
            3 -> {
                val activity = target as SystemOverlaysPermissionRequestActivity
                val composer = o as Composer
                val changed = o1 as Int
                val parametersChanged = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    // changedInstance compares the activity with the one recorded on the previous
                    // pass. A different instance forces new method references bound to it, so
                    // callbacks never point at an old activity.
                    val activityChanged = composerImpl.changedInstance(activity)
                    // Remembered slots are read in a fixed order on every pass: first the
                    // get-reminder reference, then the no-thanks one. Reading them conditionally
                    // would hand a slot's value to the wrong variable.
                    var onGetReminder = composerImpl.rememberedValue()
                    if (activityChanged || onGetReminder === empty) {
                        // Builds a function object bound to this activity's onClickGetReminder.
                        // Because it is stored, later passes with the same activity give
                        // PermissionRequestContent the identical object.
                        val reference = ActivityMethodReferenceFactory.create(
                            activity, SystemOverlaysPermissionRequestActivity::class.java,
                            "onClickGetReminder", "onClickGetReminder()V", 17
                        )
                        composerImpl.updateRememberedValue(reference)
                        onGetReminder = reference
                    }
                    val getReminderAction = onGetReminder as NoArgFunction
                    // changedInstance is called a second time because each call consumes its own
                    // slot. Reusing activityChanged would skip that slot and shift the next
                    // remembered read.
                    val activityChangedAgain = composerImpl.changedInstance(activity)
                    var onNoThanks = composerImpl.rememberedValue()
                    if (activityChangedAgain || onNoThanks === empty) {
                        // Applies the same remember pattern to onClickNoThanks, in its own slot.
                        val reference = ActivityMethodReferenceFactory.create(
                            activity, SystemOverlaysPermissionRequestActivity::class.java,
                            "onClickNoThanks", "onClickNoThanks()V", 18
                        )
                        composerImpl.updateRememberedValue(reference)
                        onNoThanks = reference
                    }
                    // Both remembered values are cast to NoArgFunction, so a slot holding anything
                    // else would throw ClassCastException here.
                    PermissionRequestScreens.PermissionRequestContent(
                        getReminderAction, onNoThanks as NoArgFunction, composerImpl, 0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            4 -> {
                val activity = target as SystemOverlaysPermissionRequestGuideActivity
                val composer = o as Composer
                val changed = o1 as Int
                val parametersChanged = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    val activityChanged = composerImpl.changedInstance(activity)
                    // The GuideEffect object is remembered per activity, so launchedEffect
                    // receives the same block until a different activity instance arrives.
                    var effect = composerImpl.rememberedValue()
                    if (activityChanged || effect === empty) {
                        effect = GuideEffect(activity, null, 1)
                        composerImpl.updateRememberedValue(effect)
                    }
                    // The key passed to launchedEffect is unit, a constant that never differs
                    // between passes.
                    RuntimeHelpers.launchedEffect(effect as TwoArgFunction, unit, composerImpl)
                    // The Boolean is read at this point and passed by value to
                    // PermissionGuideScreen, which sees a new value only when this case runs
                    // again.
                    val showGuide = (activity.guideVisibleState as ObservableState).getValue() as Boolean
                    val activityChangedAgain = composerImpl.changedInstance(activity)
                    var finishAction = composerImpl.rememberedValue()
                    if (activityChangedAgain || finishAction === empty) {
                        // The finishPage reference is remembered like the callbacks in case 3,
                        // behind its own changedInstance check and slot.
                        val reference = ActivityMethodReferenceFactory.create(
                            activity, SystemOverlaysPermissionRequestGuideActivity::class.java,
                            "finishPage", "finishPage()V", 19
                        )
                        composerImpl.updateRememberedValue(reference)
                        finishAction = reference
                    }
                    SharedComposables.PermissionGuideScreen(
                        showGuide, finishAction as NoArgFunction, composerImpl, 0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            5 -> {
                val activity = target as ReminderSettingActivity
                val composer = o as Composer
                val changed = o1 as Int
                val parametersChanged = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    // The settings content is emitted from the current uiState value first. The
                    // dialog host from eventSource is emitted after it, within the same group.
                    ReminderSettingScreens.ReminderSettingContent(
                        (activity.settingViewModel.uiState as ObservableState).getValue() as ReminderSettingPageViewState,
                        composerImpl, 0
                    )
                    (activity.settingViewModel.eventSource as DialogHost).Content(composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            6 -> {
                // ReminderCard receives updateChangedFlags(7) rather than the 1 that most item
                // cases pass, and o1 is still ignored.
                val cardState = target as ReminderCardState
                val composer = o as Composer
                o1 as Int
                ReminderCards.ReminderCard(cardState, composer, RuntimeHelpers.updateChangedFlags(7))
                return unit
            }
            7 -> {
                val item = target as EditorComposableItem
                val composer = o as Composer
                o1 as Int
                // The captured item renders itself through its own Content method, so any
                // EditorComposableItem subtype works with index 7.
                item.Content(composer, RuntimeHelpers.updateChangedFlags(1))
                return unit
            }
            8 -> {
                val activity = target as EditorRoomActivity
                val composer = o as Composer
                val changed = o1 as Int
                val parametersChanged = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    // The focus and keyboard controllers are taken from composition locals once
                    // here, so both scaffold lambdas capture the same instances.
                    val focusController = composerImpl.consume(UiLocals.LocalFocusController) as FocusManager
                    val keyboardController = composerImpl.consume(UiLocals.LocalKeyboardController) as SoftwareKeyboardController
                    var backAction = composerImpl.rememberedValue()
                    // Unlike the activity-bound references, this action is created only when the
                    // slot is empty. No changedInstance check rebuilds it if the activity changes.
                    if (backAction === empty) {
                        backAction = IndexedAction(20)
                        composerImpl.updateRememberedValue(backAction)
                    }
                    // Back handling is set up before the scaffold in this group, using the
                    // remembered action.
                    UiKit.backHandler(true, backAction as NoArgFunction, composerImpl, 54)
                    val insets = Insets.DEFAULT
                    // The scaffold's modifier comes from u2be_2.ʽ applied to the base modifier and
                    // 1.0f. Each lambda is wrapped by rememberLambda under its own fixed key, so
                    // the two capture sets do not share a slot.
                    Scaffolds.scaffold(
                        u2be_2.ʽ(baseModifier, 1.0f),
                        ComposableLambdas.rememberLambda(
                            -65921679, ScaffoldSlotLambda(activity, focusController, keyboardController, 28), composerImpl
                        ),
                        null, null, null, 0, 0L, 0L, insets,
                        ComposableLambdas.rememberLambda(
                            889947142, ScaffoldContentLambda(focusController, keyboardController, activity, 9), composerImpl
                        ),
                        composerImpl, 805306422, 252
                    )
                    // The dialog and the status host follow the scaffold on every execute pass,
                    // and each reads its state at this point.
                    EditorDialogs.MoreSettingsDialog(
                        (activity.mViewModel.moreSettingsDialogState as ObservableState).getValue() as EditorRoomDialogState,
                        composerImpl, 0
                    )
                    // loadingDialogState is passed as the holder itself rather than read with
                    // getValue, unlike the dialog state above.
                    UiKit.StatusHost(null, activity.mViewModel.loadingDialogState, composerImpl, 0, 1)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            9 -> {
                val inputState = target as EditorInputState
                val composer = o as Composer
                o1 as Int
                // InputItem is called with updateChangedFlags(7), like cases 6, 12, 13 and 28.
                EditorItems.InputItem(inputState, composer, RuntimeHelpers.updateChangedFlags(7))
                return unit
            }
            10 -> {
                val headerState = target as EditorHeaderState
                val composer = o as Composer
                o1 as Int
                // The header item uses flags 1, unlike the other EditorItems cases here.
                EditorItems.HeaderItem(headerState, composer, RuntimeHelpers.updateChangedFlags(1))
                return unit
            }
            11 -> {
                val activity = target as EditorScheduleActivity
                val composer = o as Composer
                val changed = o1 as Int
                val parametersChanged = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    val focusController = composerImpl.consume(UiLocals.LocalFocusController) as FocusManager
                    val keyboardController = composerImpl.consume(UiLocals.LocalKeyboardController) as SoftwareKeyboardController
                    // The schedule state is read once per pass. All three scaffold lambdas capture
                    // this same value, so they agree for that pass.
                    val scheduleState =
                        (activity.mViewModel.uiState as ObservableState).getValue() as EditorScheduleViewState
                    val fillWidth = u2be_2.ʽ(baseModifier, 1.0f)
                    // Both checks always run, because or on Booleans does not short-circuit. Each
                    // changed call consumes a slot, so skipping the second would misalign the
                    // rememberedValue read that follows.
                    val controllersChanged =
                        composerImpl.changed(focusController) or composerImpl.changedInstance(keyboardController)
                    var clearFocus = composerImpl.rememberedValue()
                    // The clear-focus action is rebuilt whenever either controller differs from
                    // the previous pass, or when nothing is stored yet.
                    if (controllersChanged || clearFocus === empty) {
                        clearFocus = ClearFocusAction(focusController, keyboardController, 2)
                        composerImpl.updateRememberedValue(clearFocus)
                    }
                    // UiKit.clearFocusOnTap attaches the remembered action to the full-width
                    // modifier, and the result becomes the scaffold's modifier in place of
                    // fillWidth.
                    val tapModifier = UiKit.clearFocusOnTap(fillWidth, clearFocus as NoArgFunction)
                    val insets = Insets.DEFAULT
                    Scaffolds.scaffold(
                        tapModifier,
                        ComposableLambdas.rememberLambda(
                            -1576374023,
                            ScheduleSlotLambda(focusController, keyboardController, activity, scheduleState, 17),
                            composerImpl
                        ),
                        ComposableLambdas.rememberLambda(
                            447125528, ScaffoldSlotLambda(scheduleState, focusController, keyboardController, 29), composerImpl
                        ),
                        null, null, 0, 0L, 0L, insets,
                        ComposableLambdas.rememberLambda(1645376142, ScheduleContentLambda(scheduleState, 17), composerImpl),
                        composerImpl, 805306800, 248
                    )
                    // The four dialogs are always composed in this order. Each gets the current
                    // value of a different view-model holder: dateTimePicker for DateDialog,
                    // deleteDialog for TimeDialog, durationField for DurationDialog and
                    // messageDialog for RepeatDialog.
                    EditorDialogs.DateDialog(
                        (activity.mViewModel.dateTimePicker as ObservableState).getValue() as ScheduleDateDialogState,
                        composerImpl, 0
                    )
                    EditorDialogs.TimeDialog(
                        (activity.mViewModel.deleteDialog as ObservableState).getValue() as ScheduleTimeDialogState,
                        composerImpl, 0
                    )
                    EditorDialogs.DurationDialog(
                        (activity.mViewModel.durationField as ObservableState).getValue() as ScheduleDurationDialogState,
                        composerImpl, 0
                    )
                    EditorDialogs.RepeatDialog(
                        (activity.mViewModel.messageDialog as ObservableState).getValue() as ScheduleRepeatDialogState,
                        composerImpl, 0
                    )
                    // As in case 8, the loading holder itself is handed to StatusHost after the
                    // dialogs.
                    UiKit.StatusHost(null, activity.mViewModel.loadingDialogState, composerImpl, 0, 1)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            12 -> {
                val pickerState = target as EditorPickerState
                val composer = o as Composer
                o1 as Int
                // PickerItem receives the captured picker state with flags 7.
                EditorItems.PickerItem(pickerState, composer, RuntimeHelpers.updateChangedFlags(7))
                return unit
            }
            13 -> {
                val optionState = target as EditorOptionState
                val composer = o as Composer
                o1 as Int
                // OptionItem receives the captured option state with flags 7.
                EditorItems.OptionItem(optionState, composer, RuntimeHelpers.updateChangedFlags(7))
                return unit
            }
            14 -> {
                val durationDialogState = target as ScheduleDurationDialogState
                val composer = o as Composer
                o1 as Int
                // This is the same DurationDialog that case 11 emits, here for a state captured
                // directly instead of read from the view model.
                EditorDialogs.DurationDialog(durationDialogState, composer, RuntimeHelpers.updateChangedFlags(1))
                return unit
            }
            15 -> {
                val repeatDialogState = target as ScheduleRepeatDialogState
                val composer = o as Composer
                o1 as Int
                // This is the same RepeatDialog as in case 11, fed a captured state with flags 1.
                EditorDialogs.RepeatDialog(repeatDialogState, composer, RuntimeHelpers.updateChangedFlags(1))
                return unit
            }
            16 -> {
                val panelState = target as PanelState
                val composer = o as Composer
                o1 as Int
                // The whole panel state is forwarded to Panels.Panel with flags 1.
                Panels.Panel(panelState, composer, RuntimeHelpers.updateChangedFlags(1))
                return unit
            }
            17 -> {
                val panel = target as PanelComposable
                val composer = o as Composer
                o1 as Int
                // The panel renders itself through its own Content method, like the editor item in
                // case 7.
                panel.Content(composer, RuntimeHelpers.updateChangedFlags(1))
                return unit
            }
            18 -> {
                val widgetState = target as WidgetState
                val composer = o as Composer
                o1 as Int
                // Widget and WidgetItem (case 20) pass updateChangedFlags(9), the only cases here
                // that use that value.
                Widgets.Widget(widgetState, composer, RuntimeHelpers.updateChangedFlags(9))
                return unit
            }
            19 -> {
                val headerState = target as WidgetHeaderState
                val composer = o as Composer
                o1 as Int
                // The widget header state is forwarded with flags 1.
                Widgets.WidgetHeader(headerState, composer, RuntimeHelpers.updateChangedFlags(1))
                return unit
            }
            20 -> {
                val itemState = target as WidgetItemState
                val composer = o as Composer
                o1 as Int
                // The widget item state is forwarded with flags 9, matching case 18.
                WidgetItems.WidgetItem(itemState, composer, RuntimeHelpers.updateChangedFlags(9))
                return unit
            }
            21 -> {
                val optionState = target as BillingOptionState
                val composer = o as Composer
                o1 as Int
                // The billing option state goes to BillingOptions.BillingOption with flags 1.
                BillingOptions.BillingOption(optionState, composer, RuntimeHelpers.updateChangedFlags(1))
                return unit
            }
            22 -> {
                val headerState = target as PanelHeaderState
                val composer = o as Composer
                o1 as Int
                // The panel header state is forwarded to u2c8_2.ˆ with flags 1.
                u2c8_2.ˆ(headerState, composer, RuntimeHelpers.updateChangedFlags(1))
                return unit
            }
            23 -> {
                val itemState = target as PanelItemState
                val composer = o as Composer
                o1 as Int
                // The panel item state is forwarded to u2cb_2.ˏ, the same holder that cases 0 and
                // 1 call.
                u2cb_2.ˏ(itemState, composer, RuntimeHelpers.updateChangedFlags(1))
                return unit
            }
            24 -> {
                val activity = target as MyBalanceActivity
                val composer = o as Composer
                val changed = o1 as Int
                val parametersChanged = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    // uiState is read directly, not through ObservableState.getValue, and then
                    // matched against three shapes: the loading object, an error or a loaded
                    // detail.
                    val loadState = activity.viewModel.topUpViewModel.uiState
                    // Loading is matched by equality with the BalanceLoading object.
                    if (loadState == BalanceLoading) {
                        // Each branch opens a replace group with its own key and closes it with
                        // endGroup. Switching between loading, error and loaded therefore replaces
                        // the earlier branch's group rather than reusing its slots, and the
                        // loading group is left empty.
                        composerImpl.startReplaceGroup(1698125384)
                        composerImpl.endGroup(false)
                    } else if (loadState is BalanceError) {
                        composerImpl.startReplaceGroup(1698193150)
                        UiKit.ErrorView(null, 0L, 0, 0, loadState.retry, composerImpl, 0, 15)
                        composerImpl.endGroup(false)
                    } else {
                        // A uiState that is none of the three kinds ends composition with the
                        // exception that noBranchMatched returns.
                        if (loadState !is BalanceLoaded) {
                            throw Branches.noBranchMatched(composerImpl, -83772035, false)
                        }
                        composerImpl.startReplaceGroup(1698341299)
                        // The page actions are read only in the loaded branch, so loading and
                        // error never touch them.
                        val summary = (activity.viewModel.pageActions as ObservableState).getValue() as BalanceSummary
                        val activityChanged = composerImpl.changedInstance(activity)
                        var openHistory = composerImpl.rememberedValue()
                        if (activityChanged || openHistory === empty) {
                            // The history opener is remembered per activity, like the other method
                            // references, but built as a BalanceMethodReference.
                            val reference = BalanceMethodReference(
                                0, activity, MyBalanceActivity::class.java,
                                "openBalanceHistoryPage", "openBalanceHistoryPage()V", 0, 13
                            )
                            composerImpl.updateRememberedValue(reference)
                            openHistory = reference
                        }
                        // Passes the summary, the loaded state and the history action together to
                        // u5d9_2.ﹳ.
                        u5d9_2.ﹳ(summary, loadState, openHistory as NoArgFunction, composerImpl, 0)
                        // The reissue dialog is emitted only while the balance is loaded, because
                        // it sits inside the loaded replace group.
                        SharedComposables.BalanceDialog(
                            (activity.viewModel.goldCoinReissueDialogState as ObservableState).getValue() as BalanceDialogState,
                            composerImpl, 0
                        )
                        composerImpl.endGroup(false)
                    }
                    // The status host and the retention popup run after the when for all three
                    // load states, outside the replace groups.
                    UiKit.StatusHost(null, activity.viewModel.loadingDialogState, composerImpl, 0, 1)
                    activity.BalancePopup(
                        (activity.viewModel.retentionDialogState as ObservableState).getValue() as BalancePopupState,
                        composerImpl, 0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            25 -> {
                val dialogState = target as BalanceDialogState
                val composer = o as Composer
                o1 as Int
                // The captured dialog state goes to the same BalanceDialog that case 24 shows in
                // its loaded branch.
                SharedComposables.BalanceDialog(dialogState, composer, RuntimeHelpers.updateChangedFlags(1))
                return unit
            }
            26 -> {
                val rechargeState = target as RechargeState
                val composer = o as Composer
                o1 as Int
                // The recharge state is forwarded to RechargeViews.Recharge with flags 1.
                RechargeViews.Recharge(rechargeState, composer, RuntimeHelpers.updateChangedFlags(1))
                return unit
            }
            27 -> {
                val recordState = target as RecordItemState
                val composer = o as Composer
                o1 as Int
                // The record item uses flags 1, while HistoryItem in case 28 uses 7.
                HistoryViews.RecordItem(recordState, composer, RuntimeHelpers.updateChangedFlags(1))
                return unit
            }
            28 -> {
                val historyState = target as HistoryItemState
                val composer = o as Composer
                o1 as Int
                // The history item state is forwarded with updateChangedFlags(7).
                HistoryViews.HistoryItem(historyState, composer, RuntimeHelpers.updateChangedFlags(7))
                return unit
            }
            else -> {
                // This is the fallback for any caseIndex not listed above, and it assumes captured
                // is a PaymentItemState.
                val paymentState = target as PaymentItemState
                val composer = o as Composer
                o1 as Int
                PaymentComposables.PaymentItem(paymentState, composer, RuntimeHelpers.updateChangedFlags(1))
                return unit
            }
        }
        return unit
    }
}
