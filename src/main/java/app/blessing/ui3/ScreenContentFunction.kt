package app.blessing.ui3

import amen.blessed.app.base.arch.activity.BaseActivity

import app.audience.FollowAnchorButtonViewState


import app.home.HomePage






import app.uiruntime.UiComposer
import app.audience.AudienceLineUpAcceptedDialogViewState
import app.lantaren.LantaRenGiveGiftFloatMessage
import app.lantaren.LantaRenVideoAnimateGiftViewState
import app.audience.AudienceLiveReminderDialogViewState
import app.audience.AudienceReceiveTakeSeatInviteDialogViewState
import app.lantaren.DonationGoalAchievedDialogViewState
import app.lantaren.LineUpWaitingUser
import app.lantaren.LantaRenTopBarPickedBarrageViewState
import app.barrage.BarrageViews
import app.ui.compose.ScreenComposables
import app.uiruntime.RuntimeFunctions
import app.streak.goal2.StreakGoalSettingPageViewState
import app.streak.goalui.StreakGoalScreens
import randomverse.VerseCardState
import app.verse.card.VerseCards

import amen.blessed.app.settings.internal.dark.DarkModeActivity
import amen.blessed.app.streak.internal.calendar.StreakCalendarActivity
import amen.blessed.app.streak.internal.setting.StreakGoalSettingActivity
import app.darkmode.DarkModeViewModel
import app.darkmode.ui.DarkModeScreens
import app.commonui.CommonDialogs
import app.streak.calendar.StreakCalendarSelection
import app.streak.calendar.StreakCalendarViewModel
import app.streak.calendar.ViewState
import app.streak.calendarui.StreakCalendarScreens
import app.streak.goal2.StreakGoalSettingViewModel
import app.uiruntime.SnapshotState
import app.uiruntime.UiComposerImpl
import app.uimodifier.BaseModifier
import app.uilayout.InsetModifiers
import amen.blessed.app.startup.internal.StartupActivity
import app.startup.flow.SplashScreen
import app.startup.flow.StartupScreens
import app.startup.state.StartupUiState
import app.streak.check.StreakCheckViewModel
import app.streak.checkui.StreakCheckEffects
import kotlin.reflect.KFunction
import runtime.*

/**
 * Composable content bodies merged into one function; [selector] picks the body and
 * [captured] holds the object that body works on.
 */
class ScreenContentFunction(realm: Int, val selector: Int, val captured: Any?) :
    Function2<UiComposer, Int, Unit> {

    constructor(activity: BaseActivity, selector: Int) : this(0, selector, activity)

    /**
     * This overload does not forward the selector argument. It always produces body 5, so the
     * state passed in must suit FollowAnchorButton.
     */
    constructor(state: FollowAnchorButtonViewState, selector: Int) : this(0, 5, state) {
        HomePage.HomeTodayPage
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: UiComposer, changed: Int) {
        // Each selector expects one particular type in captured. If the selector and the object do
        // not match, the cast inside the branch throws ClassCastException when the body is
        // invoked, not when the function is constructed.
        when (selector) {
            0 -> {
                val state = captured as AudienceLineUpAcceptedDialogViewState
                // The child's flags come from updateChangedFlags applied to a fixed constant. The
                // incoming changed value is never used for this.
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
                HomePage.HomeTodayPage
                val state = captured as FollowAnchorButtonViewState
                ScreenComposables.FollowAnchorButton(state, composer, RuntimeFunctions.updateChangedFlags(55))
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
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // Unlike body 13, the flags here are a literal 8 passed straight through, not
                    // a value from updateChangedFlags.
                    DarkModeScreens.DarkModeScreen(activity.viewModelLazy.value as DarkModeViewModel, composerImpl, 8)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            13 -> {
                // This body takes the view model itself, so it needs no DarkModeActivity.
                val viewModel = captured as DarkModeViewModel
                DarkModeScreens.DarkModeScreen(viewModel, composer, RuntimeFunctions.updateChangedFlags(9))
            }

            16 -> {
                val viewModelLazy = (captured as StreakCalendarActivity).viewModelLazy
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldRun(changed and 1, (changed and 3) != 2)) {
                    StreakCalendarScreens.StreakCalendarScreen(
                        ((viewModelLazy.value as StreakCalendarViewModel).viewState as SnapshotState).value
                            as ViewState,
                        ((viewModelLazy.value as StreakCalendarViewModel).selection as SnapshotState).value
                            as StreakCalendarSelection,
                        composerImpl,
                        0
                    )
                    // Unlike the other screens, which pass null, this message host gets a modifier
                    // built on systemBarsPadding.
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
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldRun(changed and 1, (changed and 3) != 2)) {
                    StreakGoalScreens.StreakGoalSettingPage(
                        ((viewModelLazy.value as StreakGoalSettingViewModel).pageState as SnapshotState).value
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
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldRun(changed and 1, (changed and 3) != 2)) {
                    // The splash background is emitted before StartupContent.
                    SplashScreen.SplashBackground(composerImpl, 0)
                    StartupScreens.StartupContent(
                        null, (activity.viewModel.uiState as SnapshotState).value as StartupUiState, composerImpl, 0
                    )
                    CommonDialogs.MessageHost(null, activity.viewModel.messageState, composerImpl, 0, 1)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            19 -> {
                val viewModel = captured as StreakCheckViewModel
                StreakCheckEffects.ObserveStreakCheck(viewModel, composer, RuntimeFunctions.updateChangedFlags(1))
            }

            else -> throw IllegalStateException("ScreenContentFunction selector $selector")
        }
    }
}
