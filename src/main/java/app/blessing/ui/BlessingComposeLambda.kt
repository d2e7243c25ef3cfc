/*
 * Supplies three composable bodies selected by which, reading its inputs from the untyped primary,
 * secondary and tertiary fields plus number. Case 0 draws one option item per list entry and
 * remembers a click action for each, case 1 hands everything to BlessingScreen, and the remaining
 * case wraps a text field in an outlined box with a padded inner box and an optional placeholder.
 * The secondary constructor fills the fields for case 1, so that branch's casts depend on its
 * argument order. Cases 0 and 2 skip their body when the change flags and shouldRender report
 * nothing to redraw.
 */
package app.blessing.ui

import actions.SelectOptionAction
import amen.blessed.app.prayer.internal.blessing.main.logic.DailyBlessingOption
import amen.blessed.app.prayer.internal.blessing.main.logic.DailyBlessingOtherOptionViewState
import androidx.compose.runtime.Composer
import composition.NodeUpdates
import composition.Slots
import androidx.compose.ui.focus.FocusManager
import keys.CompositeKeys
import layouts.BoxPolicies
import androidx.compose.foundation.layout.PaddingValues
import material.TextComposables
import outlines.Outlines
import runtime.changedInt
import runtime.currentLocals
import runtime.endGroup
import runtime.shouldRender
import shapes.CornerShapes
import strokes.StrokeFactory
import app.dialog2.AppTheme
import typography.TypeStyle
import uicore.BaseModifier
import uicore.ModifierMaterializer
import uicore.Placements
import uinode.NodeOps
import units.FontUnits

/**
 * Merged composable lambdas: 0 lays out the option items of a wrapping row,
 * 1 shows the blessing screen content, anything else decorates a text field
 * with an outlined box and a placeholder.
 */
class BlessingComposeLambda(
    val primary: Any?,
    val number: Int,
    val secondary: Any?,
    val tertiary: Any?,
    val which: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Stores state in secondary and onSelect in tertiary, swapping them relative to the parameter
     * list, passes selectedIndex as number and fixes which at 1.
     */
    constructor(
        options: List<DailyBlessingOption>,
        selectedIndex: Int,
        onSelect: (Int) -> Unit,
        state: DailyBlessingOtherOptionViewState,
    ) : this(options, selectedIndex, state, onSelect, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each case casts the fields to its own expected types, so a mismatch between how the
        // object was built and which throws ClassCastException.
        when (which) {
            0 -> {
                val options = primary as List<*>
                val focusController = secondary as FocusManager
                val onSelect = tertiary as (Int) -> Unit
                val composing = p2 as Composer
                val flags = p3 as Int
                // 0x11 keeps bits 0 and 4: flags 16 gives 16, so changed is false, while flags 17
                // or 0 both make changed true.
                val changed = (flags and 0x11) != 16
                val skipBit = flags and 1
                val composer = composing
                // When shouldRender returns false, skipToGroupEnd skips the whole group and the
                // previously emitted items stay as they are.
                if (composer.shouldRender(skipBit, changed)) {
                    options.forEachIndexed { index, element ->
                        val option = element as DailyBlessingOption
                        val iconRes = option.icon
                        val title = option.text
                        // Only the entry whose position equals number is selected: a number of 2
                        // marks the third entry, and a number outside the list marks none.
                        val selected = number == index
                        // Kotlin's or does not short-circuit, so all three changed checks run
                        // every time and each input keeps its own slot in the composer.
                        val invalid = composer.changed(focusController) or composer.changed(onSelect) or composer.changedInt(index)
                        var onClick = composer.rememberedValue()
                        // A new SelectOptionAction is built when the focus manager, the callback
                        // or the index differs from the last composition, or when the slot is
                        // still empty; otherwise the remembered action is reused.
                        if (invalid || onClick === Slots.empty) {
                            onClick = SelectOptionAction(focusController, onSelect, index)
                            composer.updateRememberedValue(onClick)
                        }
                        // Remembered actions are read in list order, one slot per item, so each
                        // action is tied to a position in the list.
                        BlessingOptionItem(null, iconRes, title, selected, onClick as () -> Unit, composer, 0)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val options = primary as List<DailyBlessingOption>
                val onSelect = tertiary as (Int) -> Unit
                val state = secondary as DailyBlessingOtherOptionViewState
                val composing = p2 as Composer
                BlessingScreen(options, number, onSelect, state, composing, 6)
                return Unit
            }
            else -> {
                // In this case p1 is the inner text field to draw, and number serves as the
                // maximum line count.
                val padding = primary as PaddingValues
                val text = secondary as String
                val placeholder = tertiary as String
                val innerTextField = p1 as (Composer, Int) -> Unit
                val composing = p2 as Composer
                val flags = p3 as Int
                // When bits 1 and 2 of flags are both clear, one of them is filled in by comparing
                // innerTextField: 4 if its instance changed and 2 if not. For example, flags 16
                // with an unchanged field gives dirty 18, and 18 masked with 0x13 is still 18, so
                // changed is false.
                val dirty = if ((flags and 6) == 0) flags or (if (composing.changedInstance(innerTextField)) 4 else 2) else flags
                val changed = (dirty and 0x13) != 18
                val skipBit = dirty and 1
                val composer = composing
                if (composer.shouldRender(skipBit, changed)) {
                    val base = BaseModifier.instance
                    val fullWidth = androidx.compose.foundation.layout.u2be_2.`ʽ`(base, 1.0f)
                    // The outline is a 1-unit stroke in the field outline colour, drawn along a
                    // rounded shape of radius 8.
                    val stroke = StrokeFactory.create(AppTheme.colors(composer).fieldOutline.color, 1)
                    val shape = CornerShapes.rounded(8f)
                    val outlined = Outlines.outline(fullWidth, stroke.width, stroke.brush, shape)
                    val topStart = Placements.topStart
                    val outerPolicy = BoxPolicies.boxPolicy(topStart, false)
                    val outerKeyHash = composer.compoundKeyHash.hashCode()
                    val outerLocals = composer.currentLocals()
                    val outerModifier = ModifierMaterializer.materialize(composer, outlined)
                    val factory = NodeOps.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeOps.setPolicy
                    NodeUpdates.set(setPolicy, outerPolicy, composer)
                    val setLocals = NodeOps.setLocals
                    NodeUpdates.set(setLocals, outerLocals, composer)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                        CompositeKeys.update(outerKeyHash, composer, outerKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    NodeUpdates.set(setModifier, outerModifier, composer)
                    // The inner box modifier combines the u2be_2 call with padding, the
                    // PaddingValues taken from primary.
                    val paddedInput = androidx.compose.foundation.layout.u2bb_2.`ˎ`(androidx.compose.foundation.layout.u2be_2.`ʽ`(base,
                            1.0f), padding)
                    val maxLines = number
                    // A maxLines of exactly 1 aligns the content to centerStart; any other value,
                    // including 0 or a negative number, aligns it to topStart.
                    val innerPolicy = BoxPolicies.boxPolicy(if (maxLines == 1) Placements.centerStart else topStart, false)
                    val innerKeyHash = composer.compoundKeyHash.hashCode()
                    val innerLocals = composer.currentLocals()
                    val innerModifier = ModifierMaterializer.materialize(composer, paddedInput)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(setPolicy, innerPolicy, composer)
                    NodeUpdates.set(setLocals, innerLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        CompositeKeys.update(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    NodeUpdates.set(setModifier, innerModifier, composer)
                    // The placeholder is only shown while the field is empty
                    if (text.length == 0) {
                        // The placeholder branch and the empty branch use different replace-group
                        // keys, so switching between empty and non-empty text replaces the group;
                        // endGroup(false) below closes whichever group was opened.
                        composer.startReplaceGroup(-1298160902)
                        val fontSize = FontUnits.sp(16)
                        val lineHeight = FontUnits.sp(22)
                        // The placeholder is limited to the same maxLines as the field.
                        TextComposables.text(placeholder, base, AppTheme.colors(composer).placeholderText.color, null, fontSize, 0L, null, null, lineHeight, 2,
                                false, maxLines, 0, null, AppTheme.typography.body as TypeStyle, composer, 24624,
                                432, 108520)
                    } else {
                        composer.startReplaceGroup(-1315713536)
                    }
                    composer.endGroup(false)
                    // The inner text field is emitted after the placeholder in the same box and
                    // receives only bits 1 to 3 of dirty.
                    innerTextField.invoke(composer, dirty and 0xe)
                    // These two calls close the inner box first and then the outer outlined box,
                    // in the reverse order of opening.
                    composer.endGroup(true)
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
