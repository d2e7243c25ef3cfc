/*
 * Renders one of two composable bodies chosen by which, using dimension and captured from
 * construction and the composer passed as the second invoke argument. Case 0 builds a row holding
 * a weighted note bubble, whose box contains a status indicator and the note text, followed by an
 * animated clip loaded from a raw resource. Any other case draws a rounded box with a scrim
 * background and a remembered tap handler, then runs the captured content inside it. Every layout
 * node here goes through the same sequence: start a reusable node, create or reuse it, set policy,
 * locals, key hash and modifier in that order, and later close it with endGroup(true).
 */
package app.blessing.ui

import app.composition.ComposableBlock
import amen.blessed.app.R
import app.blessed.lambdas.BookingListLambda as CallbackLambda
import checks.Requirements
import com.airbnb.lottie.LottieComposition
import cliploader.ClipLoaders
import com.airbnb.lottie.compose.LottieCompositionSpec
import composables.ComposableBody
import androidx.compose.runtime.Composer
import composition.NodeUpdates
import composition.Slots
import composition.ValueHolder
import graphics.RectShapes
import keys.CompositeKeys
import layouts.Arrangements
import layouts.BoxPolicies
import layouts.RowPolicies
import material.TextComposables
import measure.ScaleModes
import outlines.Outlines
import runtime.currentLocals
import runtime.endGroup
import shapes.CornerShapes
import textlayout.TextGravity
import app.dialog2.AppTheme
import theme.TapModifiers
import typography.TypeStyle
import typography.copyWith
import uicore.BaseModifier
import uicore.ModifierMaterializer
import uicore.Placements
import uinode.NodeOps
import units.FontUnits
import visuals.Visuals
import weights.Weights

/**
 * Merged composable lambdas: 0 shows the note bubble row with its animation,
 * anything else shows a rounded overlay box around the captured content.
 */
class AnimatedBlessingLambda(
    val dimension: Float,
    val which: Int,
    val captured: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The value of which decides how captured is read: case 0 casts it to ValueHolder and any
        // other value wraps it as content, so a captured value of the wrong kind throws
        // ClassCastException.
        when (which) {
            0 -> {
                val noteText = captured as ValueHolder
                val composing = p2 as Composer
                val base = BaseModifier.instance
                val fillWidth = androidx.compose.foundation.layout.u2be_2.`ʾ`(base, 1.0f)
                // The same dimension value is passed to the u2be_2 call that builds both the row
                // input and the bubble input.
                val horizontalPadding = dimension
                val rowInput = androidx.compose.foundation.layout.u2be_2.`ˈ`(fillWidth, horizontalPadding, 0.0f, 2)
                val centerVertically = Placements.centerVertically
                val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composing, 48)
                val composer = composing
                // The key hash is read before the node starts, so it belongs to the enclosing
                // group; it is written to the node only when the node is new or the remembered
                // hash differs, which avoids a rewrite on every recomposition.
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentLocals()
                val rowModifier = ModifierMaterializer.materialize(composing, rowInput)
                val factory = NodeOps.factory
                // Each startReusableNode is matched by an endGroup(true) further down; on first
                // composition inserting is true and a fresh node comes from factory, and otherwise
                // the existing node is reused in place.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = NodeOps.setPolicy
                NodeUpdates.set(setPolicy, rowPolicy, composing)
                val setLocals = NodeOps.setLocals
                NodeUpdates.set(setLocals, rowLocals, composing)
                val setKeyHash = NodeOps.setKeyHash
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    CompositeKeys.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                val setModifier = NodeOps.setModifier
                NodeUpdates.set(setModifier, rowModifier, composing)
                val corner = 12f
                // Three corners get radius 12 and the second argument is 0, so one corner of the
                // bubble stays square.
                val bubbleShape = CornerShapes.roundedCorners(corner, 0f, corner, corner)
                // The bubble clips to bubbleShape, fills with the theme's note background and
                // draws a 2-unit border in the note border colour along the same shape, so the
                // border follows the clip.
                val bubble = androidx.compose.animation.u2bc.`ʻ`(Outlines.outlineColored(androidx.compose.foundation.u2bb_2.`ʼ`(Visuals.clip(base,
                        bubbleShape), AppTheme.colors(composing).noteBackground.color, RectShapes.rectangle), 2f,
                        AppTheme.colors(composing).noteBorder.color, bubbleShape), null, 3)
                if (!(1.0f > 0.0)) {
                    Requirements.fail("invalid weight; must be greater than zero")
                }
                // The bubble is the only child of this row given a weight (1.0), while the clip
                // after it is sized with the fixed numbers 102 and 72.
                val bubbleInput = androidx.compose.foundation.layout.u2be_2.`ˈ`(Weights.weighted(1.0f, bubble,
                        true), horizontalPadding, 0.0f, 2)
                val topStart = Placements.topStart
                val boxPolicy = BoxPolicies.boxPolicy(topStart, false)
                val boxKeyHash = composer.compoundKeyHash.hashCode()
                val boxLocals = composer.currentLocals()
                val boxModifier = ModifierMaterializer.materialize(composing, bubbleInput)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(setPolicy, boxPolicy, composing)
                NodeUpdates.set(setLocals, boxLocals, composing)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    CompositeKeys.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                NodeUpdates.set(setModifier, boxModifier, composing)
                val spacing = 10f
                // The indicator receives true only when the note has zero characters, and false
                // for any note with text.
                NoteStatusIndicator(androidx.compose.foundation.layout.u2bb_2.`ˑ`(base, spacing, 3f),
                        (noteText.value as CharSequence).length == 0, composing, 6)
                val noteModifier = androidx.compose.foundation.layout.u2bb_2.`ˑ`(base, spacing, spacing)
                // The holder's value must be a String here, although the length check above only
                // needed a CharSequence; any other CharSequence type throws at this cast.
                val note = noteText.value as String
                val fontSize = FontUnits.sp(14)
                val lineHeight = FontUnits.sp(20)
                val noteColor = AppTheme.colors(composing).noteText.color
                val noteStyle = TypeStyle.copyWith(AppTheme.typography.body as TypeStyle, 0L, 0L, null,
                        null, 0L, null, 0, 0L, null, null, 66562, 14680063)
                TextComposables.text(note, noteModifier, noteColor, null, fontSize, 0L, null, TextGravity(5), lineHeight, 0, false, 0, 0,
                        null, noteStyle, composing, 24624, 48, 127976)
                // Closes the bubble box, so the clip that follows becomes the row's next child
                // rather than part of the bubble.
                composer.endGroup(true)
                // The loaded value is cast to a nullable LottieComposition, so a null value is
                // passed on to Visuals.animation unchanged.
                val clipResult = ClipLoaders.rememberClip(LottieCompositionSpec.RawRes(R.raw.pic_bebe_takenotes), composing)
                val clipModifier = androidx.compose.foundation.layout.u2be_2.`ˎ`(androidx.compose.foundation.layout.u2bb_2.`ٴ`(base,
                        0.0f, spacing, 0.0f, 0.0f, 13), 102f, 72f)
                Visuals.animation(clipResult.value as LottieComposition?, clipModifier, false, Int.MAX_VALUE, ScaleModes.fit,
                        composing, 1572912, 1572864, 4128700)
                // Closes the row opened at the start of this case.
                composer.endGroup(true)
                return Unit
            }
            else -> {
                val content = ComposableBlock<ComposableBody>(captured)
                val composing = p2 as Composer
                val background = androidx.compose.foundation.u2bb_2.`ʼ`(Visuals.clip(androidx.compose.foundation.layout.u2be_2.`ˑ`(BaseModifier.instance,
                        117f), CornerShapes.rounded(dimension)), AppTheme.colors(composing).scrim.color, RectShapes.rectangle)
                val composer = composing
                // The tap handler is created only while the slot is still empty and is then reused
                // on every later recomposition, because no input is checked before reusing it.
                var onTap = composer.rememberedValue()
                if (onTap === Slots.empty) {
                    onTap = CallbackLambda(27)
                    composer.updateRememberedValue(onTap)
                }
                // Tap handling is applied after the clip and the scrim background, so it wraps the
                // whole rounded box.
                val tappable = TapModifiers.onTap(background, onTap as () -> Unit)
                val boxPolicy = BoxPolicies.boxPolicy(Placements.topStart, false)
                val boxKeyHash = composer.compoundKeyHash.hashCode()
                val boxLocals = composer.currentLocals()
                val boxModifier = ModifierMaterializer.materialize(composer, tappable)
                val factory = NodeOps.factory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(NodeOps.setPolicy, boxPolicy, composer)
                NodeUpdates.set(NodeOps.setLocals, boxLocals, composer)
                val setKeyHash = NodeOps.setKeyHash
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    CompositeKeys.update(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                NodeUpdates.set(NodeOps.setModifier, boxModifier, composer)
                // The content runs inside the box node, after that node's policy, locals, key hash
                // and modifier have been set.
                content.invoke(androidx.compose.foundation.layout.u2bc.`ʻ`, composer, 6)
                composer.endGroup(true)
                return Unit
            }
        }
    }
}
