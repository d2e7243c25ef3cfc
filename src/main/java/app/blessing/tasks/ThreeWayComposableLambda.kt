/*
 * Renders one of three composable bodies chosen by contentId, each written directly against the
 * Composer: a weighted title-and-subtitle column, a bordered text-field frame with an optional
 * placeholder and a caption, or two label-value rows that each end in a coin icon. invoke receives
 * a layout scope or inner text field, then the Composer and a change bitmask. It folds the first
 * argument's change state into the mask, then either emits UI nodes or skips the whole group.
 * Every node is built by starting a reusable node, creating or reusing it, setting its measure
 * policy, composition locals, key hash and modifier, emitting children and ending it, so starts
 * and ends must stay paired. firstText and secondText play a different role in each branch.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.blessing.tasks

import amen.blessed.app.R
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import checks.Preconditions
import app.content.ContentCalls
import app.drawing.ComposeHelpers
import app.layout.Arrangements
import app.layout.BoxLayouts
import app.layout.ColumnLayouts
import app.layout.FillModifiers
import app.layout.LayoutScope
import app.layout.RowLayouts
import app.dispatch6.TextDefaults
import app.dialog2.AppComponents
import app.dialog2.AppTheme
import app.node.UiNodes
import app.resources.StringResources
import androidx.compose.runtime.Composer
import app.runtime.NodeUpdater
import runtime.end
import runtime.shouldExecute
import app.layout.weight
import app.shape.Shapes
import app.support.ComposeSupport
import app.text.TextAlignment
import app.ui.Alignments
import app.ui.ComposedModifiers
import androidx.compose.ui.Modifier
import app.unit.TextUnits
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * Holds the two strings and the branch selector, all fixed at construction. As a Function3 it is
 * called with the scope or slot in p1, the Composer in p2 and the change flags in p3.
 */
class ThreeWayComposableLambda(
    val firstText: String,
    val secondText: String,
    val contentId: Int
) : Function3<Any, Any, Any, Unit> {
    override fun invoke(p1: Any, p2: Any, p3: Any) {
        // Any contentId other than 0 or 1 falls to the balance rows. p2 must be a Composer and
        // p3 an Int, or the casts throw ClassCastException.
        when (contentId) {
            // Title column: firstText at 16sp sits over secondText at 12sp, both full width and
            // spaced 6dp apart. The column is padded 14dp horizontally and 16dp vertically and
            // takes weight 1 in its parent's scope.
            0 -> {
                val scope = p1 as LayoutScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // The bits masked by 6 hold the scope's change state. When they are 0 the state is
                // unknown, so the composer is asked and 4 (changed) or 2 (unchanged) is merged in;
                // for example, changed = 16 becomes 18 if the scope is unchanged.
                if (changed and 6 == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // The second argument is false only when the masked bits equal 18, that is bit 16
                // set, scope unchanged (2) and bit 1 clear. With changed = 18 it is false; with 20
                // (scope changed) it is true.
                if (composer.shouldExecute(changed and 1, changed and 0x13 != 18)) {
                    // Column node: title above subtitle
                    val columnModifier =
                        scope.weight(1.0f, Modifier, true).padding(horizontal = 14.dp, vertical = 16.dp)
                    val measurePolicy =
                        ColumnLayouts.measurePolicy(Arrangements.spacedBy(6.dp), Alignments.Start, composer, 6)
                    // The key hash, local map and materialized modifier are captured before
                    // startReusableNode and written into the node right after it is created or
                    // reused.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifiers.materialize(composer, columnModifier)
                    composer.startReusableNode()
                    // inserting is true when this slot is composed for the first time, so a fresh
                    // node is built. Otherwise the existing node is reused and only updated by the
                    // setters below.
                    if (composer.inserting) {
                        composer.createNode(UiNodes.Constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(UiNodes.SetMeasurePolicy, measurePolicy, composer)
                    NodeUpdater.set(UiNodes.SetCompositionLocals, localMap, composer)
                    // The key hash is written only on insert or when it differs from the
                    // remembered value, so a reused node with an unchanged hash skips that update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeSupport.applyCompositeKeyHash(keyHash, composer, keyHash, UiNodes.SetCompositeKeyHash)
                    }
                    NodeUpdater.set(UiNodes.SetModifier, materialized, composer)
                    TextDefaults.Text(
                        firstText, Modifier.fillMaxWidth(1.0f), AppTheme.colors(composer).textPrimary.value,
                        null, TextUnits.sp(16), 0L, null, TextAlignment(5), TextUnits.sp(16), 0, false, 0, 0,
                        null, AppTheme.typography.title, composer, 24624, 48, 127976,
                    )
                    TextDefaults.Text(
                        secondText, Modifier.fillMaxWidth(1.0f), AppTheme.colors(composer).textSecondary.value,
                        null, TextUnits.sp(12), 0L, null, TextAlignment(5), TextUnits.sp(12), 0, false, 0, 0,
                        null, AppTheme.typography.body, composer, 24624, 48, 127976,
                    )
                    // ends the column node
                    composer.end(true)
                } else {
                    // Skipping leaves the column emitted by the last composition in place,
                    // untouched.
                    composer.skipToGroupEnd()
                }
            }
            // Text-field frame: p1 is the inner text field content. It is drawn in a box inside a
            // 1dp column bordered with 16dp rounded corners, over an optional placeholder, with
            // firstText as an end-aligned caption below the box.
            1 -> {
                val innerTextField = p1 as Function2<*, *, *>
                val composer = p2 as Composer
                var changed = p3 as Int
                if (changed and 6 == 0) {
                    // This branch uses changedInstance, which compares the lambda by identity
                    // rather than equality, and then folds in 4 or 2 as in the title branch.
                    changed = changed or if (composer.changedInstance(innerTextField)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, changed and 0x13 != 18)) {
                    // Bordered column node around the text field
                    val columnModifier =
                        ComposeHelpers.borderWithColor(
                            Modifier.fillMaxWidth(1.0f),
                            1.dp,
                            AppTheme.colors(composer).border.value,
                            Shapes.rounded(16.dp),
                        )
                    val columnPolicy = ColumnLayouts.measurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifiers.materialize(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(UiNodes.Constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(UiNodes.SetMeasurePolicy, columnPolicy, composer)
                    NodeUpdater.set(UiNodes.SetCompositionLocals, localMap, composer)
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeSupport.applyCompositeKeyHash(keyHash, composer, keyHash, UiNodes.SetCompositeKeyHash)
                    }
                    NodeUpdater.set(UiNodes.SetModifier, materialized, composer)

                    // Box node holding the placeholder and the inner text field
                    val innerPadding = 12.dp
                    // The box fills the column and pads its content by 12dp. The same 12dp is
                    // reused as the caption's end padding, so the caption's end edge matches the
                    // inset of the box content.
                    val boxModifier = FillModifiers.fill(Modifier, 1.0f).padding(innerPadding)
                    val boxPolicy = BoxLayouts.measurePolicy(Alignments.TopStart, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val boxMaterialized = ComposedModifiers.materialize(composer, boxModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(UiNodes.Constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(UiNodes.SetMeasurePolicy, boxPolicy, composer)
                    NodeUpdater.set(UiNodes.SetCompositionLocals, boxLocalMap, composer)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        ComposeSupport.applyCompositeKeyHash(
                            boxKeyHash, composer, boxKeyHash, UiNodes.SetCompositeKeyHash,
                        )
                    }
                    NodeUpdater.set(UiNodes.SetModifier, boxMaterialized, composer)
                    // secondText is never drawn in this branch; it only decides whether the
                    // placeholder shows. Both paths open a replace group with its own key, so the
                    // placeholder can appear or vanish as a separate group. The single end below
                    // closes whichever group was opened.
                    if (secondText.isEmpty()) {
                        composer.startReplaceGroup(-149865322)
                        TextDefaults.Text(
                            StringResources.getString(composer, R.string.please_enter_your_alert_message_here),
                            Modifier, AppTheme.colors(composer).textHint.value, null, TextUnits.sp(16), 0L,
                            null, TextAlignment(5), TextUnits.sp(22), 0, false, 0, 0, null,
                            AppTheme.typography.body, composer, 24624, 48, 127976,
                        )
                    } else {
                        composer.startReplaceGroup(-159337372)
                    }
                    // ends the replace group
                    composer.end(false)
                    // changed and 0xe passes on only the inner text field's own change bits; for
                    // example, changed = 0x14 gives 4.
                    ContentCalls.invokeContent(changed and 0xe, innerTextField, composer, true)
                    // ends the box node
                    composer.end(true)
                    // The caption is emitted into the column after the box has ended, so it lies
                    // beneath the field area rather than inside it.
                    TextDefaults.Text(
                        firstText,
                        HorizontalAlignElement(Alignments.End).padding(end = innerPadding, bottom = 7.dp),
                        AppTheme.colors(composer).textCaption.value, null, TextUnits.sp(12), 0L, null,
                        TextAlignment(6), TextUnits.sp(14), 0, false, 0, 0, null, AppTheme.typography.body,
                        composer, 24576, 48, 127976,
                    )
                    // ends the column node
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // p1 is never read in this branch, so no argument change state is folded into the
                // mask.
                val composer = p2 as Composer
                val changed = p3 as Int
                // Mask 0x11 leaves out the argument bits, so the second argument is false only
                // when bit 16 is set and bit 1 is clear, as with changed = 16 or 18.
                if (composer.shouldExecute(changed and 1, changed and 0x11 != 16)) {
                    val rowAlignment = Alignments.CenterVertically
                    val rowArrangement = Arrangements.Start
                    // Both rows share this vertical centering, the start arrangement and the 24dp
                    // icon size.
                    val iconSize = 24.dp

                    // First row: balance label, value and coin icon
                    val rowPolicy = RowLayouts.measurePolicy(rowArrangement, rowAlignment, composer, 48)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifiers.materialize(composer, Modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(UiNodes.Constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(UiNodes.SetMeasurePolicy, rowPolicy, composer)
                    NodeUpdater.set(UiNodes.SetCompositionLocals, localMap, composer)
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeSupport.applyCompositeKeyHash(keyHash, composer, keyHash, UiNodes.SetCompositeKeyHash)
                    }
                    NodeUpdater.set(UiNodes.SetModifier, materialized, composer)
                    // The label is the resource string followed by a colon and a space and is
                    // sized to its content. That leaves the rest of the row's width for the
                    // weighted value text after it.
                    TextDefaults.Text(
                        StringResources.getString(composer, R.string.available_balance) + ": ", Modifier,
                        AppTheme.colors(composer).textLabel.value, null, TextUnits.sp(14), 0L, null, null,
                        TextUnits.sp(22), 0, false, 1, 0, null, AppTheme.typography.body, composer,
                        24624, 24624, 112616,
                    )
                    // weight 1 inside the row, not filling
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The clamp caps any weight at Float.MAX_VALUE; with the constant 1 the
                    // element gets weight 1.
                    val weightModifier =
                        LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, false)
                    TextDefaults.Text(
                        firstText, weightModifier, AppTheme.colors(composer).textValue.value, null,
                        TextUnits.sp(16), 0L, null, null, TextUnits.sp(22), 2, false, 1, 0, null,
                        AppTheme.typography.body, composer, 24576, 25008, 108520,
                    )
                    // The coin icon, fixed at 24dp, is emitted last, so it follows the weighted
                    // value at the row's end.
                    AppComponents.ShowClickableSurface(
                        Modifier.size(iconSize), R.drawable.ic_coin, null, null, composer, 6, 28,
                    )
                    // ends the first row node
                    composer.end(true)

                    // Second row: gift label, value and coin icon
                    val giftRowPolicy = RowLayouts.measurePolicy(rowArrangement, rowAlignment, composer, 48)
                    // The second row repeats the first row's node sequence with its own captured
                    // key hash, locals and modifier. It is a sibling, emitted only after the first
                    // row has ended.
                    val giftKeyHash = composer.compositeKeyHashCode.hashCode()
                    val giftLocalMap = composer.currentCompositionLocalMap
                    val giftMaterialized = ComposedModifiers.materialize(composer, Modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(UiNodes.Constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(UiNodes.SetMeasurePolicy, giftRowPolicy, composer)
                    NodeUpdater.set(UiNodes.SetCompositionLocals, giftLocalMap, composer)
                    if (composer.inserting || composer.rememberedValue() != giftKeyHash) {
                        ComposeSupport.applyCompositeKeyHash(
                            giftKeyHash, composer, giftKeyHash, UiNodes.SetCompositeKeyHash,
                        )
                    }
                    NodeUpdater.set(UiNodes.SetModifier, giftMaterialized, composer)
                    TextDefaults.Text(
                        StringResources.getString(composer, R.string.gift) + ": ", Modifier,
                        AppTheme.colors(composer).textLabel.value, null, TextUnits.sp(14), 0L, null, null,
                        TextUnits.sp(22), 0, false, 1, 0, null, AppTheme.typography.body, composer,
                        24624, 24624, 112616,
                    )
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    val giftWeightModifier =
                        LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, false)
                    // Here secondText is the gift value, laid out the same way as the balance
                    // value in the first row.
                    TextDefaults.Text(
                        secondText, giftWeightModifier, AppTheme.colors(composer).textValue.value, null,
                        TextUnits.sp(16), 0L, null, null, TextUnits.sp(22), 2, false, 1, 0, null,
                        AppTheme.typography.body, composer, 24576, 25008, 108520,
                    )
                    AppComponents.ShowClickableSurface(
                        Modifier.size(iconSize), R.drawable.ic_coin, null, null, composer, 6, 28,
                    )
                    // ends the second row node
                    composer.end(true)
                } else {
                    // As in the other branches, skipping keeps both rows from the last
                    // composition.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
