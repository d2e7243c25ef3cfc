// R8 merged these cases (compiled copies of the reminder card, room and schedule editor, panel, widget and balance screens) into RouteContentLambda; not yet back: they name classes and members that exist nowhere (see README)
import payitems.PaymentItemState
import amen.blessed.app.reminder.internal.initialization.ReminderInitializationActivity
import amen.blessed.app.reminder.internal.setting.ReminderSettingActivity
import amen.blessed.app.room.internal.editor.EditorRoomActivity
import amen.blessed.app.room.internal.editor.EditorScheduleActivity
import amen.blessed.app.room.internal.pay.balance.MyBalanceActivity
import actions.IndexedAction
import androidx.compose.foundation.layout.u2be_2
import balance.BalanceDialogState
import balance.BalanceError
import balance.BalanceLoaded
import balance.BalanceLoading
import balance.BalancePopupState
import balance.BalanceSummary
import balancerefs.BalanceMethodReference
import billing.BillingOptionState
import billing.BillingOptions
import cards.ReminderCards
import com.facebook.appevents.u2c8_2
import com.facebook.appevents.u2cb_2
import com.facebook.appevents.u5d9_2
import composablelambda.ComposableLambdas
import contentlambdas.ScheduleContentLambda
import dialogs.DialogHost
import editor.EditorInputState
import editor.EditorOptionState
import editor.EditorPickerState
import editor.EditorRoomDialogState
import app.room.editor.EditorScheduleViewState
import editordialogs.EditorDialogs
import editordialogs.ScheduleDateDialogState
import editordialogs.ScheduleDurationDialogState
import editordialogs.ScheduleRepeatDialogState
import editordialogs.ScheduleTimeDialogState
import editoritems.EditorComposableItem
import editoritems.EditorHeaderState
import editorui.EditorItems
import errors.Branches
import focus.ClearFocusAction
import history.HistoryItemState
import historyui.HistoryViews
import input.KeyboardController
import itemui.WidgetItems
import lambdas.ScaffoldContentLambda
import lambdas.ScaffoldSlotLambda
import locals.FocusController
import locals.UiLocals
import material.Scaffolds
import panels.PanelComposable
import panels.PanelHeaderState
import panels.PanelItemState
import panels.PanelState
import panelui.Panels
import payment.PaymentComposables
import recharge.RechargeState
import rechargeui.RechargeViews
import records.RecordItemState
import remindercard.ReminderCardState
import reminder.initialization.ReminderInitializationPageViewState
import reminder.initialization.ReminderInitializationViewModel
import reminderlock.LockPageState
import app.reminder.setting.ReminderSettingPageViewState
import schedulelambdas.ScheduleSlotLambda
import settingui.ReminderSettingScreens
import uikit.Insets
import uikit.UiKit
import widgets.WidgetHeaderState
import widgets.WidgetItemState
import widgets.WidgetState
import widgetui.Widgets

            6 -> {
                val cardState = target as ReminderCardState
                val composer = o as UiComposer
                o1 as Int
                ReminderCards.ReminderCard(cardState, composer, RuntimeHelpers.updateChangedFlags(7))
                return unit
            }
            8 -> {
                val activity = target as EditorRoomActivity
                val composer = o as UiComposer
                val changed = o1 as Int
                val parametersChanged = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    val focusController = composerImpl.consume(UiLocals.LocalFocusController) as FocusController
                    val keyboardController = composerImpl.consume(UiLocals.LocalKeyboardController) as KeyboardController
                    var backAction = composerImpl.rememberedValue()
                    // The back action captures nothing from the activity, so it is created once
                    // per slot and never rebuilt.
                    if (backAction === empty) {
                        backAction = IndexedAction(20)
                        composerImpl.updateRememberedValue(backAction)
                    }
                    // The enabled flag is always true, so back presses go to backAction for as
                    // long as this content is composed.
                    UiKit.backHandler(true, backAction as NoArgFunction, composerImpl, 54)
                    val insets = Insets.DEFAULT
                    // Each rememberLambda has its own integer key. Changing a key or reusing one
                    // for another lambda changes which remembered instance is returned.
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
                    // The dialog and the status host are composed after the scaffold whenever the
                    // body runs, whether or not a dialog is shown.
                    EditorDialogs.MoreSettingsDialog(
                        (activity.viewModel().moreSettingsDialog as ObservableState).getValue() as EditorRoomDialogState,
                        composerImpl, 0
                    )
                    UiKit.StatusHost(null, activity.viewModel().statusState, composerImpl, 0, 1)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            9 -> {
                val inputState = target as EditorInputState
                val composer = o as UiComposer
                o1 as Int
                EditorItems.InputItem(inputState, composer, RuntimeHelpers.updateChangedFlags(7))
                return unit
            }
            10 -> {
                val headerState = target as EditorHeaderState
                val composer = o as UiComposer
                o1 as Int
                EditorItems.HeaderItem(headerState, composer, RuntimeHelpers.updateChangedFlags(1))
                return unit
            }
            11 -> {
                val activity = target as EditorScheduleActivity
                val composer = o as UiComposer
                val changed = o1 as Int
                val parametersChanged = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    val focusController = composerImpl.consume(UiLocals.LocalFocusController) as FocusController
                    val keyboardController = composerImpl.consume(UiLocals.LocalKeyboardController) as KeyboardController
                    // The schedule state is read once and shared by both slot lambdas and the
                    // content lambda, so all three see the same value in one pass.
                    val scheduleState =
                        (activity.viewModel().scheduleState as ObservableState).getValue() as EditorScheduleViewState
                    val fillWidth = u2be_2.ʽ(baseModifier, 1.0f)
                    // `or` is used rather than `||`, so both change checks run on every pass even
                    // when the first one already reports a change.
                    val controllersChanged =
                        composerImpl.changed(focusController) or composerImpl.changedInstance(keyboardController)
                    var clearFocus = composerImpl.rememberedValue()
                    // The clear-focus action is rebuilt when either controller changes or the slot
                    // is empty.
                    if (controllersChanged || clearFocus === empty) {
                        clearFocus = ClearFocusAction(focusController, keyboardController, 2)
                        composerImpl.updateRememberedValue(clearFocus)
                    }
                    // The tap handler wraps the full-width modifier, so the whole scaffold area
                    // triggers clearFocus.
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
                    // All four schedule dialogs and the status host are composed on every executed
                    // pass, in this order. Reordering them changes the composition order of the
                    // remembered slots inside them.
                    EditorDialogs.DateDialog(
                        (activity.viewModel().dateDialog as ObservableState).getValue() as ScheduleDateDialogState,
                        composerImpl, 0
                    )
                    EditorDialogs.TimeDialog(
                        (activity.viewModel().timeDialog as ObservableState).getValue() as ScheduleTimeDialogState,
                        composerImpl, 0
                    )
                    EditorDialogs.DurationDialog(
                        (activity.viewModel().durationDialog as ObservableState).getValue() as ScheduleDurationDialogState,
                        composerImpl, 0
                    )
                    EditorDialogs.RepeatDialog(
                        (activity.viewModel().repeatDialog as ObservableState).getValue() as ScheduleRepeatDialogState,
                        composerImpl, 0
                    )
                    UiKit.StatusHost(null, activity.viewModel().statusState, composerImpl, 0, 1)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            12 -> {
                val pickerState = target as EditorPickerState
                val composer = o as UiComposer
                o1 as Int
                EditorItems.PickerItem(pickerState, composer, RuntimeHelpers.updateChangedFlags(7))
                return unit
            }
            13 -> {
                val optionState = target as EditorOptionState
                val composer = o as UiComposer
                o1 as Int
                EditorItems.OptionItem(optionState, composer, RuntimeHelpers.updateChangedFlags(7))
                return unit
            }
            15 -> {
                val repeatDialogState = target as ScheduleRepeatDialogState
                val composer = o as UiComposer
                o1 as Int
                EditorDialogs.RepeatDialog(repeatDialogState, composer, RuntimeHelpers.updateChangedFlags(1))
                return unit
            }
            16 -> {
                val panelState = target as PanelState
                val composer = o as UiComposer
                o1 as Int
                Panels.Panel(panelState, composer, RuntimeHelpers.updateChangedFlags(1))
                return unit
            }
            18 -> {
                val widgetState = target as WidgetState
                val composer = o as UiComposer
                o1 as Int
                Widgets.Widget(widgetState, composer, RuntimeHelpers.updateChangedFlags(9))
                return unit
            }
            19 -> {
                val headerState = target as WidgetHeaderState
                val composer = o as UiComposer
                o1 as Int
                Widgets.WidgetHeader(headerState, composer, RuntimeHelpers.updateChangedFlags(1))
                return unit
            }
            20 -> {
                val itemState = target as WidgetItemState
                val composer = o as UiComposer
                o1 as Int
                WidgetItems.WidgetItem(itemState, composer, RuntimeHelpers.updateChangedFlags(9))
                return unit
            }
            21 -> {
                val optionState = target as BillingOptionState
                val composer = o as UiComposer
                o1 as Int
                BillingOptions.BillingOption(optionState, composer, RuntimeHelpers.updateChangedFlags(1))
                return unit
            }
            22 -> {
                val headerState = target as PanelHeaderState
                val composer = o as UiComposer
                o1 as Int
                u2c8_2.ˆ(headerState, composer, RuntimeHelpers.updateChangedFlags(1))
                return unit
            }
            23 -> {
                val itemState = target as PanelItemState
                val composer = o as UiComposer
                o1 as Int
                u2cb_2.ˏ(itemState, composer, RuntimeHelpers.updateChangedFlags(1))
                return unit
            }
            24 -> {
                val activity = target as MyBalanceActivity
                val composer = o as UiComposer
                val changed = o1 as Int
                val parametersChanged = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    // The load state is read once here, and the branch below is chosen from that
                    // single value.
                    val loadState = activity.viewModel().balanceState.current()
                    // Loading is compared by equality against the singleton. It still opens and
                    // closes an empty group, so each branch leaves the same group nesting.
                    if (loadState == BalanceLoading.INSTANCE) {
                        // Each branch has its own group key. startReplaceGroup and endGroup(false)
                        // must stay paired in every branch.
                        composerImpl.startReplaceGroup(1698125384)
                        composerImpl.endGroup(false)
                    } else if (loadState is BalanceError) {
                        composerImpl.startReplaceGroup(1698193150)
                        UiKit.ErrorView(null, 0L, 0, 0, loadState.error, composerImpl, 0, 15)
                        composerImpl.endGroup(false)
                    } else {
                        // Only Loading, Error and Loaded are handled. Any other state throws from
                        // noBranchMatched instead of rendering.
                        if (loadState !is BalanceLoaded) {
                            throw Branches.noBranchMatched(composerImpl, -83772035, false)
                        }
                        composerImpl.startReplaceGroup(1698341299)
                        // summary is read only in the Loaded branch, so it is not observed while
                        // loading or on error.
                        val summary = (activity.viewModel().summary as ObservableState).getValue() as BalanceSummary
                        val activityChanged = composerImpl.changedInstance(activity)
                        var openHistory = composerImpl.rememberedValue()
                        // The history-page reference is rebuilt only when the activity changes or
                        // the slot is empty.
                        if (activityChanged || openHistory === empty) {
                            val reference = BalanceMethodReference(
                                0, activity, MyBalanceActivity::class.java,
                                "openBalanceHistoryPage", "openBalanceHistoryPage()V", 0, 13
                            )
                            composerImpl.updateRememberedValue(reference)
                            openHistory = reference
                        }
                        // loadState is passed here already known to be BalanceLoaded.
                        u5d9_2.ﹳ(summary, loadState, openHistory as NoArgFunction, composerImpl, 0)
                        SharedComposables.BalanceDialog(
                            (activity.viewModel().dialog as ObservableState).getValue() as BalanceDialogState,
                            composerImpl, 0
                        )
                        composerImpl.endGroup(false)
                    }
                    // The status host and the popup are composed after the state branch in all
                    // three states, so they show even while loading or on error.
                    UiKit.StatusHost(null, activity.viewModel().statusState, composerImpl, 0, 1)
                    // The popup state is read on every executed pass, independent of the balance
                    // load state.
                    activity.BalancePopup(
                        (activity.viewModel().popup as ObservableState).getValue() as BalancePopupState,
                        composerImpl, 0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            25 -> {
                val dialogState = target as BalanceDialogState
                val composer = o as UiComposer
                o1 as Int
                SharedComposables.BalanceDialog(dialogState, composer, RuntimeHelpers.updateChangedFlags(1))
                return unit
            }
            26 -> {
                val rechargeState = target as RechargeState
                val composer = o as UiComposer
                o1 as Int
                RechargeViews.Recharge(rechargeState, composer, RuntimeHelpers.updateChangedFlags(1))
                return unit
            }
            27 -> {
                val recordState = target as RecordItemState
                val composer = o as UiComposer
                o1 as Int
                HistoryViews.RecordItem(recordState, composer, RuntimeHelpers.updateChangedFlags(1))
                return unit
            }
            28 -> {
                val historyState = target as HistoryItemState
                val composer = o as UiComposer
                o1 as Int
                // This case passes updateChangedFlags(7) where most item cases pass 1. The value
                // is fixed per case and does not depend on o1.
                HistoryViews.HistoryItem(historyState, composer, RuntimeHelpers.updateChangedFlags(7))
                return unit
            }
            else -> {
                // This case is reached for index 29 and for any index outside 0 to 28.
                val paymentState = target as PaymentItemState
                val composer = o as UiComposer
                o1 as Int
                PaymentComposables.PaymentItem(paymentState, composer, RuntimeHelpers.updateChangedFlags(1))
                return unit
            }
