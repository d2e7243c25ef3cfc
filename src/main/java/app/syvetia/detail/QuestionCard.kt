// LayoutWeightElement is internal to the layout library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.syvetia.detail

import amen.blessed.app.R
import amen.blessed.app.base.models.VerseDetail
import androidx.compose.foundation.layout.LayoutWeightElement
import app.dispatch5.DispatchLambda
import app.syvetia.state.SyveTiaAskBebeViewState
import app.ui.lambdas.NestedGroupEnds
import u2d1u2bd.u2bbu5d9_2
import app.dispatch6.TextDefaults
import u5d9u2cb.u1d35_2
import u5d9u2cb.*
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import u640u2bf.u2c9u2c9_2
import androidx.compose.ui.text.TextStyle
import app.dialog2.SharedWidgets
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.materializeModifier

/**
 * Takes the caller's modifier only for the outer box; every inner child starts from
 * modifierCompanion, so the caller's modifier never reaches the row, images or text.
 */
fun QuestionCard(
    modifier: Modifier,
    askBebeViewState: SyveTiaAskBebeViewState,
    question: VerseDetail.Question?,
    composer: Composer?,
    changed: Int,
) {
    // A null composer, or one of any other Composer class, fails this cast, so callers must pass
    // the u1d35_2 instance.
    val composerImpl = composer as u1d35_2
    composerImpl.ʻʽ(-2895121)
    // askBebeViewState adds 32 when ˆ returns true and 16 otherwise, and question adds 256 or 128.
    // modifier is never checked, so its bits come only from changed. With changed = 0 and both
    // checks true, dirty = 288.
    val dirty = changed or (if (composerImpl.ˆ(askBebeViewState)) 32 else 16) or
            (if (composerImpl.ˆ(question)) 256 else 128)
    // The mask 0x93 keeps bits 1, 2, 16 and 128. With changed = 2 and both checks false, dirty =
    // 146 and the second argument is false. If ˆ(question) returned true instead, dirty = 274, the
    // mask gives 18, and the argument turns true.
    if (composerImpl.ˏˏ(dirty and 1, (dirty and 0x93) != 146)) {
        // True only when the askBebeViewState field (bits 16 to 64) equals exactly 32, as when ˆ
        // returned true and changed put nothing in that field. clickChanged below reuses it.
        val stateChanged = (dirty and 0x70) == 32
        var stateCallback = composerImpl.ˈˈ()
        val empty = Composer.Empty
        // A new DispatchLambda is stored only when the state changed or the slot holds the
        // `empty` marker. Otherwise the instance read back is reused across passes.
        if (stateChanged || stateCallback === empty) {
            stateCallback = DispatchLambda(askBebeViewState, 19)
            composerImpl.ʻˏ(stateCallback)
        }
        // Whatever the slot held must be a Function1, or this cast throws ClassCastException.
        val cardModifier = androidx.compose.foundation.layout.u2be_2.ʾ(
            SharedWidgets.trackVisibility(modifier, 45, stateCallback as (Any?) -> Any?),
            1.0f
        )
        // The 16 is reused as the card's corner radius and as the row's first padding value, so
        // editing it changes all three uses.
        val padding = 16f
        val clippedModifier = u2bb.u2bb_2.ᵎ(
            androidx.compose.foundation.layout.u2bb_2.י(cardModifier, padding, 0.0f, 2),
            RoundedCornerShape(padding.dp)
        )
        val cardColor = ufe73ufe73.u2ce_2.ʻ(composerImpl).ˈˈ.ʾ
        val rectangle = u2c9u2c9_2.ʻ
        val outerModifier = androidx.compose.foundation.u2bb_2.ʼ(clippedModifier, cardColor, rectangle)

        // Outer box node
        val outerPolicy = u2d1u2bd.u674_2.ʾ(Alignment.Center, false)
        // The outer box, the row and the text box each repeat one sequence: read a hash and ˏ(),
        // materialize the modifier, create or reuse the node depending on ᵎᵎ, then set policy,
        // locals, hash and modifier in that order.
        val outerHash = composerImpl.ᵢᵢ.hashCode()
        val outerLocals = composerImpl.ˏ()
        val outerMaterialized = composerImpl.materializeModifier(outerModifier)
        val nodeConstructor = u640ufe76.u2cb_2.ʼ
        composerImpl.ʻʿ()
        if (composerImpl.ᵎᵎ) {
            composerImpl.ˎ(nodeConstructor)
        } else {
            composerImpl.ʻـ()
        }
        val setMeasurePolicy = u640ufe76.u2cb_2.ˆ
        u5d9u2cb.u2bc.ᴵ(setMeasurePolicy, outerPolicy, composerImpl)
        val setLocals = u640ufe76.u2cb_2.ʿ
        u5d9u2cb.u2bc.ᴵ(setLocals, outerLocals, composerImpl)
        val setHash = u640ufe76.u2cb_2.ˈ
        // The hash is written only when ᵎᵎ is true or ˈˈ() returns a different value, so an
        // unchanged hash skips the write.
        if (composerImpl.ᵎᵎ || composerImpl.ˈˈ() != outerHash) {
            t5.u2bb_2.ᴵ(outerHash, composerImpl, outerHash, setHash)
        }
        val setModifier = u640ufe76.u2cb_2.ʾ
        u5d9u2cb.u2bc.ᴵ(setModifier, outerMaterialized, composerImpl)

        val topAlignment = Alignment.TopCenter
        val boxScope = androidx.compose.foundation.layout.u2bc.ʻ
        val modifierCompanion = u5d9ufe73.u2d1.ᐧ
        SharedWidgets.ResourceImage(
            androidx.compose.foundation.layout.u2be_2.ʿ(
                androidx.compose.foundation.layout.u2be_2.ʾ(boxScope.ʻ(modifierCompanion, topAlignment), 1.0f),
                32f
            ),
            R.drawable.pic_reply_gradients,
            null,
            null,
            composerImpl,
            0,
            28
        )

        // Row node
        val spacing = 8f
        // The row padding values are 16, 8, 8 and 8 in argument order. Arrangement.spacedBy places
        // 8 dp between the star image and the bubble, with children aligned to the top.
        val rowModifier = androidx.compose.foundation.layout.u2bb_2.ـ(
            androidx.compose.foundation.layout.u2be_2.ʾ(modifierCompanion, 1.0f),
            padding,
            spacing,
            spacing,
            spacing
        )
        val rowPolicy = u2bbu5d9_2.ʻ(Arrangement.spacedBy(spacing.dp), Alignment.Top, composerImpl, 54)
        val rowHash = composerImpl.ᵢᵢ.hashCode()
        val rowLocals = composerImpl.ˏ()
        val rowMaterialized = composerImpl.materializeModifier(rowModifier)
        composerImpl.ʻʿ()
        if (composerImpl.ᵎᵎ) {
            composerImpl.ˎ(nodeConstructor)
        } else {
            composerImpl.ʻـ()
        }
        u5d9u2cb.u2bc.ᴵ(setMeasurePolicy, rowPolicy, composerImpl)
        u5d9u2cb.u2bc.ᴵ(setLocals, rowLocals, composerImpl)
        if (composerImpl.ᵎᵎ || composerImpl.ˈˈ() != rowHash) {
            t5.u2bb_2.ᴵ(rowHash, composerImpl, rowHash, setHash)
        }
        u5d9u2cb.u2bc.ᴵ(setModifier, rowMaterialized, composerImpl)

        SharedWidgets.ResourceImage(
            androidx.compose.foundation.layout.u2be_2.ˎ(modifierCompanion, 28f, 38f),
            R.drawable.pic_reply_aistar,
            null,
            null,
            composerImpl,
            6,
            28
        )
        // The weight must be positive. Lowering the 1.0 here and in LayoutWeightElement to zero or
        // below would throw IllegalArgumentException during composition.
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        val element = LayoutWeightElement(1.0f, true)
        val bubbleSpacing = 12f
        val bubbleModifier = androidx.compose.foundation.u2bb_2.ʼ(
            u2bb.u2bb_2.ᵎ(element, RoundedCornerShape(bubbleSpacing.dp)),
            ufe73ufe73.u2ce_2.ʻ(composerImpl).ʼ.ʾ,
            rectangle
        )
        // Bits 128 to 512 hold the question field, and 256 means ˆ(question) returned true. A new
        // click lambda is therefore built when either the state or the question changes, and it
        // captures the current pair.
        val clickChanged = stateChanged or ((dirty and 0x380) == 256)
        var onClick = composerImpl.ˈˈ()
        if (clickChanged || onClick === empty) {
            onClick = QuestionCardLambdas(0, askBebeViewState, question)
            composerImpl.ʻˏ(onClick)
        }
        val textBoxModifier = androidx.compose.foundation.layout.u2bb_2.ˑ(
            SharedWidgets.clickable(bubbleModifier, onClick as () -> Any?),
            bubbleSpacing,
            10f
        )

        // Text box node
        val textBoxPolicy = u2d1u2bd.u674_2.ʾ(Alignment.CenterStart, false)
        val textBoxHash = composerImpl.ᵢᵢ.hashCode()
        val textBoxLocals = composerImpl.ˏ()
        val textBoxMaterialized = composerImpl.materializeModifier(textBoxModifier)
        composerImpl.ʻʿ()
        if (composerImpl.ᵎᵎ) {
            composerImpl.ˎ(nodeConstructor)
        } else {
            composerImpl.ʻـ()
        }
        u5d9u2cb.u2bc.ᴵ(setMeasurePolicy, textBoxPolicy, composerImpl)
        u5d9u2cb.u2bc.ᴵ(setLocals, textBoxLocals, composerImpl)
        if (composerImpl.ᵎᵎ || composerImpl.ˈˈ() != textBoxHash) {
            t5.u2bb_2.ᴵ(textBoxHash, composerImpl, textBoxHash, setHash)
        }
        u5d9u2cb.u2bc.ᴵ(setModifier, textBoxMaterialized, composerImpl)

        // The parameter is nullable, but this !! throws NullPointerException if question is null
        // whenever ˏˏ lets the body run.
        val text = question!!.question
        val textSize = b1.u2c6_2.ᴵᴵ(14)
        val lineHeight = b1.u2c6_2.ᴵᴵ(18)
        val textColor = ufe73ufe73.u2ce_2.ʻ(composerImpl).ᴵᴵ.ʾ
        val textStyle = ufe73ufe73.u2ce_2.ʻ.ᵎ as TextStyle
        TextDefaults.text(
            text, modifierCompanion, textColor, null, textSize, 0L, null, TextAlign.Start, lineHeight, 2,
            false, 2, 0, null, textStyle, composerImpl, 24624, 25008, 107496
        )
        // Called once, after all three nested nodes have been emitted, with one true per node.
        NestedGroupEnds.end(composerImpl, true, true, true)
    } else {
        composerImpl.ᵔᵔ()
    }
    val scope = composerImpl.ᴵ()
    if (scope != null) {
        // The restart lambda repeats the call with the same arguments and with bit 1 of changed
        // set, which feeds the first argument of ˏˏ on that pass.
        scope.ʾ = { restartComposer: Composer, _: Int ->
            QuestionCard(modifier, askBebeViewState, question, restartComposer, changed or 1)
        }
    }
}
