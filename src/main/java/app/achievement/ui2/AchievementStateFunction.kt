/*
 * Holds a single MutableState and returns something derived from it, with caseIndex choosing how
 * to read or write that state on each invoke. Read cases cast state.value to the type the case
 * expects and return a value built from it. Write cases set a Boolean or call a stored callback
 * and return Unit. The held value must match the case's cast, or the cast throws
 * ClassCastException.
 */
package app.achievement.ui2

import amen.blessed.app.achievement.internal.logic.AchievementPack
import androidx.compose.runtime.MutableState
import amen.blessed.app.base.models.VerseDetail
import collectionutils.ListHelpers
import actions.ActionRelay
import scrolling.ScrollCallback
import checks.Failures
import collectionutils.SharedLists
import androidx.compose.runtime.State
import grouping.GroupEntry
import layoutnodes.UserNoti
import listing.RecordList
import locals.LocalKeys
import modifiers.ModifierChain
import modifiers.Placements
import panels.PanelState
import panels.ScreenConfig
import panels.SizedSlot
import records.RecordEntry
import scrolling.ScrollTracker
import session.UidState
import status.ContentStatus
import status.FlaggedStatus
import status.IdleStatus
import status.PendingStatus
import windowing.SizeChecks

class AchievementStateFunction(
    val state: MutableState<Any?>,
    val caseIndex: Int
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                // Frequency counts only for an active type and when it is at least 1
                var frequency = 0
                if ((state.value as AchievementPack).achievement.hasFrequency()) {
                    val packFrequency = (state.value as AchievementPack).frequency
                    // A pack frequency of 0 or below leaves the result at 0, while a frequency of
                    // 3 is returned as 3.
                    if (packFrequency >= 1) {
                        frequency = packFrequency
                    }
                }
                frequency
            }
            1 -> state.value as AchievementPack
            2 -> {
                (state.value as ScrollTracker).snapshot().content
            }
            3 -> {
                // Flips the stored Boolean, so true becomes false and false becomes true.
                state.value = !(state.value as Boolean)
                Unit
            }
            4 -> {
                state.value = true
                Unit
            }
            5 -> {
                val status = state.value as ContentStatus
                var flagged = false
                // Idle and pending statuses yield false, and a flagged status yields its flag. Any
                // other ContentStatus throws NoWhenBranchMatchedException.
                if (status != IdleStatus.INSTANCE && status !is PendingStatus) {
                    if (status !is FlaggedStatus) {
                        throw NoWhenBranchMatchedException()
                    }
                    flagged = status.flag
                }
                flagged
            }
            6 -> {
                (state.value as Number).toLong()
            }
            7 -> {
                (state.value as RecordEntry).payload
            }
            8 -> {
                (state.value as PanelState).source.current()
            }
            9 -> {
                (state.value as PanelState).detail
            }
            // Indices 10, 11 and 16 all clear the flag, while 4 and 12 set it.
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
            14 -> {
                val alignment = Placements.BASE
                val narrow = SizeChecks.isNarrow((state.value as ScreenConfig).widthClass)
                val modifier = ModifierChain.ROOT
                val slot: SizedSlot
                // A narrow width always uses the first slot whatever the mode is. Otherwise mode
                // ordinal 0, 1 or 2 picks one of three modifiers, and only ordinal 1 uses
                // Placements.ALTERNATE. An ordinal above 2 throws.
                if (narrow) {
                    slot = SizedSlot(
                        androidx.compose.foundation.layout.u2be_2.ˋ(modifier, 1),
                        alignment
                    )
                } else {
                    val ordinal = (state.value as ScreenConfig).mode.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw NoWhenBranchMatchedException()
                            }
                            slot = SizedSlot(
                                androidx.compose.foundation.layout.u2be_2.ʽ(modifier, 1.0f),
                                alignment
                            )
                        } else {
                            slot = SizedSlot(
                                androidx.compose.foundation.layout.u2be_2.ʼ(
                                    androidx.compose.foundation.layout.u2be_2.ᐧ(modifier, 3),
                                    0.75f
                                ),
                                Placements.ALTERNATE
                            )
                        }
                    } else {
                        slot = SizedSlot(
                            androidx.compose.foundation.layout.u2bb_2.ʾ(
                                androidx.compose.foundation.layout.u2be_2.ʾ(modifier, 0.7f),
                                1.0f
                            ),
                            alignment
                        )
                    }
                }
                slot
            }
            15 -> {
                val achievementRds = state.value as RecordList
                // Only entries whose hasFrequency is true take part in the search and grouping
                // below.
                val visibleRds = ArrayList<Any?>()
                for (rd in achievementRds) {
                    if ((rd as GroupEntry).hasFrequency) {
                        visibleRds.add(rd)
                    }
                }
                val size = visibleRds.size
                // The loop stops at the first visible entry with either mark set. If no entry is
                // marked, the index becomes -1 and the case returns SharedLists.EMPTY. The count
                // is used only for that check.
                var achievementRdsStartIndex = 0
                var position = 0
                while (true) {
                    if (position >= size) {
                        achievementRdsStartIndex = -1
                        break
                    }
                    val rd = visibleRds[position] as GroupEntry
                    position++
                    if ((rd.primaryMark as State<*>).value as Boolean ||
                        (rd.secondaryMark as State<*>).value as Boolean
                    ) {
                        break
                    }
                    achievementRdsStartIndex++
                }
                if (achievementRdsStartIndex < 0) {
                    SharedLists.EMPTY
                } else {
                    // Consecutive marked entries form one group
                    val groups = ArrayList<Any?>()
                    val tempList = ArrayList<Any?>()
                    val count = visibleRds.size
                    // For example, marks on, on, off, on give groups [e0, e1] and [e3]. An
                    // unmarked entry closes the open group, and the last index flushes any group
                    // that is still open.
                    for (index in 0 until count) {
                        val rd = visibleRds[index] as GroupEntry
                        if (!((rd.primaryMark as State<*>).value as Boolean) &&
                            !((rd.secondaryMark as State<*>).value as Boolean)
                        ) {
                            if (tempList.isNotEmpty()) {
                                // A copy is stored because tempList is cleared and refilled for
                                // the next group.
                                groups.add(ListHelpers.copyOf(tempList))
                                tempList.clear()
                            }
                        } else {
                            tempList.add(rd)
                        }
                        if (index == visibleRds.size - 1 && tempList.isNotEmpty()) {
                            groups.add(tempList)
                        }
                    }
                    groups
                }
            }
            16 -> {
                state.value = false
                Unit
            }
            17 -> {
                val localKey = LocalKeys.DEFAULT
                state.value as Boolean
            }
            18 -> {
                val localKey = LocalKeys.DEFAULT
                state.value as Boolean
            }
            19 -> {
                var question: VerseDetail.Question? = null
                // A question is taken only when the verse is not online today or is already
                // completed. In that case the result is the leading item of questionList, and a
                // null list leaves the result null.
                if (!(state.value as VerseDetail).isOnlineToday || (state.value as VerseDetail).isCompleted()) {
                    val questionList = (state.value as VerseDetail).questionList
                    if (questionList != null) {
                        question = ListHelpers.leadingItem(questionList) as VerseDetail.Question?
                    }
                }
                question
            }
            20 -> {
                // Cases 20 and 21 wrap the stored one-argument function in a ScrollCallback or an
                // ActionRelay.
                ScrollCallback(state.value as (Any?) -> Unit)
            }
            21 -> {
                ActionRelay(state.value as (Any?) -> Unit)
            }
            // Calls the stored zero-argument function and casts its result to UidState.
            22 -> {
                (state.value as () -> Any?)() as UidState
            }
            23 -> {
                state?.value as List<*>?
            }
            24 -> {
                state.value as Boolean
            }
            25, 26, 27 -> {
                // Cases 25 to 27 require a non-null UserNoti. A null value goes to Failures.fail
                // and then throws, so these cases never return null.
                val value = state.value as UserNoti?
                if (value == null) {
                    Failures.fail("Required value was null.")
                    throw NoWhenBranchMatchedException()
                }
                value
            }
            // Case 28 calls the stored Boolean callback with true. Every index outside 0 to 28
            // reaches the else branch and calls it with false.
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
