/*
 * Builds the streak check page's view state once, in the constructor, from the streak data and the
 * reminder choice made by the superclass. The accrued count selects a tip string and a button
 * label with its click action. The goal sizes become text, and all parts are bundled into
 * pageState.
 */
package app.streak.check

import amen.blessed.app.R
import amen.blessed.app.base.router.StreakCheckPageNavigation
import app.api.BaseViewModel.Companion.getStringSafe

abstract class StreakCheckPage(pageNavigation: StreakCheckPageNavigation) :
	StreakCheckReminderBase(pageNavigation) {
	val pageState: StreakCheckDaysPageViewState

	/** The week page's (and the goal reached page's) button. */
	abstract fun onClickButton()

	/** The button when a reminder is offered: switches the chosen reminder on, then goes on. */
	abstract fun onClickSureReminder()

	init {
		val streakState = pageNavigation.streak
		// Counts below 1 are clamped to 1, so previousGoalSize is never negative: a count of 0
		// gives target "1" and previous "0".
		val streakCount =
			if (streakState.accrueStreakCount < 1L) 1L else streakState.accrueStreakCount
		// The grace period takes precedence over the count, and unlisted counts such as 4 map to
		// 0, which yields an empty tip. At 7, 14 and 30 the completed-goal flag picks a
		// celebration string instead of encouragement.
		val tipStringId = when {
			streakState.afterGracePeriod -> R.string.grace_day_has_your_back_cheer_up
			streakState.accrueStreakCount == 1L -> R.string.a_streak_is_born_nourish_it_by_praying_with_god_s_word_every_day
			streakState.accrueStreakCount == 2L -> R.string.i_knew_you_d_come_back_let_s_do_it_again_tomorrow

			streakState.accrueStreakCount == 3L -> R.string.you_are_off_to_a_great_start_small_steps_lead_to_big_transformations

			streakState.accrueStreakCount == 5L -> R.string.what_about_extending_your_daily_habit_to_a_week
			streakState.accrueStreakCount == 7L ->
				if (streakState.completedGoal)
					R.string.goal_achieved_let_s_celebrate_your_7_day_streak
				else R.string.one_week_strong_you_re_building_a_beautiful_habit_of_faith_god_sees_your_dedication

			streakState.accrueStreakCount == 14L ->
				if (streakState.completedGoal)
					R.string.goal_achieved_celebrate_your_14_day_streak
				else R.string.you_are_unstoppable_stay_steady_god_is_with_you

			streakState.accrueStreakCount == 30L ->
				if (streakState.completedGoal)
					R.string.goal_achieved_you_re_a_top_prayer_claim_your_streak_badge_and_carry_on
				else
					R.string.congrats_on_30_day_streak_your_faith_and_dedication_are_truly_inspiring

			else -> 0
		}

		val previousGoalSize = (streakCount - 1L).toString()
		val tips = if (tipStringId > 0) getStringSafe(tipStringId) else ""
		val targetStreakSize = streakCount.toString()
		val streakWeek = buildStreakWeek()
		// A pending reminder overrides every count-based label and routes the click to
		// onClickSureReminder. Without one, each branch pairs a label resource with onClickButton,
		// and the first grace-period day gets the continue label.
		val buttonText = when {

			reminderItem != null -> {
				val action1: () -> Unit = ::onClickSureReminder
				// Only the two reminder kinds built by the superclass are expected here; any other
				// type throws.
				when (this.reminderItem) {

					is LockScreenState -> (R.string.continue_en to action1)

					is NotificationState -> (R.string.of_course to action1)

					else -> throw NoWhenBranchMatchedException()
				}
			}

			streakState.afterGracePeriod &&
					streakState.firstAfterGracePeriod ->
				R.string.continue_en to ::onClickButton

			streakState.accrueStreakCount == 1L ->
				R.string.i_m_committed to ::onClickButton

			streakState.accrueStreakCount == 2L ->
				R.string.of_course to ::onClickButton

			streakState.accrueStreakCount == 5L ->
				R.string.i_m_committed to ::onClickButton

			streakState.accrueStreakCount == 7L ->
				R.string.i_m_committed to ::onClickButton

			streakState.accrueStreakCount == 14L ->
				R.string.continue_en to ::onClickButton

			streakState.accrueStreakCount == 30L ->
				R.string.continue_en to ::onClickButton

			else ->
				R.string.continue_en to ::onClickButton

		}.let { (textResId, action) ->
			StreakButton(text = getStringSafe(textResId), action)
		}

		pageState = StreakCheckDaysPageViewState(
			afterGracePeriod = streakState.afterGracePeriod,
			tips,
			previousGoalSize,
			targetDay = targetStreakSize,
			streakWeek,
			buttonText,
		)
	}
}
