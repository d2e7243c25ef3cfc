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

            else -> throw IllegalStateException("ScreenContentFunction selector $selector")
        }
    }
}
