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
import runtime.UiComposer
import runtime.UiComposerImpl
import runtime.*
import amen.blessed.app.reminder.internal.initialization.ReminderInitializationActivity
import com.facebook.appevents.u2cb_2
import reminder.initialization.ReminderInitializationPageViewState
import reminder.initialization.ReminderInitializationViewModel
import amen.blessed.app.reminder.internal.setting.ReminderSettingActivity
import app.reminder.setting.ReminderSettingPageViewState
import app.services.EventSource as DialogHost
import settingui.ReminderSettingScreens
import app.lock.screen.LockScreenPageViewState as LockPageState
import com.facebook.appevents.u5d9_2
import editordialogs.EditorDialogs
import editoritems.EditorComposableItem
import panels.PanelComposable
import app.chat.ui2.DurationPickerBottomDialogViewState as ScheduleDurationDialogState

/**
 * Composable content lambda shared by several screens; [caseIndex] selects which
 * content is rendered for the [captured] value (an activity or a view state).
 */
class RouteContentLambda : TwoArgFunction {
    @JvmField
    val caseIndex: Int

    @JvmField
    val captured: Any?

    constructor(arity: Int, caseIndex: Int, captured: Any?) {
        // arity is not stored; only caseIndex and captured are kept.
        this.caseIndex = caseIndex
        this.captured = captured
    }

    /**
     * Equivalent to the three-argument constructor with the activity as captured.
     */
    constructor(activity: BaseActivity, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.captured = activity
    }

    /**
     * o must be a UiComposer and o1 an Int, or the casts throw ClassCastException. captured must
     * have the type the chosen case casts it to. Every case returns UnitValue.INSTANCE.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val index = caseIndex
        val baseModifier = BaseModifier.INSTANCE
        // rememberedValue returns this sentinel for a slot that was never filled. It is compared
        // by identity (===), so a stored null still counts as filled.
        val empty = ComposerSlots.EMPTY
        val unit = UnitValue.INSTANCE
        val target = captured
        // Cases 0 to 28 each expect a specific captured type. Every other index, negative ones
        // included, falls to the PaymentItemState case.
        when (index) {
            0 -> {
                val activity = target as ReminderInitializationActivity
                val composer = o as UiComposer
                val changed = o1 as Int
                // parametersChanged is false only when the low two bits are exactly 2. For
                // example, changed = 6 gives 6 and 3 = 2, so it is false; changed = 0, 1 or 3
                // gives true.
                val parametersChanged = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as UiComposerImpl
                // If shouldExecute says no, the body must not run and skipToGroupEnd keeps the
                // previous output.
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    // The view model and its page state are read fresh on every executed pass.
                    u2cb_2.ᴵ(
                        ((activity.viewModelLazy.value as ReminderInitializationViewModel).pageViewState as ObservableState)
                            .getValue() as ReminderInitializationPageViewState,
                        composerImpl, 0
                    )
                } else {
                    // Skipping keeps the group structure balanced with an executed pass.
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            1 -> {
                val pageViewState = target as ReminderInitializationPageViewState
                val composer = o as UiComposer
                // The cast only checks that o1 is an Int. Its value is ignored, and the callee
                // gets fixed flags from updateChangedFlags instead.
                o1 as Int
                u2cb_2.ᴵ(pageViewState, composer, RuntimeHelpers.updateChangedFlags(1))
                return unit
            }
            2 -> {
                val lockPageState = target as LockPageState
                val composer = o as UiComposer
                o1 as Int
                u5d9_2.ᵔ(lockPageState, composer, RuntimeHelpers.updateChangedFlags(1))
                return unit
            }
            3 -> {
                val activity = target as SystemOverlaysPermissionRequestActivity
                val composer = o as UiComposer
                val changed = o1 as Int
                val parametersChanged = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    // The callback is rebuilt only when the activity instance changed or the slot
                    // is empty. Otherwise the same reference object is passed again on every pass.
                    val activityChanged = composerImpl.changedInstance(activity)
                    var onGetReminder = composerImpl.rememberedValue()
                    if (activityChanged || onGetReminder === empty) {
                        val reference = ActivityMethodReferenceFactory.create(
                            activity, SystemOverlaysPermissionRequestActivity::class.java,
                            "onClickGetReminder", "onClickGetReminder()V", 17
                        )
                        composerImpl.updateRememberedValue(reference)
                        onGetReminder = reference
                    }
                    val getReminderAction = onGetReminder as NoArgFunction
                    // Each remembered slot needs its own check. A separate changedInstance call
                    // guards the second callback, and the two slots must be read in this order on
                    // every pass.
                    val activityChangedAgain = composerImpl.changedInstance(activity)
                    var onNoThanks = composerImpl.rememberedValue()
                    if (activityChangedAgain || onNoThanks === empty) {
                        val reference = ActivityMethodReferenceFactory.create(
                            activity, SystemOverlaysPermissionRequestActivity::class.java,
                            "onClickNoThanks", "onClickNoThanks()V", 18
                        )
                        // Storing the new reference keeps later passes from rebuilding it while
                        // the activity is unchanged.
                        composerImpl.updateRememberedValue(reference)
                        onNoThanks = reference
                    }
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
                val composer = o as UiComposer
                val changed = o1 as Int
                val parametersChanged = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    val activityChanged = composerImpl.changedInstance(activity)
                    var effect = composerImpl.rememberedValue()
                    if (activityChanged || effect === empty) {
                        // The effect captures the activity, so it is replaced when a different
                        // activity instance arrives.
                        effect = GuideEffect(activity, null, 1)
                        composerImpl.updateRememberedValue(effect)
                    }
                    // The effect is keyed on the constant unit value, so the key itself never
                    // changes between passes.
                    RuntimeHelpers.launchedEffect(effect as TwoArgFunction, unit, composerImpl)
                    // showGuide is read after the effect is registered, and it is read on every
                    // executed pass.
                    val showGuide = (activity.guideVisibleState as ObservableState).getValue() as Boolean
                    val activityChangedAgain = composerImpl.changedInstance(activity)
                    var finishAction = composerImpl.rememberedValue()
                    // Guards the finishPage reference in its own slot, after the effect slot.
                    if (activityChangedAgain || finishAction === empty) {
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
                val composer = o as UiComposer
                val changed = o1 as Int
                val parametersChanged = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldExecute(forceFlag, parametersChanged)) {
                    // The dialog host is composed after the setting content on every executed
                    // pass. viewModel() is called once for each read.
                    ReminderSettingScreens.ReminderSettingContent(
                        (activity.settingViewModel.pageViewState as ObservableState).getValue() as ReminderSettingPageViewState,
                        composerImpl, 0
                    )
                    (activity.settingViewModel.dialogHost as DialogHost).Content(composerImpl, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            7 -> {
                val item = target as EditorComposableItem
                val composer = o as UiComposer
                o1 as Int
                item.Content(composer, RuntimeHelpers.updateChangedFlags(1))
                return unit
            }
            14 -> {
                val durationDialogState = target as ScheduleDurationDialogState
                val composer = o as UiComposer
                o1 as Int
                EditorDialogs.DurationDialog(durationDialogState, composer, RuntimeHelpers.updateChangedFlags(1))
                return unit
            }
            17 -> {
                val panel = target as PanelComposable
                val composer = o as UiComposer
                o1 as Int
                panel.Content(composer, RuntimeHelpers.updateChangedFlags(1))
                return unit
            }
        }
        return unit
    }
}
