/*
 * Renders one of eight small composable bodies, chosen by index, and each body draws the stored
 * text through a single Lambda3. invoke always reads the Composer from the second argument. Every
 * branch except 3 and 5 also reads change flags from the third argument. Branches 0, 1, 2 and 6
 * use the first argument as a box scope, a lazy item scope or a text-field content lambda.
 * Branches 0, 1 and 2 build layout nodes in a fixed order: make a modifier and measure policy,
 * start a reusable node, create or reuse it, write the policy, locals, key hash and modifier, emit
 * the children, then end the node. Six branches merge change flags and skip their group when
 * allowed, while indices 3 and 5 always run. The file-level Suppress lets the code reference
 * declarations that Kotlin visibility would otherwise reject.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package composables

import amen.blessed.app.R
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.u2bb_2
import androidx.compose.foundation.layout.u2bc
import androidx.compose.foundation.layout.u2be_2
import animated.AnimatedTexts
import com.facebook.appevents.u2cb_2
import composition.ComposeHelpers
import androidx.compose.runtime.Composer
import app.content.ContentCalls as ContentInvoker
import core.UnitValue
import extensions.UiExtensions
import functions.Lambda2
import functions.Lambda3
import helpers.AppUtilityHelpers
import app.layout.BoxContentScope as AlignmentScope
import app.layout.align
import layout.Arrangements
import layout.BoxMeasurePolicies
import layout.ColumnMeasurePolicies
import layout.Spacers
import app.dispatch6.TextDefaults
import node.NodeSetters
import shapes.Shapes
import strings.TextChecks
import style.TextAlignment
import app.dialog2.AppTheme
import theme.AppImages as Images
import androidx.compose.ui.text.TextStyle
import ui.Alignments
import ui.ModifierCompanion
import ui.Modifiers
import units.TextUnits
import updates.KeyHashUpdater
import runtime.end
import runtime.currentLocals
import runtime.shouldExecute

/**
 * Composable lambda bodies. The index selects which body runs.
 */
class AppHelpers(
    @JvmField val text: String,
    @JvmField val index: Int,
) : Lambda3 {

    /**
     * Indices 0 through 6 each select a body, and every other value, including negatives, falls to
     * the else body. text is the only content that every branch draws. A value of the wrong type
     * in any slot a branch reads throws ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (index) {
            0 -> {
                val scope = first as AlignmentScope
                val composer = second as Composer
                var changed = third as Int
                // When bits 1–2 of changed are zero, the caller has not said whether scope
                // changed, so the composer is asked: 4 marks the scope as changed and 2 marks it
                // as the same. For example, third = 0 with an unchanged scope gives changed = 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // Masking with 0x13 keeps bits 0, 1 and 4, and the result equals 18 only when bit
                // 0 is clear and bits 1 and 4 are set. So changed = 2 gives 2 and the body runs,
                // while changed = 18 gives 18 and shouldRun becomes false.
                val shouldRun = (changed and 0x13) != 18
                val composerImpl = composer
                // shouldExecute receives bit 0 together with shouldRun; when it returns false, the
                // else branch calls skipToGroupEnd instead of emitting anything.
                if (composerImpl.shouldExecute(changed and 1, shouldRun)) {
                    val label = text
                    // A blank label emits only an empty replace group, so nothing is drawn. The
                    // two branches use different group keys, so the composer can tell which
                    // content the slot holds when label switches between blank and non-blank.
                    if (!TextChecks.isBlank(label)) {
                        composerImpl.startReplaceGroup(1145493376)
                        val containerAlignment = Alignments.containerAlignment
                        val modifierCompanion = ModifierCompanion.INSTANCE
                        // The chain starts from scope.align with containerAlignment, and the
                        // u2be_2 calls with 89f and then imageSize are applied on top of that
                        // aligned modifier.
                        val heightModifier = u2be_2.י(scope.align(modifierCompanion, containerAlignment), 89f)
                        // imageSize is reused for the image modifier below, so the container and
                        // the image receive the same 28f argument.
                        val imageSize = 28f
                        val containerModifier = u2be_2.ˈ(heightModifier, imageSize, 0f, 2)
                        val labelAlignment = Alignments.labelAlignment
                        val measurePolicy = BoxMeasurePolicies.create(labelAlignment, false)
                        // The key hash, locals and materialized modifier are collected before
                        // startReusableNode and written into the node by the steps after it.
                        val keyHash = composerImpl.compoundKeyHash.hashCode()
                        val locals = composerImpl.currentLocals()
                        val materialized = Modifiers.materialize(composerImpl, containerModifier)
                        val nodeFactory = NodeSetters.nodeFactory
                        // Emit the box node, or reuse it on recomposition
                        composerImpl.startReusableNode()
                        // On first composition a node is built from nodeFactory; on recomposition,
                        // useNode moves to the existing node so the setters below update it in
                        // place.
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory)
                        } else {
                            composerImpl.useNode()
                        }
                        ComposeHelpers.update(NodeSetters.setMeasurePolicy, measurePolicy, composerImpl)
                        ComposeHelpers.update(NodeSetters.setLocals, locals, composerImpl)
                        val setKeyHash = NodeSetters.setKeyHash
                        // The key hash is written only when inserting or when the remembered value
                        // differs, so an unchanged position costs no write on recomposition.
                        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                            KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
                        }
                        ComposeHelpers.update(NodeSetters.setModifier, materialized, composerImpl)
                        val boxScope = u2bc.ʻ
                        // The image is emitted as the first child of the box, before the label,
                        // and it shares containerAlignment and imageSize with the container
                        // modifier.
                        Images.image(
                            u2bb_2.ʾ(u2be_2.ʿ(boxScope.ʻ(modifierCompanion, containerAlignment), imageSize), 3.1785715f),
                            R.drawable.pic_save_bg, null, null, composerImpl, 0, 28
                        )
                        val labelModifier = boxScope.ʻ(modifierCompanion, labelAlignment)
                        val labelPadding = 8f
                        // labelPadding of 8f goes into both nested calls, so changing it changes
                        // two of the padding arguments at once.
                        val paddedModifier = u2bb_2.ٴ(
                            u2bb_2.ٴ(labelModifier, labelPadding, 0f, 2f, 0f, 10),
                            0f, 0f, 0f, labelPadding, 7
                        )
                        val fontSize = TextUnits.sp(10)
                        val labelColor = AppTheme.colors(composerImpl).labelColor.value
                        val labelStyle = AppTheme.typography.labelStyle as TextStyle
                        TextDefaults.Text(
                            label, paddedModifier, labelColor, null, fontSize, 0L, null, TextAlignment(3), 0L, 0,
                            false, 1, 0, null, labelStyle, composerImpl, 24576, 24576, 113640
                        )
                        // end(true) closes the box node opened by startReusableNode.
                        composerImpl.end(true)
                    } else {
                        composerImpl.startReplaceGroup(1127778705)
                    }
                    // end(false) closes whichever replace group the if/else started, so both paths
                    // leave the group stack balanced.
                    composerImpl.end(false)
                } else {
                    // Reached when shouldExecute declines; the body's previous children are left
                    // as they were.
                    composerImpl.skipToGroupEnd()
                }
            }
            1 -> {
                // Index 1 draws an empty-state column inside a lazy list item, using the same flag
                // merge as index 0 with itemScope in place of scope.
                val itemScope = first as androidx.compose.foundation.lazy.LazyItemScope
                val composer = second as Composer
                var changed = third as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(itemScope)) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                val composerImpl = composer
                if (composerImpl.shouldExecute(changed and 1, shouldRun)) {
                    val itemModifier = androidx.compose.foundation.lazy.u2bb_2.ʽ(itemScope)
                    val horizontalAlignment = Alignments.emptyStateAlignment
                    val columnPolicy = ColumnMeasurePolicies.create(
                        Arrangements.verticalDefault, horizontalAlignment, composerImpl, 48
                    )
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val locals = composerImpl.currentLocals()
                    val materialized = Modifiers.materialize(composerImpl, itemModifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    // Emit the column node, or reuse it on recomposition
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpers.update(NodeSetters.setMeasurePolicy, columnPolicy, composerImpl)
                    ComposeHelpers.update(NodeSetters.setLocals, locals, composerImpl)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeHelpers.update(NodeSetters.setModifier, materialized, composerImpl)
                    val modifierCompanion = ModifierCompanion.INSTANCE
                    // Children go into the column in this order: a spacer with 166f, the
                    // empty-state image with 312f and 100f, a spacer with 24f, then text at 16 sp
                    // with a 24 sp line height.
                    Spacers.spacer(composerImpl, u2be_2.ʿ(modifierCompanion, 166f))
                    Images.image(
                        u2be_2.ˎ(modifierCompanion, 312f, 100f),
                        R.drawable.pic_default_empty, null, null, composerImpl, 6, 28
                    )
                    Spacers.spacer(composerImpl, u2be_2.ʿ(modifierCompanion, 24f))
                    val emptyStyle = AppTheme.typography.emptyStyle as TextStyle
                    val fontSize = TextUnits.sp(16)
                    val lineHeight = TextUnits.sp(24)
                    val textColor = AppTheme.colors(composerImpl).emptyTextColor.value
                    TextDefaults.Text(
                        text, null, textColor, null, fontSize, 0L, null, null, lineHeight, 0, false, 0, 0, null,
                        emptyStyle, composerImpl, 24576, 48, 129002
                    )
                    // Only one end(true) appears here, closing the column node; there is no
                    // replace group because this body has no conditional content.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            2 -> {
                // Here first is the inner field content lambda. changedInstance compares by
                // reference identity, so a new lambda object counts as changed even if it behaves
                // the same.
                val innerTextField = first as Lambda2
                val composer = second as Composer
                var changed = third as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changedInstance(innerTextField)) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                val composerImpl = composer
                if (composerImpl.shouldExecute(changed and 1, shouldRun)) {
                    val modifierCompanion = ModifierCompanion.INSTANCE
                    val widthModifier = u2be_2.ʽ(modifierCompanion, 1f)
                    // The border uses the theme borderColor with width argument 1 and a rounded
                    // shape from 8f; stroke.width and stroke.brush are unpacked into the border
                    // call.
                    val stroke = AppUtilityHelpers.borderStroke(AppTheme.colors(composerImpl).borderColor.value, 1)
                    val shape = Shapes.rounded(8f)
                    val borderedModifier = UiExtensions.border(widthModifier, stroke.width, stroke.brush, shape)
                    val padding = 12f
                    // padding of 12f fills three of the four arguments, and 16f fills one. padding
                    // is also reused in the counter modifier, so changing it moves the counter
                    // too.
                    val paddedModifier = u2bb_2.ـ(borderedModifier, padding, padding, 16f, padding)
                    val columnPolicy = ColumnMeasurePolicies.create(
                        Arrangements.verticalDefault, Alignments.fieldColumnAlignment, composerImpl, 0
                    )
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val locals = composerImpl.currentLocals()
                    val materialized = Modifiers.materialize(composerImpl, paddedModifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    // Emit the outer column node, or reuse it on recomposition
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The setters are kept in locals because the inner box reuses the same
                    // measure-policy, locals, key-hash and modifier setters, along with the same
                    // nodeFactory.
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    ComposeHelpers.update(setMeasurePolicy, columnPolicy, composerImpl)
                    val setLocals = NodeSetters.setLocals
                    ComposeHelpers.update(setLocals, locals, composerImpl)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    ComposeHelpers.update(setModifier, materialized, composerImpl)
                    // The inner box is started while the outer column is still open, so it becomes
                    // a child of that column.
                    val fillModifier = u2be_2.ʾ(modifierCompanion, 1f)
                    val boxPolicy = BoxMeasurePolicies.create(Alignments.fieldAlignment, false)
                    val boxKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val boxLocals = composerImpl.currentLocals()
                    val boxMaterialized = Modifiers.materialize(composerImpl, fillModifier)
                    // Emit the inner box node holding the text field
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeHelpers.update(setMeasurePolicy, boxPolicy, composerImpl)
                    ComposeHelpers.update(setLocals, boxLocals, composerImpl)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                        KeyHashUpdater.update(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    ComposeHelpers.update(setModifier, boxMaterialized, composerImpl)
                    // The field content is invoked inside the inner box with changed and 0xe,
                    // which passes on only bits 1–3, the bits that describe innerTextField.
                    ContentInvoker.invokeContent(changed and 0xe, innerTextField as kotlin.jvm.functions.Function2<*, *, *>, composerImpl, true)
                    // This end(true) closes the inner box, so the counter text that follows is a
                    // sibling of the box inside the column.
                    composerImpl.end(true)
                    val counterAlignment = Alignments.counterAlignment
                    // The counter is aligned with HorizontalAlignElement on counterAlignment, with
                    // padding passed in the second argument slot.
                    val counterModifier = u2bb_2.ٴ(HorizontalAlignElement(counterAlignment), 0f, padding, 0f, 0f, 13)
                    val fontSize = TextUnits.sp(12)
                    val counterColor = AppTheme.colors(composerImpl).counterColor.value
                    val smallStyle = AppTheme.typography.smallStyle as TextStyle
                    TextDefaults.Text(
                        text, counterModifier, counterColor, null, fontSize, 0L, null, null, 0L, 0, false, 1, 0,
                        null, smallStyle, composerImpl, 24576, 24576, 114664
                    )
                    // The final end(true) closes the outer column; the two end(true) calls must
                    // match the two startReusableNode calls in this branch.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            3 -> {
                // Index 3 has no skip check: on every invoke it reads the theme color and forwards
                // text to enterAnimatedText with flags 0. first and third are not read.
                val composer = second as Composer
                val color = AppTheme.colors(composer).animatedTextColor.value
                AnimatedTexts.enterAnimatedText(text, color, composer, 0)
            }
            4 -> {
                val composer = second as Composer
                val changed = third as Int
                // With no scope parameter, only bits 0 and 4 matter: changed = 16 gives 16 and
                // skips, while 17 or 0 runs the body.
                val shouldRun = (changed and 0x11) != 16
                val composerImpl = composer
                if (composerImpl.shouldExecute(changed and 1, shouldRun)) {
                    val fontSize = TextUnits.sp(16)
                    val lineHeight = TextUnits.sp(24)
                    val textColor = AppTheme.colors(composerImpl).primaryTextColor.value
                    val labelStyle = AppTheme.typography.labelStyle as TextStyle
                    // The text gets the bare ModifierCompanion, 16 sp with a 24 sp line height,
                    // primaryTextColor and labelStyle.
                    TextDefaults.Text(
                        text, ModifierCompanion.INSTANCE, textColor, null, fontSize, 0L, null, null, lineHeight, 0,
                        false, 0, 0, null, labelStyle, composerImpl, 24624, 48, 129000
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            5 -> {
                // Like index 3, index 5 runs on every invoke, passing text and visibleTextColor to
                // u2cb_2.ﾞ with flags 6.
                val composer = second as Composer
                val color = AppTheme.colors(composer).visibleTextColor.value
                u2cb_2.ﾞ(text, color, composer, 6)
            }
            6 -> {
                val scope = first as AlignmentScope
                val composer = second as Composer
                var changed = third as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                val composerImpl = composer
                if (composerImpl.shouldExecute(changed and 1, shouldRun)) {
                    // Drawing is handed to componentImageContent with the scope and text; changed
                    // and 0xe forwards only the scope's change bits from the merge above.
                    UiExtensions.componentImageContent(scope, text, composerImpl, changed and 0xe)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                // Every index other than 0–6 lands here. It skips by the same 0x11 test as index 4
                // and draws text in primaryTextColor at 14 sp with a 22 sp line height, after
                // passing 12f and 8f to u2bb_2.ˑ.
                val composer = second as Composer
                val changed = third as Int
                val shouldRun = (changed and 0x11) != 16
                val composerImpl = composer
                if (composerImpl.shouldExecute(changed and 1, shouldRun)) {
                    val paddedModifier = u2bb_2.ˑ(ModifierCompanion.INSTANCE, 12f, 8f)
                    val fontSize = TextUnits.sp(14)
                    val lineHeight = TextUnits.sp(22)
                    val textColor = AppTheme.colors(composerImpl).primaryTextColor.value
                    val smallStyle = AppTheme.typography.smallStyle as TextStyle
                    TextDefaults.Text(
                        text, paddedModifier, textColor, null, fontSize, 0L, null, null, lineHeight, 0, false, 0, 0,
                        null, smallStyle, composerImpl, 24624, 12582960, 129000
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
        // Every branch returns UnitValue.INSTANCE; a body's only effect is what it emits into the
        // composer.
        return UnitValue.INSTANCE
    }
}
