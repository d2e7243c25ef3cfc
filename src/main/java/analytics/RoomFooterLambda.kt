package analytics

import amen.blessed.app.R

import callbacks.Callback0
import callbacks.Callback5

import checks.Preconditions

import common.ComposeCommon

import compose.Alignments
import compose.EmptyModifier
import compose.ModifierMaterializer

import effects.Shadows

import graphics.BasicShapes

import lambdas.DualCallbackLambda

import layout.Arrangements
import layout.BoxLayouts
import layout.BoxMeasurePolicies
import layout.ColumnLayouts
import androidx.compose.foundation.layout.ColumnScope
import layout.Spacers

import app.dispatch6.TextDefaults

import node.UiNodeProps

import outline.Borders

import results.UnitResult

import androidx.compose.runtime.Composer
import runtime.ComposerConstants
import runtime.NodeUpdater

import shapes.Shapes

import app.range.ColorValue

import textunit.TextUnits

import app.dialog2.AppTheme
import theme.Widgets

import androidx.compose.ui.unit.Dp

import updates.KeyHashUpdater

import util.AppUtilityHelpers

import weights.WeightModifiers
import runtime.*

class RoomFooterLambda(
    @JvmField val onPrimaryClick: Callback0,
    @JvmField val onSecondaryClick: Callback0,
    @JvmField val route: String,
    @JvmField val buttonLabel: String,
    @JvmField val title: String,
    @JvmField val subtitle: String
) : Callback5<ColumnScope, Dp, Dp, Composer, Int, Unit> {
    // Builds a clickable footer card: a row holding a circular bordered avatar image, a weighted
    // column with the title and subtitle, and an action label between two spacers. It first works
    // out which arguments changed, then either emits the row subtree or skips it, and returns
    // UnitResult.INSTANCE in both cases.
    override fun invoke(
        scope: ColumnScope,
        width: Dp,
        height: Dp,
        composer: Composer,
        flag: Int
    ): Unit {
        // Collect which of the arguments changed since the last composition
        var changedFlags: Int
        // The low bits of flag carry per-argument change state. When bits 2 and 4 (mask 6) are
        // both clear, the caller gave no information about scope, so the composer is asked and 4
        // (changed) or 2 (unchanged) is merged into flag.
        if ((flag and 6) == 0) {
            changedFlags = (if (composer.changed(scope)) 4 else 2) or flag
        } else {
            changedFlags = flag
        }
        // Width uses the same scheme in bits 16 and 32. The Dp is compared by its float value, so
        // an unchanged width of 300f yields 16.
        if ((flag and 0x30) == 0) {
            val widthValue = width.value
            changedFlags = changedFlags or (if (composer.changedFloat(widthValue)) 32 else 16)
        }
        // Height uses bits 128 and 256 in the same way, compared through its float value.
        if ((flag and 0x180) == 0) {
            val heightValue = height.value
            changedFlags = changedFlags or (if (composer.changedFloat(heightValue)) 256 else 128)
        }
        // The work can be skipped only when the masked flags equal 1170: scope unchanged (2),
        // width unchanged (16), height unchanged (128), the caller's 0x400 bit set and bit 1
        // clear. For example, flag 0x400 with all three arguments unchanged gives 0x400|2|16|128 =
        // 1170, so hasChanges is false.
        val hasChanges = (changedFlags and 0x493) != 1170
        val forceFlag = changedFlags and 1
        val composerImpl = composer
        // shouldExecute decides from forceFlag and hasChanges; when it returns false, the else
        // branch skips the whole group instead of emitting nodes.
        if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
            val centerHorizontally = Alignments.centerHorizontally
            val modifierCompanion = EmptyModifier.INSTANCE
            val sizedModifier = androidx.compose.foundation.layout.u2be_2.ˎ(
                with(scope) { modifierCompanion.align(centerHorizontally) }, width.value, height.value
            )
            // 12f is reused as the card corner radius, the avatar's leading padding and the width
            // of both spacers around the action label, so changing it changes all four.
            val spacing = 12f
            // The card modifier stacks a shadow with rounded corners onto the sized, centered
            // modifier, then applies the theme's card background.
            val cardModifier = androidx.compose.foundation.u2bb_2.ʼ(
                Shadows.shadow(sizedModifier, 1f, Shapes.rounded(spacing), 0L, 0L, 28),
                AppTheme.colors(composerImpl).cardBackground.value,
                BasicShapes.rectangle
            )
            val onPrimary = onPrimaryClick
            val primaryChanged = composerImpl.changed(onPrimary)
            val onSecondary = onSecondaryClick
            val anyChanged = primaryChanged or composerImpl.changed(onSecondary)
            // The click callback is remembered across recompositions. It is rebuilt only when
            // either callback instance changes or nothing is stored yet (the empty sentinel on
            // first composition), so clicks keep one stable object while the inputs stay equal.
            var clickAction = composerImpl.rememberedValue()
            if (anyChanged || clickAction === ComposerConstants.empty) {
                clickAction = DualCallbackLambda(onPrimary, onSecondary, 2)
                composerImpl.updateRememberedValue(clickAction)
            }
            // The remembered value comes back untyped, hence the cast to Callback0 before it is
            // handed to clickable.
            val clickableModifier = Widgets.clickable(cardModifier, clickAction as Callback0)

            // Row node: avatar, texts and action label
            val verticalCenter = Alignments.centerVertically
            // The row's measure policy places children from the start and centers them vertically.
            val rowPolicy = BoxLayouts.rowMeasurePolicy(Arrangements.start, verticalCenter, composerImpl, 48)
            val rowKeyHash = composerImpl.compositeKeyHash.hashCode()
            val rowLocalMap = composerImpl.currentLocalMap()
            val rowModifier = ModifierMaterializer.materialize(composerImpl, clickableModifier)
            val nodeFactory = UiNodeProps.nodeFactory
            // Each layout node follows the same sequence: start a reusable node, create it when
            // inserting or reuse the existing one otherwise, then set the measure policy, local
            // map, key hash and modifier. The node stays open until its matching endNode.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = UiNodeProps.setMeasurePolicy
            NodeUpdater.set(setMeasurePolicy, rowPolicy, composerImpl)
            val setLocalMap = UiNodeProps.setLocalMap
            NodeUpdater.set(setLocalMap, rowLocalMap, composerImpl)
            val setCompositeKeyHash = UiNodeProps.setCompositeKeyHash
            // The composite key hash is written only on insertion or when the stored value differs
            // from the current hash, which avoids a redundant update on every recomposition.
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                KeyHashUpdater.update(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
            }
            val setModifier = UiNodeProps.setModifier
            NodeUpdater.set(setModifier, rowModifier, composerImpl)

            // Circular avatar box
            val avatarSizeModifier = androidx.compose.foundation.layout.u2be_2.ˋ(
                androidx.compose.foundation.layout.u2bb_2.ٴ(modifierCompanion, spacing, 0.0f, 0.0f, 0.0f, 14), 40f
            )
            val circle = Shapes.circle
            val clippedAvatar = ComposeCommon.clip(avatarSizeModifier, circle)
            val avatarStroke = AppUtilityHelpers.stroke(AppTheme.colors(composerImpl).avatarBorder.value, 2)
            val avatarModifier = Borders.border(clippedAvatar, avatarStroke.width, avatarStroke.brush, circle)
            // The avatar box centers its single child, the image emitted below.
            val boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignments.center, false)
            val boxKeyHash = composerImpl.compositeKeyHash.hashCode()
            val boxLocalMap = composerImpl.currentLocalMap()
            val boxModifier = ModifierMaterializer.materialize(composerImpl, avatarModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(setMeasurePolicy, boxPolicy, composerImpl)
            NodeUpdater.set(setLocalMap, boxLocalMap, composerImpl)
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                KeyHashUpdater.update(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
            }
            NodeUpdater.set(setModifier, boxModifier, composerImpl)
            // The inner image is clipped to the circle and gets the image background. A border of
            // width 4 is then added on top of the box's own border of width 2.
            val imageModifier = androidx.compose.foundation.u2bb_2.ʼ(
                ComposeCommon.clip(androidx.compose.foundation.layout.u2be_2.ʽ(modifierCompanion, 1.0f), circle),
                AppTheme.colors(composerImpl).imageBackground.value,
                circle
            )
            val imageStroke = AppUtilityHelpers.stroke(AppTheme.colors(composerImpl).imageBorder.value, 4)
            val borderedImage = Borders.border(imageModifier, imageStroke.width, imageStroke.brush, circle)
            val imageScale = ImageScales.avatar
            // buttonLabel is passed as the second argument of remoteImage, and the image is drawn
            // with the avatar scale.
            Widgets.remoteImage(borderedImage, buttonLabel, null, null, 0L, imageScale, null, null, composerImpl, 196608, 220)
            // Closes the avatar box so the next node becomes the row's second child. Nodes must be
            // closed in the reverse order they were opened.
            composerImpl.endNode(true)

            // Column with title and subtitle
            val paddedText = androidx.compose.foundation.layout.u2bb_2.ٴ(modifierCompanion, 6f, 0.0f, 0.0f, 0.0f, 14)
            if (!(1.0f > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            // The text column is the only child of the row that receives a weight, here 1.0 with
            // the flag true.
            val weightedText = WeightModifiers.weight(1.0f, paddedText, true)
            val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
            val columnKeyHash = composerImpl.compositeKeyHash.hashCode()
            val columnLocalMap = composerImpl.currentLocalMap()
            val columnModifier = ModifierMaterializer.materialize(composerImpl, weightedText)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(setMeasurePolicy, columnPolicy, composerImpl)
            NodeUpdater.set(setLocalMap, columnLocalMap, composerImpl)
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                KeyHashUpdater.update(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
            }
            NodeUpdater.set(setModifier, columnModifier, composerImpl)
            // The title is drawn at 16sp with a 20sp line height and the medium typography style;
            // the subtitle below uses 14sp/18sp and the regular style.
            val titleSize = TextUnits.sp(16)
            val titleLineHeight = TextUnits.sp(20)
            val titleColor = AppTheme.colors(composerImpl).titleText.value
            val typography = AppTheme.typography
            val titleStyle = typography.medium
            TextDefaults.text(title, modifierCompanion, titleColor, null, titleSize, 0L, null, null, titleLineHeight, 0, false, 0, 0, null, titleStyle, composerImpl, 24624, 48, 129000)
            val subtitleSize = TextUnits.sp(14)
            val subtitleLineHeight = TextUnits.sp(18)
            val subtitleColor = AppTheme.colors(composerImpl).subtitleText.value
            val subtitleStyle = typography.regular
            TextDefaults.text(subtitle, modifierCompanion, subtitleColor, null, subtitleSize, 0L, null, null, subtitleLineHeight, 2, false, 1, 0, null, subtitleStyle, composerImpl, 24624, 25008, 108520)
            // Closes the column, so the spacers and action label that follow are added to the row.
            composerImpl.endNode(true)

            // Action label
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.u2be_2.ˑ(modifierCompanion, spacing))
            // The label resource depends only on an exact route match: route "chat/roomDetail"
            // shows R.string.join, while any other route, for example "home", shows
            // R.string.ok_en.
            val actionLabel = ComposeCommon.stringResource(composerImpl, if (route == "chat/roomDetail") R.string.join else R.string.ok_en)
            val actionSize = TextUnits.sp(16)
            val actionLineHeight = TextUnits.sp(20)
            TextDefaults.text(actionLabel, modifierCompanion, AppTheme.colors(composerImpl).actionText.value, null, actionSize, 0L, null, null, actionLineHeight, 0, false, 0, 0, null, typography.medium, composerImpl, 24624, 48, 129000)
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.u2be_2.ˑ(modifierCompanion, spacing))
            // Closes the row node opened for the card, balancing the first startReusableNode.
            composerImpl.endNode(true)
        } else {
            // Nothing relevant changed, so the previously emitted card is kept as it is.
            composerImpl.skipToGroupEnd()
        }
        return UnitResult.INSTANCE
    }
}
