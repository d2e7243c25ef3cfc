// R8 merged these cases (state reads of other screens' compiled content: achievement packs, records, panels, scrolling, verse questions, notifications) into AchievementStateFunction; nothing in this program constructs them, so they stay out of the build
import amen.blessed.app.achievement.internal.logic.AchievementPack
import checks.Failures
import collectionutils.ListHelpers
import collectionutils.SharedLists
import composition.ReadableState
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

            2 -> {
                (state.value as ScrollTracker).snapshot().content
            }
            5 -> {
                val status = state.value as ContentStatus
                var flagged = false
                // Idle and pending statuses count as not flagged. Any other status that is not a
                // FlaggedStatus throws.
                if (status != IdleStatus.INSTANCE && status !is PendingStatus) {
                    if (status !is FlaggedStatus) {
                        throw androidx.fragment.app.u2c9u2c9_2()
                    }
                    flagged = status.flag
                }
                flagged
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
            14 -> {
                val alignment = Placements.BASE
                // A narrow width picks the first slot whatever the mode. Otherwise mode ordinals
                // 0, 1 and 2 each pick a slot, and any other ordinal throws.
                val narrow = SizeChecks.isNarrow((state.value as ScreenConfig).widthClass)
                val modifier = ModifierChain.ROOT
                val slot: SizedSlot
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
                                throw androidx.fragment.app.u2c9u2c9_2()
                            }
                            slot = SizedSlot(
                                androidx.compose.foundation.layout.u2be_2.ʽ(modifier, 1.0f),
                                alignment
                            )
                        } else {
                            // Mode ordinal 1 is the only branch that uses Placements.ALTERNATE
                            // instead of the base alignment.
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
                // Only entries with hasFrequency take part in the scan and the grouping below.
                val visibleRds = ArrayList<Any?>()
                for (rd in achievementRds) {
                    if ((rd as GroupEntry).hasFrequency) {
                        visibleRds.add(rd)
                    }
                }
                val size = visibleRds.size
                var achievementRdsStartIndex = 0
                var position = 0
                // Finds the index of the first entry among the visible ones with either mark set.
                // If no entry is marked it ends at -1, and the shared empty list is returned.
                while (true) {
                    if (position >= size) {
                        achievementRdsStartIndex = -1
                        break
                    }
                    val rd = visibleRds[position] as GroupEntry
                    position++
                    if ((rd.primaryMark as ReadableState<*>).value as Boolean ||
                        (rd.secondaryMark as ReadableState<*>).value as Boolean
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
                    for (index in 0 until count) {
                        val rd = visibleRds[index] as GroupEntry
                        if (!((rd.primaryMark as ReadableState<*>).value as Boolean) &&
                            !((rd.secondaryMark as ReadableState<*>).value as Boolean)
                        ) {
                            if (tempList.isNotEmpty()) {
                                // A copy is stored because tempList is cleared and reused for the
                                // next run.
                                groups.add(ListHelpers.copyOf(tempList))
                                tempList.clear()
                            }
                        } else {
                            tempList.add(rd)
                        }
                        // The last visible entry closes any open run. No copy is needed because
                        // tempList is not touched again.
                        if (index == visibleRds.size - 1 && tempList.isNotEmpty()) {
                            groups.add(tempList)
                        }
                    }
                    groups
                }
            }
            17 -> {
                val localKey = LocalKeys.DEFAULT
                state.value as Boolean
            }
            18 -> {
                val localKey = LocalKeys.DEFAULT
                state.value as Boolean
            }
            22 -> {
                (state.value as () -> Any?)() as UidState
            }
            25, 26, 27 -> {
                // Cases 25 to 27 require a notification. A null value reports "Required value was
                // null." and then throws.
                val value = state.value as UserNoti?
                if (value == null) {
                    Failures.fail("Required value was null.")
                    throw androidx.fragment.app.u2c9u2c9_2()
                }
                value
            }
