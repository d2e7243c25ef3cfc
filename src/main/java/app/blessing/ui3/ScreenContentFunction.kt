/*
 * Renders one of many screen or dialog bodies in Compose, picking the body by the integer selector
 * and feeding it the captured object. Bodies that show one state object cast it and pass it to a
 * single composable. Bodies that show a whole activity cast the activity, read its view model, and
 * either skip the group or emit the page composables in order, sometimes inside a box node built
 * directly on the composer. The selector and the captured object must match, because each branch
 * casts to one fixed type, so a wrong pair fails when the body is composed.
 */
package app.blessing.ui3

import amen.blessed.app.base.arch.activity.BaseActivity

import app.audience.FollowAnchorButtonViewState


import app.analytics2.PageRoute as HomePage






import androidx.compose.runtime.Composer
import app.audience.AudienceLineUpAcceptedDialogViewState
import app.lantaren.LantaRenGiveGiftFloatMessage
import app.lantaren.LantaRenVideoAnimateGiftViewState
import app.audience.AudienceLiveReminderDialogViewState
import app.audience.AudienceReceiveTakeSeatInviteDialogViewState
import app.lantaren.DonationGoalAchievedDialogViewState
import call.DefaultState
import app.lantaren.LineUpWaitingUser
import app.lantaren.RoomPanelViewState
import app.lantaren.LantaRenTopBarPickedBarrageViewState
import app.barrage.BarrageViews
import app.ui.compose.RoomPanels
import app.ui.compose.ScreenComposables
import app.uiruntime.RuntimeFunctions
import app.streak.goal2.StreakGoalSettingPageViewState
import app.streak.goalui.StreakGoalScreens
import randomverse.VerseCardState
import app.verse.card.VerseCards
import app.verse.VerseDetailState
import app.verse.VerseShareState
import app.verse.VerseImageState
import app.verse.share.VerseShares
import app.verse.image.VerseImages
import app.verse.VerseActionState
import app.verse.detail.VerseDetails
import app.verse.action.VerseActions

import amen.blessed.app.settings.internal.dark.DarkModeActivity
import amen.blessed.app.settings.internal.setting.SettingActivity
import app.settings.state.SettingsUiState
import app.settings.ui.SettingsScreens
import app.commonui.AppThemes
import amen.blessed.app.streak.internal.calendar.StreakCalendarActivity
import amen.blessed.app.streak.internal.setting.StreakGoalSettingActivity
import app.darkmode.DarkModeViewModel
import app.darkmode.ui.DarkModeScreens
import app.commonui.CommonDialogs
import app.streak.calendar.CalendarDayState
import app.streak.calendar.StreakCalendarMonthViewState as StreakCalendarSelection
import app.streak.calendar.StreakCalendarViewModel
import app.streak.calendar.ViewState
import app.streak.calendarui.StreakCalendarScreens
import app.streak.goal2.StreakGoalSettingViewModel
import app.uiruntime.SnapshotState
import app.uimodifier.BaseModifier
import app.uilayout.InsetModifiers
import amen.blessed.app.startup.internal.StartupActivity
import app.startup.flow.SplashScreen
import app.startup.flow.StartupScreens
import app.terms.TermsOfServiceDialogViewState
import app.streak.check.StreakCheckSuccessState
import app.streak.check.StreakRewardState
import app.streak.check.StreakShareState
import app.streak.share.StreakShareViews
import app.streak.check.StreakCheckViewModel
import app.streak.checkui.StreakCheckEffects
import amen.blessed.app.settings.internal.about.AboutActivity
import app.easteregg.dialog.EasterEggsDialogViewModel as AboutViewModel
import app.settings.aboutui.AboutScreens
import app.dialog2.MessageDialogViewState as DialogState
import app.uiruntime.ComposerConstants
import amen.blessed.app.streak.internal.check.StreakCheckActivity
import app.streak.background.StreakBackgrounds
import app.streak.check.ObjectiveState as StreakCheckPageViewState
import app.ui.compose.ScreenContentLambda
import app.ui.compose.ScreenContentLambda as ActivityContentLambda
import app.composables.ComposableLambdas
import app.uimodifier.Alignments
import app.uimodifier.ModifierSupport
import app.uilayout.BoxLayouts
import app.uinode.UiNodeOps
import app.uinode.update.NodeUpdates
import kotlin.reflect.KFunction
import runtime.*

/**
 * Composable content bodies merged into one function; [selector] picks the body and
 * [captured] holds the object that body works on.
 */
class ScreenContentFunction(realm: Int, val selector: Int, val captured: Any?) :
    Function2<Composer, Int, Unit> {

    // Binds an activity as the captured object and keeps the given selector, so the activity's
    // type must match the branch that selector picks, for example a SettingActivity with 14 or an
    // AboutActivity with 11.
    constructor(activity: BaseActivity, selector: Int) : this(0, selector, activity)

    // Binds a follow-anchor button state to body 5, the branch that renders FollowAnchorButton.
    constructor(state: FollowAnchorButtonViewState, selector: Int) : this(0, 5, state) {
        HomePage.HomeTodayPage
    }

    // Runs the body chosen by selector. Each branch first casts captured to one type, so a null or
    // differently typed object throws before that branch emits anything. State branches pass a
    // fixed value through RuntimeFunctions.updateChangedFlags instead of the incoming changed
    // value. Activity branches test changed themselves and call skipToGroupEnd when the composer
    // reports nothing to run.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Every value from 0 through 28 has its own branch, and any other value falls to else, so
        // the order of the branches below has no effect.
        when (selector) {
            // Selectors 0 to 10, 17, 20 to 22 and 24 to 28 each render one captured state object
            // and nothing else.
            0 -> {
                val state = captured as AudienceLineUpAcceptedDialogViewState
                RoomDialogs.AudienceLineUpAcceptedDialog(state, composer, RuntimeFunctions.updateChangedFlags(7))
            }

            1 -> {
                val state = captured as DonationGoalAchievedDialogViewState
                RoomDialogs.DonationGoalAchievedDialog(state, composer, RuntimeFunctions.updateChangedFlags(1))
            }

            2 -> {
                val state = captured as LantaRenVideoAnimateGiftViewState
                RoomDialogs.LantaRenVideoAnimateGift(state, composer, RuntimeFunctions.updateChangedFlags(1))
            }

            3 -> {
                val state = captured as LantaRenGiveGiftFloatMessage
                RoomDialogs.LantaRenGiveGiftFloat(state, composer, RuntimeFunctions.updateChangedFlags(7))
            }

            4 -> {
                val state = captured as LantaRenTopBarPickedBarrageViewState
                BarrageViews.LantaRenTopBarPickedBarrage(state, composer, RuntimeFunctions.updateChangedFlags(1))
            }

            5 -> {
                // This branch is also reached through the FollowAnchorButtonViewState constructor,
                // which sets the selector to 5.
                HomePage.HomeTodayPage
                val state = captured as FollowAnchorButtonViewState
                ScreenComposables.FollowAnchorButton(state, composer, RuntimeFunctions.updateChangedFlags(55))
            }

            6 -> {
                val state = captured as DefaultState
                ScreenComposables.DefaultStateContent(state, composer, RuntimeFunctions.updateChangedFlags(7))
            }

            7 -> {
                val state = captured as AudienceReceiveTakeSeatInviteDialogViewState
                ScreenComposables.AudienceReceiveTakeSeatInviteDialog(
                    state, composer, RuntimeFunctions.updateChangedFlags(7)
                )
            }

            8 -> {
                val state = captured as AudienceLiveReminderDialogViewState
                ScreenComposables.AudienceLiveReminderDialog(state, composer, RuntimeFunctions.updateChangedFlags(1))
            }

            9 -> {
                val state = captured as LineUpWaitingUser
                ScreenComposables.LineUpWaitingUserItem(state, composer, RuntimeFunctions.updateChangedFlags(7))
            }

            10 -> {
                val state = captured as RoomPanelViewState
                RoomPanels.RoomPanel(state, composer, RuntimeFunctions.updateChangedFlags(7))
            }

            // Renders the goal setting page from a state object that is captured directly; branch
            // 23 renders the same composable from a state read out of the activity's view model.
            24 -> {
                val state = captured as StreakGoalSettingPageViewState
                StreakGoalScreens.StreakGoalSettingPage(state, composer, RuntimeFunctions.updateChangedFlags(1))
            }

            25 -> {
                val state = captured as VerseCardState
                VerseCards.VerseCard(state, composer, RuntimeFunctions.updateChangedFlags(7))
            }

            12 -> {
                val activity = captured as DarkModeActivity
                val composerImpl = composer
                // Worked trace: with changed = 2 the composer is asked with 0 and false, and with
                // changed = 3 it is asked with 1 and true. When shouldRun returns false, the whole
                // group is skipped through skipToGroupEnd.
                if (composerImpl.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // The activity's view model is cast to DarkModeViewModel here; branch 13
                    // reaches the same screen when the view model itself is the captured object.
                    DarkModeScreens.DarkModeScreen(activity.viewModel as DarkModeViewModel, composerImpl, 8)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            13 -> {
                val viewModel = captured as DarkModeViewModel
                DarkModeScreens.DarkModeScreen(viewModel, composer, RuntimeFunctions.updateChangedFlags(9))
            }

            14 -> {
                val activity = captured as SettingActivity
                val composerImpl = composer
                if (composerImpl.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // Emit a box layout node that hosts the settings content.
                    val modifier = androidx.compose.foundation.layout.u2be_2.ʽ(BaseModifier, 1.0f)
                    val measurePolicy = BoxLayouts.boxMeasurePolicy(Alignments.TOP_START, false)
                    // The key hash and local map are read from the composer before the node is
                    // opened, then written onto the node through the setters below.
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentLocalMap()
                    val materializedModifier = ModifierSupport.materialize(composerImpl, modifier)
                    val nodeConstructor = UiNodeOps.CONSTRUCTOR
                    // Opens a reusable node. On first composition, while inserting, a new node is
                    // built from CONSTRUCTOR; otherwise the node already at this position is
                    // reused, and the setters below update it.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    RuntimeFunctions.applySetter(UiNodeOps.SET_MEASURE_POLICY, measurePolicy, composerImpl)
                    RuntimeFunctions.applySetter(UiNodeOps.SET_LOCAL_MAP, localMap, composerImpl)
                    val keyHashSetter = UiNodeOps.SET_KEY_HASH
                    // The key hash setter runs only when inserting or when the remembered value
                    // differs, so a recomposition that computes 42 where 42 is already stored
                    // skips it.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        NodeUpdates.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
                    }
                    RuntimeFunctions.applySetter(UiNodeOps.SET_MODIFIER, materializedModifier, composerImpl)
                    // Children emitted between opening the node and end(true) become the box's
                    // content: the settings list, the header, two alert dialog hosts and a message
                    // host, in that order.
                    SettingsScreens.SettingsList(
                        activity.viewModel.settingItems(),
                        (activity.viewModel.pageState as SettingsUiState).items,
                        composerImpl,
                        0
                    )
                    SettingsScreens.SettingsHeader(
                        activity.viewModel.pageState as SettingsUiState, composerImpl, 0
                    )
                    // The logout and delete-account dialogs each read their current DialogState
                    // from a snapshot holder on the view model; the second host also takes the
                    // theme's dialog accent color and a different final int.
                    CommonDialogs.AlertDialogHost(
                        (activity.viewModel.logoutDialogState as SnapshotState).value as DialogState,
                        0L, 0L, 0L, 0L, 0L, 0L, composerImpl, 0, 126
                    )
                    CommonDialogs.AlertDialogHost(
                        (activity.viewModel.deleteAccountDialogState as SnapshotState).value as DialogState,
                        0L, 0L, 0L, 0L, AppThemes.colors(composerImpl).dialogColors.accentColor, 0L,
                        composerImpl, 0, 94
                    )
                    CommonDialogs.MessageHost(null, activity.viewModel.messageState, composerImpl, 0, 1)
                    // Matches the startReusableNode call above, so the box's children end here.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            16 -> {
                val viewModelLazy = (captured as StreakCalendarActivity).viewModelLazy
                val composerImpl = composer
                if (composerImpl.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // Both the load state and the selected calendar month are read through
                    // viewModelLazy.value as snapshot values each time this body runs.
                    StreakCalendarScreens.StreakCalendarScreen(
                        ((viewModelLazy.value as StreakCalendarViewModel).loadState as SnapshotState).value
                            as ViewState,
                        ((viewModelLazy.value as StreakCalendarViewModel).calendarState as SnapshotState).value
                            as StreakCalendarSelection,
                        composerImpl,
                        0
                    )
                    // The message host here gets a modifier built from system bar padding, while
                    // every other activity branch passes null in that position.
                    CommonDialogs.MessageHost(
                        androidx.compose.foundation.layout.u2bb_2.ٴ(
                            InsetModifiers.systemBarsPadding(BaseModifier), 0.0f, 44, 0.0f, 0.0f, 13
                        ),
                        (viewModelLazy.value as StreakCalendarViewModel).messageState,
                        composerImpl,
                        0,
                        0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            23 -> {
                val viewModelLazy = (captured as StreakGoalSettingActivity).viewModelLazy
                val composerImpl = composer
                if (composerImpl.shouldRun(changed and 1, (changed and 3) != 2)) {
                    StreakGoalScreens.StreakGoalSettingPage(
                        ((viewModelLazy.value as StreakGoalSettingViewModel).viewState as SnapshotState).value
                            as StreakGoalSettingPageViewState,
                        composerImpl,
                        0
                    )
                    CommonDialogs.MessageHost(
                        null, (viewModelLazy.value as StreakGoalSettingViewModel).messageState, composerImpl, 0, 1
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            15 -> {
                val activity = captured as StartupActivity
                val composerImpl = composer
                if (composerImpl.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // Emits the splash background, then the startup content with the current
                    // terms-of-service state, then the message host, directly in the caller's
                    // layout without a box of its own.
                    SplashScreen.SplashBackground(composerImpl, 0)
                    StartupScreens.StartupContent(
                        null, (activity.viewModel.agreementState as SnapshotState).value as TermsOfServiceDialogViewState, composerImpl, 0
                    )
                    CommonDialogs.MessageHost(null, activity.viewModel.messageState, composerImpl, 0, 1)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            19 -> {
                // Captures the view model directly and only observes it; branch 18 makes the same
                // ObserveStreakCheck call with the activity's view model before building its page.
                val viewModel = captured as StreakCheckViewModel
                StreakCheckEffects.ObserveStreakCheck(viewModel, composer, RuntimeFunctions.updateChangedFlags(1))
            }

            11 -> {
                val viewModelLazy = (captured as AboutActivity).viewModelLazy
                val composerImpl = composer
                if (composerImpl.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // Each click callback is a bound method reference kept in the composer's slot
                    // table, so AboutScreen gets the same function object across recompositions.
                    // It is rebuilt only when the view model compares as changed, or when the slot
                    // is still EMPTY on first composition.
                    val viewModel = viewModelLazy.value as AboutViewModel
                    val viewModelChanged = composerImpl.changed(viewModel)
                    var easterEggAction = composerImpl.rememberedValue()
                    if (viewModelChanged || easterEggAction === ComposerConstants.EMPTY) {
                        val reference: () -> Unit = viewModel::showEasterEggsDialog
                        composerImpl.updateRememberedValue(reference)
                        easterEggAction = reference
                    }
                    // The remembered slot holds Any?, so the value is cast through KFunction back
                    // to a no-argument function; a bound reference supports both casts.
                    val onEasterEgg = (easterEggAction as KFunction<*>) as () -> Unit
                    // The feedback reference repeats the same remember pattern with its own slot.
                    // Slots are matched by position, so the easter egg read must stay before this
                    // one from one composition to the next.
                    val feedbackViewModel = viewModelLazy.value as AboutViewModel
                    val feedbackViewModelChanged = composerImpl.changed(feedbackViewModel)
                    var feedbackAction = composerImpl.rememberedValue()
                    if (feedbackViewModelChanged || feedbackAction === ComposerConstants.EMPTY) {
                        val reference = feedbackViewModel::onClickFeedback
                        composerImpl.updateRememberedValue(reference)
                        feedbackAction = reference
                    }
                    AboutScreens.AboutScreen(
                        onEasterEgg, (feedbackAction as KFunction<*>) as () -> Unit, composerImpl, 0
                    )
                    // Two alert dialog hosts follow the screen, one for the easter egg dialog and
                    // one for feedback, each reading its current DialogState from a snapshot
                    // holder.
                    CommonDialogs.AlertDialogHost(
                        ((viewModelLazy.value as AboutViewModel).easterEggsDialogState as SnapshotState).value as DialogState,
                        0L, 0L, 0L, 0L, 0L, 0L, composerImpl, 0, 126
                    )
                    CommonDialogs.AlertDialogHost(
                        ((viewModelLazy.value as AboutViewModel).feedbackDialogState as SnapshotState).value as DialogState,
                        0L, 0L, 0L, 0L, 0L, 0L, composerImpl, 0, 126
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            18 -> {
                val activity = captured as StreakCheckActivity
                val composerImpl = composer
                if (composerImpl.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // Observation happens before the box node is opened, so it is not part of the
                    // box's content.
                    StreakCheckEffects.ObserveStreakCheck(activity.viewModel, composerImpl, 0)
                    // Emit a box layout node that hosts the animated page content.
                    val modifier = androidx.compose.foundation.layout.u2be_2.ʽ(BaseModifier, 1.0f)
                    val measurePolicy = BoxLayouts.boxMeasurePolicy(Alignments.CENTER, false)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentLocalMap()
                    val materializedModifier = ModifierSupport.materialize(composerImpl, modifier)
                    val nodeConstructor = UiNodeOps.CONSTRUCTOR
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    RuntimeFunctions.applySetter(UiNodeOps.SET_MEASURE_POLICY, measurePolicy, composerImpl)
                    RuntimeFunctions.applySetter(UiNodeOps.SET_LOCAL_MAP, localMap, composerImpl)
                    val keyHashSetter = UiNodeOps.SET_KEY_HASH
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        NodeUpdates.updateKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
                    }
                    RuntimeFunctions.applySetter(UiNodeOps.SET_MODIFIER, materializedModifier, composerImpl)
                    // Inside the box, the background is emitted first and the animated page
                    // content after it.
                    StreakBackgrounds.StreakBackground(composerImpl, 0)
                    val contentModifier = androidx.compose.foundation.layout.u2be_2.ʽ(BaseModifier, 1.0f)
                    val pageState =
                        (activity.viewModel.stateHolder as SnapshotState).value as StreakCheckPageViewState
                    // The transition spec is created only while the slot is EMPTY on first
                    // composition and is reused after that; no changed check guards it, so later
                    // runs never rebuild it.
                    var transitionSpec = composerImpl.rememberedValue()
                    if (transitionSpec === ComposerConstants.EMPTY) {
                        transitionSpec = ScreenContentLambda(24)
                        composerImpl.updateRememberedValue(transitionSpec)
                    }
                    // Receives the current page state, a fill modifier, the remembered transition
                    // spec and a remembered content lambda built from the same activity.
                    androidx.compose.animation.u2bb_2.ʻ(
                        pageState,
                        contentModifier,
                        transitionSpec as Function1<Any?, Any?>,
                        null,
                        null,
                        null,
                        ComposableLambdas.remember(
                            -1853697127, ActivityContentLambda(activity, 11), composerImpl
                        ),
                        composerImpl,
                        1573296,
                        56
                    )
                    // The message host is a child of the box, emitted after the animated content
                    // and before end(true) closes the node.
                    CommonDialogs.MessageHost(null, activity.viewModel.messageState, composerImpl, 0, 1)
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            17 -> {
                val state = captured as CalendarDayState
                StreakCalendarScreens.CalendarDay(state, composer, RuntimeFunctions.updateChangedFlags(7))
            }

            20 -> {
                val state = captured as StreakCheckSuccessState
                android.support.v4.media.session.u2bc.ˑ(state, composer, RuntimeFunctions.updateChangedFlags(7))
            }

            21 -> {
                val state = captured as StreakRewardState
                com.facebook.appevents.u5d9_2.ʿʿ(state, composer, RuntimeFunctions.updateChangedFlags(7))
            }

            22 -> {
                val state = captured as StreakShareState
                StreakShareViews.StreakShare(state, composer, RuntimeFunctions.updateChangedFlags(7))
            }

            27 -> {
                val state = captured as VerseShareState
                VerseShares.VerseShare(state, composer, RuntimeFunctions.updateChangedFlags(7))
            }

            28 -> {
                val state = captured as VerseImageState
                VerseImages.VerseImage(state, composer, RuntimeFunctions.updateChangedFlags(7))
            }

            26 -> {
                val state = captured as VerseDetailState
                VerseDetails.VerseDetail(state, composer, RuntimeFunctions.updateChangedFlags(7))
            }

            else -> {
                // Any selector outside 0 to 28, for example 29 or -1, lands here and expects a
                // VerseActionState; any other captured type throws a ClassCastException.
                val state = captured as VerseActionState
                VerseActions.VerseActionBar(state, composer, RuntimeFunctions.updateChangedFlags(7))
            }
        }
    }
}
