/*
 * A composable lambda with two bodies, chosen by which constructor built it. Both constructors
 * store their values in shared untyped fields, and invoke casts them back. Mode 0 forwards the
 * stored modifier, source, config and four callbacks to PlayerComponentsKt.playbackBar. Mode 1
 * emits a column holding an optional header and a weighted lazy list whose item content is
 * remembered. For the Anchor role, the column also gets a row with either a review notice or two
 * buttons. Every startReusableNode and startReplaceGroup must be matched by an end call in the
 * same order, or the composer's group structure breaks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.player.media

import android.support.v4.media.session.u2bc
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.u2bb_2
import androidx.compose.foundation.layout.u2be_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.blessed.lambdas.BookingListLambda as NoArgLambda
import composekeys.KeyHashUpdater
import layoutchecks.Preconditions
import layoutcore.Arrangements
import layoutcore.ColumnPolicies
import layoutcore.RowPolicies
import layoutscope.LayoutModifiers
import androidx.compose.foundation.lazy.LazyListState
import app.model.ContentStatus
import app.model.RoomRole
import nodecore.NodeSetters
import playback.PlaybackConfig
import playback.PlaybackSource
import room.RoomUiState
import roomhost.RoomController
import roomui.ListContentLambda
import roomui.RoomComposables
import androidx.compose.runtime.Composer
import runtimecore.ComposerSlots
import runtimecore.ComposerSupport
import runtimecore.RuntimeState
import runtimecore.currentLocalMap
import runtimecore.end
import runtime.shouldExecute
import uicore.Alignments
import uicore.ModifierMaterializer
import uicore.ModifierRoot
import androidx.compose.ui.Modifier

/** Composable lambda taking (composer, changed flags); [mode] selects which body [invoke] runs. */
class ReviewContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * 1 for the room constructor and 0 for the playback constructor; invoke runs the room body for
     * any value other than 0.
     */
    val mode: Int
    /**
     * The meaning of these slots depends on the constructor. In mode 0, fourth and fifth hold
     * onFirst and onSecond, while firstCallback and secondCallback hold onThird and onFourth.
     */
    val first: Any
    val second: Any
    val third: Any
    val firstCallback: () -> Unit
    val fourth: Any
    val fifth: Any
    val secondCallback: () -> Unit

    constructor(
        roomState: RoomUiState,
        listState: LazyListState,
        runtimeState: RuntimeState,
        headerCallback: () -> Unit,
        controller: RoomController,
        list: SnapshotStateList<*>,
        listCallback: () -> Unit,
    ) {
        mode = 1
        first = roomState
        second = listState
        third = runtimeState
        firstCallback = headerCallback
        fourth = controller
        fifth = list
        secondCallback = listCallback
    }

    /**
     * The changed argument is not stored. invoke derives the flags from a constant instead.
     */
    constructor(
        modifier: Modifier,
        source: PlaybackSource,
        config: PlaybackConfig,
        onFirst: () -> Unit,
        onSecond: () -> Unit,
        onThird: () -> Unit,
        onFourth: () -> Unit,
        changed: Int,
    ) {
        mode = 0
        first = modifier
        second = source
        third = config
        fourth = onFirst
        fifth = onSecond
        firstCallback = onThird
        secondCallback = onFourth
    }

    /**
     * p1 must be a Composer. p2 is read only in mode 1, where it must be an Int.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                val modifier = first as Modifier
                val source = second as PlaybackSource
                val config = third as PlaybackConfig
                val onFirst = fourth as () -> Unit
                val onSecond = fifth as () -> Unit
                val composer = p1 as Composer
                // The flags come from the constant 7, not from p2, so the caller's changed bits
                // never reach playbackBar.
                val flags = ComposerSupport.updateChangedFlags(7)
                // The callbacks are passed in the order the constructor received them: onFirst,
                // onSecond, onThird, onFourth.
                PlayerComponentsKt.playbackBar(
                    modifier, source, config, onFirst, onSecond, firstCallback, secondCallback, composer, flags
                )
            }
            else -> {
                val roomState = first as RoomUiState
                val listState = second as LazyListState
                val runtimeState = third as RuntimeState
                val controller = fourth as RoomController
                val list = fifth as SnapshotStateList<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body may be skipped only when the low two bits of changed equal 2. For
                // example, changed = 6 (binary 110) gives 2, so it is skippable, while changed = 1
                // gives 1, so it runs, with forceBit = 1.
                val notSkippable = (changed and 3) != 2
                val forceBit = changed and 1
                val composerImpl = composer
                // When this is false, skipToGroupEnd below keeps the previous output and none of
                // the nodes are re-emitted.
                if (composerImpl.shouldExecute(forceBit, notSkippable)) {
                    val root = ModifierRoot.INSTANCE
                    val columnModifier = u2be_2.ʼ(u2be_2.ʾ(root, 1.0f), 0.88f)
                    val edgePadding = 16f
                    val paddedColumn = u2bb_2.ٴ(columnModifier, 0.0f, edgePadding, 0.0f, 0.0f, 13)
                    // The column stacks its children from the top, aligned at the start, and is
                    // built before the node so that the setters below can apply it.
                    val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentLocalMap()
                    val columnNodeModifier = ModifierMaterializer.materialize(composerImpl, paddedColumn)
                    val nodeFactory = NodeSetters.nodeFactory
                    // Emit the column layout node
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    ComposerSupport.set(setMeasurePolicy, columnPolicy, composerImpl)
                    val setLocalMap = NodeSetters.setLocalMap
                    ComposerSupport.set(setLocalMap, localMap, composerImpl)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key-hash setter runs only on insertion or when the remembered value
                    // differs from the current hash, so unchanged recompositions skip it.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    ComposerSupport.set(setModifier, columnNodeModifier, composerImpl)
                    // headerVisible is read on every composition, and each branch opens a replace
                    // group with its own key. The end(false) after the branch closes whichever
                    // group was opened.
                    val headerVisible = roomState.headerVisible.value as Boolean
                    val headerCallback = firstCallback
                    if (headerVisible) {
                        composerImpl.startReplaceGroup(-48984791)
                        RoomComposables.header(listState, runtimeState, headerCallback, composerImpl, 0)
                    } else {
                        // The empty group keeps the group count the same whether or not the header
                        // shows.
                        composerImpl.startReplaceGroup(-65559344)
                    }
                    composerImpl.end(false)
                    val listModifier = u2be_2.ʾ(root, 1.0f)
                    val weight: Double = 1.0
                    // weight is fixed at 1.0, so this precondition passes and the throw is not
                    // reached.
                    if (!(weight > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    val weightedList = LayoutModifiers.weight(1.0f, listModifier, true)
                    // Kotlin's `or` evaluates both operands. Every changed and changedInstance
                    // call therefore runs on each composition, and the slots they read stay
                    // aligned from one composition to the next.
                    val inputsChanged = composerImpl.changed(roomState) or composerImpl.changedInstance(controller) or
                        composerImpl.changed(runtimeState) or composerImpl.changed(list)
                    val listCallback = secondCallback
                    val contentInvalid = inputsChanged or composerImpl.changed(listCallback) or
                        composerImpl.changed(headerCallback)
                    // The list content is remembered. It is rebuilt when any of the six inputs
                    // changed, or on first composition when the slot still holds EMPTY.
                    var listContent = composerImpl.rememberedValue()
                    val empty = ComposerSlots.EMPTY
                    if (contentInvalid || listContent === empty) {
                        val contentLambda = ListContentLambda(
                            roomState, runtimeState, list, listCallback, headerCallback, controller, 0
                        )
                        composerImpl.updateRememberedValue(contentLambda)
                        listContent = contentLambda
                    }
                    // Receives the weighted modifier, listState and the remembered content. The
                    // other optional arguments are passed as null or false.
                    u2bc.ʿ(
                        weightedList, listState, null, false, null, null, null, false,
                        null, listContent as (Any?) -> Unit, composerImpl, 0, 508
                    )
                    // The action row is emitted only for RoomRole.Anchor. Every other role gets an
                    // empty replace group, which reuses the key of the hidden-header branch.
                    if (roomState.role == RoomRole.Anchor) {
                        composerImpl.startReplaceGroup(-42188475)
                        // The row reuses the column's edgePadding value and the same nodeFactory
                        // and setters, spacing its children 12 apart.
                        val rowModifier = u2bb_2.ˑ(u2be_2.ʾ(root, 1.0f), edgePadding, 24)
                        val rowPolicy = RowPolicies.measurePolicy(
                            Arrangements.spacedBy(12f), Alignments.rowVertical, composerImpl, 6
                        )
                        val rowKeyHash = composerImpl.compoundKeyHash.hashCode()
                        val rowLocalMap = composerImpl.currentLocalMap()
                        val rowNodeModifier = ModifierMaterializer.materialize(composerImpl, rowModifier)
                        // Emit the row layout node
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        ComposerSupport.set(setMeasurePolicy, rowPolicy, composerImpl)
                        ComposerSupport.set(setLocalMap, rowLocalMap, composerImpl)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                            KeyHashUpdater.update(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                        }
                        ComposerSupport.set(setModifier, rowNodeModifier, composerImpl)
                        // A room under review shows a notice across the full row, 48 high. Any
                        // other status shows the two buttons.
                        if (roomState.status == ContentStatus.UnderReview) {
                            composerImpl.startReplaceGroup(-848336147)
                            val noticeModifier = u2be_2.ʿ(u2be_2.ʾ(root, 1.0f), 48f)
                            // This callback has no inputs. It is created only while the slot holds
                            // EMPTY and is never rebuilt after that.
                            var noticeCallback = composerImpl.rememberedValue()
                            if (noticeCallback === empty) {
                                noticeCallback = NoArgLambda(27)
                                composerImpl.updateRememberedValue(noticeCallback)
                            }
                            RoomComposables.reviewNotice(noticeModifier, noticeCallback as () -> Unit, composerImpl, 54)
                            composerImpl.end(false)
                        } else {
                            composerImpl.startReplaceGroup(-848041926)
                            if (!(weight > 0.0)) {
                                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                            }
                            // The primary button takes the weighted share of the row at a height
                            // of 48. The secondary button gets u2be_2.ˑ(root, 97f) at the same
                            // height, so it never competes for the weight.
                            val element = LayoutWeightElement(1.0f, true)
                            val buttonHeight = 48f
                            RoomComposables.primaryButton(
                                u2be_2.ʿ(element, buttonHeight), roomState.primaryContent,
                                composerImpl, 0
                            )
                            RoomComposables.secondaryButton(
                                u2be_2.ʿ(u2be_2.ˑ(root, 97f), buttonHeight), roomState.secondaryContent,
                                composerImpl, 6
                            )
                            composerImpl.end(false)
                        }
                        // Closes the row node. The following end(false) closes the Anchor or empty
                        // replace group, and the final end(true) closes the column node opened
                        // earlier.
                        composerImpl.end(true)
                    } else {
                        composerImpl.startReplaceGroup(-65559344)
                    }
                    composerImpl.end(false)
                    composerImpl.end(true)
                } else {
                    // Reached when shouldExecute declines. The group keeps the nodes from the last
                    // composition.
                    composerImpl.skipToGroupEnd()
                }
            }
        }
        // Both modes return Unit; the composable's output is the nodes written into the composer.
        return Unit
    }
}
