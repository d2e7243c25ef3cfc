package app.achievement.ui2

import amen.blessed.app.achievement.internal.logic.AchievementPack
import composition.WritableState
import amen.blessed.app.base.models.VerseDetail
import collectionutils.ListHelpers
import actions.ActionRelay
import scrolling.ScrollCallback

/**
 * One function class serves many call sites. caseIndex picks the read or write to run, and each
 * case casts state.value to the type that site stores, so a mismatched value throws
 * ClassCastException.
 */
class AchievementStateFunction(
    val state: WritableState<Any?>,
    val caseIndex: Int
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (caseIndex) {
            // Yields 0 for an inactive type or a frequency below 1, so callers never see a
            // negative count.
            0 -> {
                // Frequency counts only for an active type and when it is at least 1
                var frequency = 0
                if ((state.value as AchievementPack).achievement.hasFrequency()) {
                    val packFrequency = (state.value as AchievementPack).frequency
                    if (packFrequency >= 1) {
                        frequency = packFrequency
                    }
                }
                frequency
            }
            1 -> state.value as AchievementPack
            3 -> {
                // Flips the stored Boolean in place; reading and writing go through the same
                // state.
                state.value = !(state.value as Boolean)
                Unit
            }
            4 -> {
                state.value = true
                Unit
            }
            6 -> {
                (state.value as Number).toLong()
            }
            // Cases 10, 11 and 16 clear the Boolean; cases 4 and 12 set it.
            10, 11 -> {
                state.value = false
                Unit
            }
            12 -> {
                state.value = true
                Unit
            }
            13 -> {
                (state.value as Number).toLong()
            }
            16 -> {
                state.value = false
                Unit
            }
            19 -> {
                var question: VerseDetail.Question? = null
                // A question is returned only when the verse is not online today or is already
                // completed, and then only the leading item of a non-null list; otherwise null.
                if (!(state.value as VerseDetail).isOnlineToday || (state.value as VerseDetail).isCompleted()) {
                    val questionList = (state.value as VerseDetail).questionList
                    if (questionList != null) {
                        question = ListHelpers.leadingItem(questionList) as VerseDetail.Question?
                    }
                }
                question
            }
            20 -> {
                ScrollCallback(state.value as (Any?) -> Unit)
            }
            21 -> {
                ActionRelay(state.value as (Any?) -> Unit)
            }
            23 -> {
                // Returns null when the stored list is null.
                state?.value as List<*>?
            }
            24 -> {
                state.value as Boolean
            }
            // Case 28 calls the stored callback with true; every unlisted index calls it with
            // false.
            28 -> {
                (state.value as (Boolean) -> Any?)(true)
                Unit
            }
            else -> {
                (state.value as (Boolean) -> Any?)(false)
                Unit
            }
        }
    }
}
