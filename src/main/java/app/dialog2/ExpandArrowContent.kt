/*
 * Composes a clickable column holding an arrow and a rounded box that runs the arrowColor lambda
 * as its content, with expanded deciding which side of the box the arrow takes. The click handler
 * IndexedAction(27) is stored once and reused. indicatorSpacing and arrowDirection choose the
 * arrow's horizontal alignment and padding before its modifier is built. Both nodes, the column
 * and then the box, go through the same ʻʿ, ˎ or ʻـ, and setter sequence.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.dialog2

import u5d9u2cb.*
import actions.IndexedAction
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materializeModifier
import androidx.compose.runtime.Composer

class ExpandArrowContent(
    val indicatorSpacing: Float,
    val arrowDirection: Float,
    val expanded: Boolean,
    val arrowColor: u5d9u1d4e.u2bd_2
) : Function3<androidx.compose.animation.AnimatedVisibilityScope, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(scope: androidx.compose.animation.AnimatedVisibilityScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        val composerImpl = composer as u5d9u2cb.u1d35_2
        // A new IndexedAction(27) is built only when the read-back value is the Composer.Empty
        // marker. Later passes reuse the stored one.
        var clickHandler = composerImpl.ˈˈ()
        if (clickHandler === Composer.Empty) {
            clickHandler = IndexedAction(27)
            composerImpl.ʻˏ(clickHandler)
        }
        val onClick = clickHandler as () -> Unit
        val modifier = u5d9ufe73.u2d1.ᐧ
        val clickableModifier = ArrowPopupUi.clickable(modifier, onClick)
        val arrangement = Arrangement.Top
        var horizontalAlignment: androidx.compose.ui.Alignment.Horizontal = Alignment.Start
        // columnPolicy takes horizontalAlignment while it is still Start; the later reassignments
        // affect only the arrow's HorizontalAlignElement, not the column.
        val columnPolicy = u2d1u2bd.u1d4e_2.ʻ(arrangement, horizontalAlignment, composerImpl, 0)
        val keyHash = java.lang.Long.hashCode(composerImpl.ᵢᵢ)
        val localMap = composerImpl.ˏ()
        val materializedModifier = composerImpl.materializeModifier(clickableModifier)
        val nodeFactory = u640ufe76.u2cb_2.ʼ
        composerImpl.ʻʿ()
        if (composerImpl.ᵎᵎ) {
            composerImpl.ˎ(nodeFactory)
        } else {
            composerImpl.ʻـ()
        }
        val setMeasurePolicy = u640ufe76.u2cb_2.ˆ
        u5d9u2cb.u2bc.ᴵ(setMeasurePolicy, columnPolicy, composerImpl)
        val setLocalMap = u640ufe76.u2cb_2.ʿ
        u5d9u2cb.u2bc.ᴵ(setLocalMap, localMap, composerImpl)
        val setKeyHash = u640ufe76.u2cb_2.ˈ
        // The key hash setter runs only when ᵎᵎ is true or the value ˈˈ returns differs, and the
        // box below repeats this rule.
        if (composerImpl.ᵎᵎ || composerImpl.ˈˈ() != keyHash) {
            t5.u2bb_2.ᴵ(keyHash, composerImpl, keyHash, setKeyHash)
        }
        val setModifier = u640ufe76.u2cb_2.ʾ
        u5d9u2cb.u2bc.ᴵ(setModifier, materializedModifier, composerImpl)
        val indicatorInset = 16f
        val arrowHeight = 6f
        val zero = 0f
        val startPadding: Float
        val endPadding: Float
        // The arrow is pushed toward the start or end edge, centred on the offset by half its width.
        if (indicatorSpacing.compareTo(zero) > 0) {
            // indicatorSpacing wins when both values are positive; with an inset of 16,
            // indicatorSpacing 20 gives start padding 20 - 8 = 12, while 5 gives -3, clamped to 0.
            var padding = indicatorSpacing - indicatorInset / 2.0f
            if (indicatorSpacing.compareTo(zero) <= 0 || padding < zero) {
                padding = zero
            }
            startPadding = padding
            endPadding = zero
        } else if (arrowDirection.compareTo(zero) > 0) {
            // Here the padding goes to the end side and alignment becomes End; arrowDirection 10
            // gives end padding 2.
            var padding = arrowDirection - indicatorInset / 2.0f
            if (arrowDirection.compareTo(zero) <= 0 || padding < zero) {
                padding = zero
            }
            endPadding = padding
            horizontalAlignment = Alignment.End
            startPadding = zero
        } else {
            // When neither value is positive, the arrow is centred with no padding on either side.
            horizontalAlignment = Alignment.CenterHorizontally
            startPadding = zero
            endPadding = startPadding
        }
        // The padding call passes start, 0, end, 0 and a final 10, then 16f and 6f go to u2be_2.ˎ.
        val arrowModifier = androidx.compose.foundation.layout.u2be_2.ˎ(
            androidx.compose.foundation.layout.u2bb_2.ٴ(
                HorizontalAlignElement(horizontalAlignment), startPadding, 0.0f, endPadding, 0.0f, 10
            ),
            indicatorInset, arrowHeight
        )
        // The arrow is drawn above the content when set, otherwise below it and flipped.
        val arrowOnTop = expanded
        if (arrowOnTop) {
            // Each branch passes a distinct integer to ﹶﹶ, the branch that draws nothing passes
            // 254791262 at both positions, and ٴ(false) follows either.
            composerImpl.ﹶﹶ(258832887)
            ArrowPopupUi.Arrow(arrowModifier, composerImpl, 0)
        } else {
            composerImpl.ﹶﹶ(254791262)
        }
        composerImpl.ٴ(false)
        // The box modifier applies RoundedCornerShape(8.dp) through ᵎ, then the theme's
        // palette.container with the rectangle shape through ʼ, reading DialogTheme.current on
        // each pass.
        val boxModifier = androidx.compose.foundation.u2bb_2.ʼ(
            u2bb.u2bb_2.ᵎ(modifier, RoundedCornerShape(8.dp)),
            DialogTheme.current(composerImpl).palette.container,
            u640u2bf.u2c9u2c9_2.ʻ
        )
        val boxPolicy = u2d1u2bd.u674_2.ʾ(Alignment.TopStart, false)
        val boxKeyHash = java.lang.Long.hashCode(composerImpl.ᵢᵢ)
        val boxLocalMap = composerImpl.ˏ()
        val materializedBoxModifier = composerImpl.materializeModifier(boxModifier)
        composerImpl.ʻʿ()
        if (composerImpl.ᵎᵎ) {
            composerImpl.ˎ(nodeFactory)
        } else {
            composerImpl.ʻـ()
        }
        u5d9u2cb.u2bc.ᴵ(setMeasurePolicy, boxPolicy, composerImpl)
        u5d9u2cb.u2bc.ᴵ(setLocalMap, boxLocalMap, composerImpl)
        if (composerImpl.ᵎᵎ || composerImpl.ˈˈ() != boxKeyHash) {
            t5.u2bb_2.ᴵ(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        u5d9u2cb.u2bc.ᴵ(setModifier, materializedBoxModifier, composerImpl)
        val columnScope = androidx.compose.foundation.layout.u2bc.ʻ
        val contentChanged = 6
        // arrowColor is the box's content lambda, called with the scope object from layout.u2bc.ʻ
        // and 6 as its changed value.
        arrowColor.invoke(columnScope, composerImpl, contentChanged)
        // This ٴ(true) follows the box and the final one follows the column, one for each ʻʿ call
        // in reverse order.
        composerImpl.ٴ(true)
        if (!arrowOnTop) {
            composerImpl.ﹶﹶ(259243265)
            ArrowPopupUi.Arrow(u640u674.u2bd_2.ﹳﹳ(arrowModifier, 180.0f), composerImpl, 0)
        } else {
            composerImpl.ﹶﹶ(254791262)
        }
        composerImpl.ٴ(false)
        composerImpl.ٴ(true)
    }
}
