/*
 * Result of a one-click task completion: streak, completion state and achievement list, each of
 * which may be null, so readers must check every field.
 */
package app.challenge.state

import amen.blessed.app.base.models.Streak
import amen.blessed.app.base.models.TodayTaskCompleteState

data class OneClickResult(
    val streak: Streak?,
    val completeState: TodayTaskCompleteState?,
    val achievementList: List<*>?,
) {
    override fun toString(): String =
        "OneClickResult(" +
                "streak=${streak}, completeState=${completeState}, achievementList=${achievementList}" +
                ")"
}
