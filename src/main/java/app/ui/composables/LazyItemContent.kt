/*
 * Renders one item of a lazy list per call, picking one of seven branches by caseIndex and reading
 * the item at the given index from items. Each call receives the item scope, the index, the
 * Composer and the caller's changed flags, turns the flags into dirty bits, and either skips to
 * the group end or composes the row. The scope and label fields are untyped and each branch casts
 * them to its own types, so the constructor arguments must match the chosen branch. Most branches
 * remember a click callback keyed on its inputs and pass it to a row composable; branch 1 builds
 * its row node inline.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.composables

import app.composition.ComposableBlock
import actions.ClickHandler
import amen.blessed.app.base.models.Plan
import amen.blessed.app.player.internal.logic.plan.PlanMediaItem
import amen.blessed.app.room.internal.faqs.FAQsActivity
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import checks.Checks
import composeutil.ComposeHelpers
import content.ContentEntry
import content.ContentSelection
import contentlist.ContentListState
import contentrows.ContentRows
import controllers.ListController
import core.UnitResult
import entries.EntryListState
import entries.ListEntry
import entryactions.EntryAction
import app.model.ChatroomManageInfo
import app.room.faqs.FAQsToggleQuestionAction as ToggleFaqAction
import functions.ActionCallback as Callback
import functions.QuadFunction
import functions.ValueCallback
import lambdas.ItemContentLambda
import layout.Arrangements
import layout.RowPolicies
import mediarows.MediaRows
import node.NodeSetters
import options.Option
import planlist.PlanItemAction
import planlist.PlanItems
import plans.PlanListHost
import plans.PlanListState
import app.player.control.PlayerButton as PlaybackController
import app.player.plan.PlayListDialogViewState as PlayerState
import rows.LabelRows
import runtime.ComposerDefaults
import runtime.NodeUpdater
import runtime.SnapshotValue
import androidx.compose.runtime.Composer
import app.bible.query.StringUtils
import androidx.compose.ui.text.TextStyle
import text.Texts
import textalign.TextAlignValue
import app.dialog2.AppTheme
import theme.ThemeWidgets
import ui.Alignments
import ui.ModifierMaterializer
import ui.PlainModifier
import units.Units
import runtime.end
import runtime.currentLocals
import runtime.shouldExecute

class LazyItemContent : QuadFunction {
    /**
     * Selects the branch in invoke; any value other than 0 to 5 falls through to the content-entry
     * branch.
     */
    @JvmField
    val caseIndex: Int
    /**
     * Read with the lazy-list index and cast per branch, for example to String in branch 0 and to
     * Option in branch 1, so a list of another element type fails with a ClassCastException.
     */
    @JvmField
    val items: List<*>
    /**
     * scope and label carry the per-branch inputs: branch 0 gets a click callback and a
     * controller, branch 1 a click callback and the selected id, branch 2 a plan list state and
     * host, branch 3 a playback controller and player state, branch 4 the expanded indices and the
     * activity, branch 5 the item content and an entry list state, and the last branch an optional
     * selection and a content list state.
     */
    @JvmField
    val scope: Any?
    @JvmField
    val label: Any?

    constructor(onItemClick: ValueCallback?, selectedId: String?, items: List<*>) {
        // Fixes this instance to the option-row branch, where scope is the click callback and
        // label the id compared against each option's id.
        caseIndex = 1
        this.items = items
        scope = onItemClick
        label = selectedId
    }

    /**
     * Returns UnitResult.VALUE in every branch; the work is the composition done as a side effect.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val baseModifier = PlainModifier.INSTANCE
        val empty = ComposerDefaults.EMPTY
        when (caseIndex) {
            0 -> {
                val itemScope = o as LazyItemScope?
                val index = (o1 as Number).toInt()
                val composerApi = o2 as Composer
                val changed = (o3 as Number).toInt()
                val onItemClick = scope as ValueCallback?
                val controller = label as ListController?
                // Dirty flags: bit 2 marks a changed scope, bit 5 a changed index
                var dirty: Int
                // When the caller left bits 1-2 at zero the scope's state is unknown, so it is
                // compared through the composer, giving 4 if it changed and 2 if not; otherwise
                // the caller's bits are kept.
                if ((changed and 6) == 0) {
                    dirty = changed or (if (!composerApi.changed(itemScope)) 2 else 4)
                } else {
                    dirty = changed
                }
                // The same for the index in bits 4-5: 32 when changed, 16 when equal. With changed
                // = 0 and nothing new, dirty becomes 2 or 16 = 18.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composerApi.changed(index)) 32 else 16)
                }
                // Skipping is allowed only when the masked bits equal 146, meaning bit 0 clear and
                // bits 1, 4 and 7 set; none of the steps above set bit 7, so skipping depends on
                // the caller passing it, and with changed = 0 the value 18 masks to 18 and the
                // body composes.
                val shouldCompose = (dirty and 0x93) != 146
                val composer = composerApi
                // When shouldExecute says no, skipToGroupEnd keeps the content emitted earlier for
                // this item.
                if (composer.shouldExecute(dirty and 1, shouldCompose)) {
                    // Throws IndexOutOfBoundsException if index is outside items, so the caller's
                    // item count must not exceed items.size.
                    val entry = items[index] as String?
                    composer.startReplaceGroup(1373405214)
                    // Uses the non-short-circuit or so every changed call runs on every
                    // composition, keeping the number and order of values the composer compares
                    // stable.
                    val invalid = composer.changed(controller) or composer.changed(onItemClick) or composer.changed(entry)
                    var onClick = composer.rememberedValue()
                    // Rebuilds the callback only when one of its inputs changed or nothing is
                    // stored yet, so an unchanged row keeps the same callback instance.
                    if (invalid || onClick === empty) {
                        onClick = ItemClickAction(controller, onItemClick, entry, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    LabelRows.labelRow(entry, onClick as Callback?, composer, 6)
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Option rows, the branch the first constructor selects.
            1 -> {
                val itemScope = o as LazyItemScope?
                val index = (o1 as Number).toInt()
                val composerApi = o2 as Composer
                val changed = (o3 as Number).toInt()
                val onOptionClick = scope as ValueCallback?
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composerApi.changed(itemScope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (!composerApi.changed(index)) 16 else 32)
                }
                val shouldCompose = (dirty and 0x93) != 146
                val composer = composerApi
                if (composer.shouldExecute(dirty and 1, shouldCompose)) {
                    // Cast without a nullable type, so a null element throws here.
                    val option = items[index] as Option
                    composer.startReplaceGroup(276847320)
                    // changedInstance checks the option by reference rather than equals, so a new
                    // but equal Option object still rebuilds the callback.
                    val invalid = composer.changed(onOptionClick) or composer.changedInstance(option)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = ClickHandler(4, onOptionClick, option)
                        composer.updateRememberedValue(onClick)
                    }
                    val rowModifier = androidx.compose.foundation.layout.u2bb_2.י(
                        androidx.compose.foundation.layout.u2be_2.ʿ(
                            androidx.compose.foundation.layout.u2be_2.ʾ(
                                androidx.compose.foundation.u2bb_2.ʿ(baseModifier, null, onClick as Callback?, 15),
                                1.0f
                            ),
                            50f
                        ),
                        16f, 0.0f, 2
                    )
                    // The measure policy from the row arrangement and alignment is set on the node
                    // together with the locals, key hash and modifier below.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.ROW_ARRANGEMENT, Alignments.ROW_ALIGNMENT, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val constructor = NodeSetters.CONSTRUCTOR
                    // Row layout node, emitted inline
                    composer.startReusableNode()
                    // On first composition a new node is created; on recomposition the existing
                    // one is reused, so the setters below run in both paths.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, rowPolicy, composer)
                    NodeUpdater.set(NodeSetters.SET_LOCALS, locals, composer)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    // The key hash is written only for a new node or when the stored value
                    // differs, so a reused node with the same hash is left as is.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, materialized, composer)
                    // True when this option's id equals the selected id held in label; a null
                    // label matches no non-null id.
                    val selected = option.id == label as String?
                    if (!(1.0f > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero")
                    }
                    // The text gets weight 1 with fill on, so it takes the width the row has left.
                    val textModifier = androidx.compose.foundation.layout.u2be_2.ٴ(
                        LayoutWeightElement(1.0f, true),
                        Alignments.CONTENT_ALIGNMENT
                    )
                    val name = option.name
                    // Blank names fall back to the id, so an option whose name is only spaces
                    // shows its id.
                    val text = if (StringUtils.isBlank(name)) option.id else name
                    val fontSize = Units.sp(18)
                    val color: Long
                    // Each side reads the theme inside its own replace group, so selected and
                    // unselected rows keep separate slot layouts.
                    if (selected) {
                        composer.startReplaceGroup(1336799499)
                        color = AppTheme.colors(composer).highlight.value
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1336906635)
                        color = AppTheme.colors(composer).content.value
                        composer.end(false)
                    }
                    // The style follows the same selected flag as the color.
                    val style = if (selected) AppTheme.typography.selectedStyle as TextStyle
                    else AppTheme.typography.defaultStyle as TextStyle
                    Texts.text(text, textModifier, color, null, fontSize, 0L, null, TextAlignValue(5), 0L, 0, false, 0, 0,
                        null, style, composer, 24576, 0, 130024)
                    // A divider follows the text inside the same row node.
                    ThemeWidgets.divider(0.0f, 0, 7, 0L, composer, null)
                    // end(true) closes the row node and end(false) the replace group, in reverse
                    // of the order they were opened.
                    composer.end(true)
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val itemScope = o as LazyItemScope?
                val index = (o1 as Number).toInt()
                val composerApi = o2 as Composer
                val changed = (o3 as Number).toInt()
                val listState = scope as PlanListState?
                val host = label as PlanListHost?
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composerApi.changed(itemScope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composerApi.changed(index)) 32 else 16)
                }
                val shouldCompose = (dirty and 0x93) != 146
                val composer = composerApi
                if (composer.shouldExecute(dirty and 1, shouldCompose)) {
                    val plan = items[index] as Plan?
                    composer.startReplaceGroup(981866473)
                    // The index part calls changed(index) only when dirty bits 4-6 leave it
                    // unknown: with those bits 0 the xor gives 48, above 32, so the composer is
                    // asked; with 16 it gives 32, not above 32, so the index counts as unchanged;
                    // with 32 the right side is true.
                    val invalid = composer.changed(host) or composer.changed(listState) or
                        (((dirty and 0x70) xor 0x30) > 32 && composer.changed(index) || (dirty and 0x30) == 32) or
                        composer.changedInstance(plan)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        // The action captures the index, so a change of position alone rebuilds
                        // it.
                        onClick = PlanItemAction(host, listState, index, plan, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    PlanItems.planItem(plan, onClick as Callback?, composer, 8)
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val itemScope = o as LazyItemScope?
                val index = (o1 as Number).toInt()
                val composerApi = o2 as Composer
                val changed = (o3 as Number).toInt()
                val playerState = label as PlayerState?
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if (!composerApi.changed(itemScope)) 2 else 4)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composerApi.changed(index)) 32 else 16)
                }
                val shouldCompose = (dirty and 0x93) != 146
                val composer = composerApi
                if (composer.shouldExecute(dirty and 1, shouldCompose)) {
                    // Cast without a nullable type, so the list must hold non-null PlanMediaItem
                    // values.
                    val item = items[index] as PlanMediaItem
                    composer.startReplaceGroup(554359667)
                    // The !! throws if label is null. The row is current when the item's session
                    // id equals the playing one.
                    val isCurrent = item.sessionId == (playerState!!.playingSessionId as SnapshotValue).value
                    val playback = scope as PlaybackController?
                    val invalid = composer.changed(playerState) or composer.changed(item)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === empty) {
                        onClick = ClickHandler(18, playerState, item)
                        composer.updateRememberedValue(onClick)
                    }
                    MediaRows.mediaRow(item, isCurrent, playback, onClick as Callback?, composer, 0)
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val itemScope = o as LazyItemScope?
                val index = (o1 as Number).toInt()
                val composerApi = o2 as Composer
                val changed = (o3 as Number).toInt()
                val activity = label as FAQsActivity?
                @Suppress("UNCHECKED_CAST")
                val expanded = scope as SnapshotStateList<Int>?
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composerApi.changed(itemScope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composerApi.changed(index)) 32 else 16)
                }
                val shouldCompose = (dirty and 0x93) != 146
                val composer = composerApi
                if (composer.shouldExecute(dirty and 1, shouldCompose)) {
                    val faq = items[index] as ChatroomManageInfo.Faq?
                    composer.startReplaceGroup(1006633262)
                    // An item is expanded when its index is in the list; the !! throws if scope is
                    // null.
                    val contains = expanded!!.contains(index)
                    // Same index check as the plan branch, reusing the dirty bits to avoid a
                    // composer query when the index is known to be unchanged.
                    val indexChanged = ((dirty and 0x70) xor 0x30) > 32 && composer.changed(index) || (dirty and 0x30) == 32
                    val invalid = composer.changedInstance(activity) or indexChanged or composer.changedInstance(faq)
                    var onToggle = composer.rememberedValue()
                    if (invalid || onToggle === empty) {
                        // The toggle captures the list and index, so it is keyed on the index as
                        // well as the activity and faq.
                        onToggle = ToggleFaqAction(expanded, index, activity, faq)
                        composer.updateRememberedValue(onToggle)
                    }
                    // activity!! throws if label is null; the row gets the faq, its expanded flag
                    // and the toggle.
                    val toggle = onToggle as Callback?
                    activity!!.FaqItem(faq, contains, toggle, composer, 4096)
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val itemScope = o as LazyItemScope?
                val index = (o1 as Number).toInt()
                val composerApi = o2 as Composer
                val changed = (o3 as Number).toInt()
                val listState = label as EntryListState?
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composerApi.changed(itemScope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composerApi.changed(index)) 32 else 16)
                }
                val shouldCompose = (dirty and 0x93) != 146
                val composer = composerApi
                if (composer.shouldExecute(dirty and 1, shouldCompose)) {
                    val element = items[index]
                    // Keeps the scope and index bits 1-6 so they can be shifted into the content
                    // call's flags below.
                    val scopeAndIndexFlags = dirty and 0x7e
                    val entry = element as ListEntry?
                    composer.startReplaceGroup(587639935)
                    val fullWidth = androidx.compose.foundation.layout.u2be_2.ʾ(baseModifier, 1.0f)
                    // listState!! throws if label is null; its interaction mode shapes the entry
                    // modifier.
                    val mode = listState!!.interactionMode
                    // The callback captures listState, index and entry, so all three are its keys.
                    val invalid = composer.changedInstance(listState) or
                        (((dirty and 0x70) xor 0x30) > 32 && composer.changed(index) || (dirty and 0x30) == 32) or
                        composer.changed(entry)
                    var onEntryAction = composer.rememberedValue()
                    if (invalid || onEntryAction === empty) {
                        onEntryAction = EntryAction(listState, index, entry)
                        composer.updateRememberedValue(onEntryAction)
                    }
                    val entryModifier = ThemeWidgets.entryModifier(fullWidth, mode, onEntryAction as ValueCallback?)
                    // The flags for the content call keep the scope bits 1-3 and move the index
                    // bits 4-6 up to 7-9; for example dirty = 18 gives 2 or ((18 shl 3) and 0x380)
                    // = 2 or 128 = 130.
                    ComposableBlock<ItemContentLambda>(scope)
                        .invoke(itemScope, entryModifier, index, entry, composer,
                            (dirty and 0xe) or ((scopeAndIndexFlags shl 3) and 0x380))
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Handles any caseIndex outside 0 to 5.
                val itemScope = o as LazyItemScope?
                val index = (o1 as Number).toInt()
                val composerApi = o2 as Composer
                val changed = (o3 as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composerApi.changed(itemScope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composerApi.changed(index)) 32 else 16)
                }
                val shouldCompose = (dirty and 0x93) != 146
                val composer = composerApi
                if (composer.shouldExecute(dirty and 1, shouldCompose)) {
                    // A null element is passed on unchanged to the row.
                    val entry = items[index] as ContentEntry?
                    composer.startReplaceGroup(-2052847644)
                    // Cast without a nullable type, so a null label throws here.
                    val listState = label as ContentListState
                    val selectionEnabled = listState.selectionEnabled
                    val compact = listState.compact
                    // The selection itself is not used; only whether scope holds one is passed on.
                    val hasSelection = (scope as ContentSelection?) != null
                    val onClick = listState.onClick
                    // The click and long-press handlers come straight from the list state, so this
                    // branch remembers no callback.
                    ContentRows.contentRow(entry, selectionEnabled, compact, hasSelection, listState.onLongPress, onClick, composer, 0)
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return UnitResult.VALUE
    }

    /**
     * The caller picks the branch and must pass scope and label of the types that branch casts
     * them to.
     */
    constructor(items: List<*>, label: Any?, scope: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.items = items
        this.label = label
        this.scope = scope
    }
}
