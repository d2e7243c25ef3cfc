/*
 * Builds the goal-completed page content from the streak count: a headline for 7, 14 or 30 days,
 * the week row, a button label and a click action.
 */
package app.streak.check

import amen.blessed.app.R
import amen.blessed.app.base.router.StreakCheckPageNavigation
import app.donation2.ActionDispatcher

abstract class StreakGoalState(
    navigation: StreakCheckPageNavigation
) : ChatViewModel2(navigation) {

    /**
     * Evaluated once during construction, so later changes to the streak data do not reach it;
     * counts other than 7, 14 and 30 get an empty headline and the generic continue label, while
     * 30 gets the claim label.
     */
    val content = StreakCheckGoalCompletedPageViewState(
        navigation.streak.accrueStreakCount,

            when (navigation.streak.accrueStreakCount) {
                7L -> getStringSafe(R.string.goal_achieved_let_s_celebrate_your_7_day_streak)
                14L -> getStringSafe(R.string.goal_achieved_celebrate_your_14_day_streak)
                30L -> getStringSafe(R.string.goal_achieved_you_re_a_top_prayer_claim_your_streak_badge_and_carry_on)

                else -> ""
            },
        buildStreakWeek(),
        when (navigation.streak.accrueStreakCount) {
            7L, 14L -> getStringSafe(R.string.continue_my_journey)

            30L -> getStringSafe(R.string.claim)
            else -> getStringSafe(R.string.continue_en)

        },
        ActionDispatcher(0, this, StreakCheckPage::class.java, "onClickButton", "onClickButton()V", 0, 0)
    )


}
