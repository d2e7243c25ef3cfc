@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.balancehistory.compose

import amen.blessed.app.R
import androidx.compose.foundation.layout.HorizontalAlignElement
import base.NoResult
import base.ValuePair
import brush.GradientBrushes
import composition.NodeHelpers
import draw.ComposeHelpers
import functions.Callback
import functions.TriFunction
import graphics.BasicShapes
import graphics.BoxedColor
import handlers.DialogActions
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import node.NodeOps
import runtime.ComposerCore
import runtime.ComposerHandle
import runtime.EmptyMarker
import runtime.NodeUpdater
import shape.CornerShapes
import text.Texts
import textstyle.StyleSpec
import theme.AppTheme
import theme.ThemeModifiers
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import update.UpdatePromptState
import units.TextUnits
import runtime.currentLocalMap
import runtime.end

class DonationDialogContent : TriFunction {
    @JvmField
    val arity: Int

    @JvmField
    val state: Any

    constructor(callback: Callback) {
        arity = 8
        state = callback
    }

    // Update prompt: a gradient card with title, message and a countdown confirm button.
    private fun renderUpdatePrompt(scope: Any?, composerArg: Any?, changed: Any?): Any {
        // The constructor stores a Callback, but this cast requires state to be an
        // UpdatePromptState at render time, or it throws ClassCastException.
        val viewState = state as UpdatePromptState
        val stops = arrayOfNulls<ValuePair>(2)
        val composer = composerArg as ComposerHandle
        val modifier = EmptyModifier.INSTANCE
        val fullWidth = androidx.compose.foundation.layout.u2be_2.ʾ(modifier, 1.0f)
        // The same 16 is used for the card's outer horizontal inset and for its inner padding.
        val padding = 16f
        val clipped = ComposeHelpers.clipToShape(
            androidx.compose.foundation.layout.u2bb_2.י(fullWidth, padding, 0.0f, 2),
            CornerShapes.rounded(24)
        )
        // Stops at 0 and 1 run the gradient from backgroundStart at the top to backgroundEnd at
        // the bottom.
        val startStop = 0.0f
        val startColor = AppTheme.colors(composer).backgroundStart.color
        stops[0] = ValuePair(startStop, BoxedColor(startColor))
        val endStop = 1.0f
        val endColor = AppTheme.colors(composer).backgroundEnd.color
        stops[1] = ValuePair(endStop, BoxedColor(endColor))
        val background = androidx.compose.foundation.layout.u2bb_2.ˏ(
            androidx.compose.foundation.u2bb_2.ʻ(clipped, GradientBrushes.vertical(stops), null, 6),
            padding
        )
        val composerCore = composer as ComposerCore
        var block = composerCore.rememberedValue()
        // The slot is empty only on first composition, so one DialogActions instance is created
        // and reused across recompositions.
        if (block === EmptyMarker.EMPTY) {
            block = DialogActions(27)
            composerCore.updateRememberedValue(block)
        }
        val content = ThemeModifiers.modifierWith(background, block as Callback)
        val arrangement = Arrangements.TOP
        val horizontalAlignment = Alignments.CENTER_HORIZONTALLY
        val columnPolicy = ColumnPolicies.columnPolicy(arrangement, horizontalAlignment, composerCore, 0)
        val keyHash = composerCore.compoundKeyHash.hashCode()
        val localValues = composerCore.currentLocalMap()
        val materialized = ModifierMaterializer.materialize(composerCore, content)
        val constructor = NodeOps.CONSTRUCTOR
        // Node starts must stay in this order on every recomposition, since the composer matches
        // them by position against the previous pass.
        composerCore.startReusableNode()
        // On first composition a node is created. Afterwards the existing node is reused, so its
        // properties below are updated in place.
        if (composerCore.inserting) {
            composerCore.createNode(constructor)
        } else {
            composerCore.useNode()
        }
        val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
        NodeUpdater.set(setMeasurePolicy, columnPolicy, composerCore)
        val setLocalValues = NodeOps.SET_LOCALS
        NodeUpdater.set(setLocalValues, localValues, composerCore)
        val setKeyHash = NodeOps.SET_KEY_HASH
        // The key hash is written only on insert or when it changed, which avoids redundant node
        // updates on recomposition.
        if (composerCore.inserting || composerCore.rememberedValue() != keyHash) {
            NodeHelpers.updateKeyHash(keyHash, composerCore, keyHash, setKeyHash)
        }
        val setModifier = NodeOps.SET_MODIFIER
        NodeUpdater.set(setModifier, materialized, composerCore)
        // The text nodes emitted after here become children of the column until the button box
        // starts.
        val titleAlign = HorizontalAlignElement(horizontalAlignment)
        val title = ComposeHelpers.resourceString(composerCore, R.string.update)
        val titleSize = TextUnits.sp(18)
        val titleLineHeight = TextUnits.sp(22)
        val titleColor = AppTheme.colors(composerCore).content.color
        val typography = AppTheme.typography
        Texts.render(
            title, titleAlign, titleColor, null, titleSize, 0L, null, null, titleLineHeight, 0, false, 0, 0, null,
            typography.headline as StyleSpec, composerCore, 24576, 48, 129000
        )
        val messageModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(
            HorizontalAlignElement(horizontalAlignment), 0.0f, 8f, 0.0f, 0.0f, 13
        )
        val message = viewState.message
        val messageSize = TextUnits.sp(14)
        val messageLineHeight = TextUnits.sp(18)
        Texts.render(
            message, messageModifier, AppTheme.colors(composerCore).content.color, null, messageSize, 0L, null, null,
            messageLineHeight, 0, false, 0, 0, null, typography.body as StyleSpec, composerCore, 24576, 48, 129000
        )
        val buttonAlignment = Alignments.END
        val buttonModifier = androidx.compose.foundation.u2bb_2.ʿ(
            androidx.compose.foundation.u2bb_2.ʼ(
                ComposeHelpers.clipToShape(
                    androidx.compose.foundation.layout.u2be_2.ˎ(
                        androidx.compose.foundation.layout.u2bb_2.ٴ(
                            HorizontalAlignElement(buttonAlignment), 0.0f, 12f, 0.0f, 0.0f, 13
                        ),
                        124f,
                        40f
                    ),
                    CornerShapes.rounded(22)
                ),
                AppTheme.colors(composerCore).content.color,
                BasicShapes.RECTANGLE
            ),
            null,
            viewState.onConfirm,
            15
        )
        // The box centers the label inside the fixed 124 by 40 button.
        val boxPolicy = BoxPolicies.boxPolicy(Alignments.CENTER, false)
        val buttonKeyHash = composerCore.compoundKeyHash.hashCode()
        val buttonLocalValues = composerCore.currentLocalMap()
        val buttonMaterialized = ModifierMaterializer.materialize(composerCore, buttonModifier)
        composerCore.startReusableNode()
        if (composerCore.inserting) {
            composerCore.createNode(constructor)
        } else {
            composerCore.useNode()
        }
        NodeUpdater.set(setMeasurePolicy, boxPolicy, composerCore)
        NodeUpdater.set(setLocalValues, buttonLocalValues, composerCore)
        if (composerCore.inserting || composerCore.rememberedValue() != buttonKeyHash) {
            NodeHelpers.updateKeyHash(buttonKeyHash, composerCore, buttonKeyHash, setKeyHash)
        }
        NodeUpdater.set(setModifier, buttonMaterialized, composerCore)
        // Formats with the default locale. The resource must hold a specifier matching the type of
        // countdown, or format throws.
        val buttonText = String.format(
            ComposeHelpers.resourceString(composerCore, R.string.ok_countdown),
            viewState.countdown
        )
        val buttonTextSize = TextUnits.sp(16)
        val buttonLineHeight = TextUnits.sp(24)
        // The label uses the card's backgroundEnd color on a content-colored button, the reverse
        // of the card's own text colors.
        Texts.render(
            buttonText, modifier, AppTheme.colors(composerCore).backgroundEnd.color, null, buttonTextSize, 0L, null,
            null, buttonLineHeight, 0, false, 0, 0, null, typography.headline as StyleSpec, composerCore, 24624, 48,
            129000
        )
        // The two end calls close the button box, then the column, matching the two
        // startReusableNode calls in reverse order.
        composerCore.end(true)
        composerCore.end(true)
        return NoResult.INSTANCE
    }
}
