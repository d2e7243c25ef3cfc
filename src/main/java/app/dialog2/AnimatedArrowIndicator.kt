/*
 * Builds, inside an AnimatedVisibilityScope, a full-size overlay box aligned to Center, then a
 * centred column whose child box, aligned to BottomCenter, holds ArrowPopupUi.Panel with 350 ms
 * tween enter and exit transitions, followed by a further element with 300 ms and delayed 50 ms
 * tweens. Before any layout, a ConditionalAction made from isHovered and textStyle is stored and
 * handed with arrowColor to ufe76.u2bb_2.ʻ. Each of the three nodes runs the same steps in order:
 * ʻʿ, then ˎ with the node factory when ᵎᵎ is true or ʻـ otherwise, then the measure policy, local
 * map, key hash and materialized modifier setters.
 */
package app.dialog2

import u5d9u2cb.*
import callbacks.ConditionalAction
import app.range.SwitchFunction as IndexedFunction
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.materializeModifier
import androidx.compose.runtime.Composer
import androidx.compose.animation.core.tween

/**
 * Parameters are used by position rather than by name: arrowColor is the Boolean sent with the
 * back action, isHovered goes to Panel as its visible flag and into ConditionalAction, textStyle
 * is the dismiss callback, containerColor is an optional lambda run inside the overlay box, and
 * shape is a Long handed to the bottom element.
 */
class AnimatedArrowIndicator(
    val arrowColor: Boolean,
    val isHovered: Boolean,
    val textStyle: () -> Unit,
    val containerColor: Function3<androidx.compose.animation.AnimatedVisibilityScope, androidx.compose.runtime.Composer, Int, Unit>?,
    val shape: Long,
    val contentColor: androidx.compose.ui.graphics.Shape,
    val containerColor2: Long,
    val tonalElevation: Float,
    val headerScale: Function2<androidx.compose.runtime.Composer, Int, Unit>,
    val content: u5d9u1d4e.u2bd_2
) : Function3<androidx.compose.animation.AnimatedVisibilityScope, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(scope: androidx.compose.animation.AnimatedVisibilityScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        val composerImpl = composer as u5d9u2cb.u1d35_2
        val visible = isHovered
        val visibleChanged = composerImpl.ˈ(visible)
        val onDismiss = textStyle
        // The non-short-circuit or makes both the ˈ and ˆ calls run on every pass, even when the
        // first already reports a change.
        val inputsChanged = visibleChanged or composerImpl.ˆ(onDismiss)
        var backAction = composerImpl.ˈˈ()
        val empty = Composer.Empty
        // The ConditionalAction is rebuilt and stored through ʻˏ when either input changed or when
        // ˈˈ returns the Composer.Empty marker (checked by identity); otherwise the value read
        // back is reused.
        if (inputsChanged || backAction === empty) {
            backAction = ConditionalAction(visible, onDismiss, 7)
            composerImpl.ʻˏ(backAction)
        }
        ufe76u2bc.u2bb_2.ʻ(arrowColor, backAction as () -> Unit, composerImpl, 0)
        val modifier = u5d9ufe73.u2d1.ᐧ
        val overlayModifier = androidx.compose.foundation.layout.u2be_2.ʽ(modifier, 1.0f)
        val overlayPolicy = u2d1u2bd.u674_2.ʾ(Alignment.Center, false)
        // Long.hashCode folds the two 32-bit halves of ᵢᵢ together with xor, giving an Int key.
        val overlayKeyHash = java.lang.Long.hashCode(composerImpl.ᵢᵢ)
        val overlayLocalMap = composerImpl.ˏ()
        val materializedOverlay = composerImpl.materializeModifier(overlayModifier)
        val nodeFactory = u640ufe76.u2cb_2.ʼ
        composerImpl.ʻʿ()
        if (composerImpl.ᵎᵎ) {
            composerImpl.ˎ(nodeFactory)
        } else {
            composerImpl.ʻـ()
        }
        val setMeasurePolicy = u640ufe76.u2cb_2.ˆ
        u5d9u2cb.u2bc.ᴵ(setMeasurePolicy, overlayPolicy, composerImpl)
        val setLocalMap = u640ufe76.u2cb_2.ʿ
        u5d9u2cb.u2bc.ᴵ(setLocalMap, overlayLocalMap, composerImpl)
        val setKeyHash = u640ufe76.u2cb_2.ˈ
        // t5.u2bb_2.ᴵ runs only when ᵎᵎ is true or the value ˈˈ returns differs from the hash, so
        // an unchanged hash skips it on later passes; the column and panel box repeat this rule.
        if (composerImpl.ᵎᵎ || composerImpl.ˈˈ() != overlayKeyHash) {
            t5.u2bb_2.ᴵ(overlayKeyHash, composerImpl, overlayKeyHash, setKeyHash)
        }
        val setModifier = u640ufe76.u2cb_2.ʾ
        u5d9u2cb.u2bc.ᴵ(setModifier, materializedOverlay, composerImpl)
        val header = containerColor
        // Both branches pass a distinct integer to ﹶﹶ and ٴ(false) follows either one, so the null
        // and non-null paths are bracketed alike.
        if (header != null) {
            composerImpl.ﹶﹶ(413048479)
            // Only the bits under mask 0xe of changed are forwarded; for example changed 0x37
            // becomes 0x6.
            header.invoke(scope, composerImpl, changed and 0xe)
        } else {
            composerImpl.ﹶﹶ(409509519)
        }
        composerImpl.ٴ(false)
        val columnModifier = androidx.compose.foundation.layout.u2be_2.ʽ(modifier, 1.0f)
        val horizontalAlignment = Alignment.CenterHorizontally
        val columnPolicy = u2d1u2bd.u1d4e_2.ʻ(Arrangement.Center, horizontalAlignment, composerImpl, 54)
        val columnKeyHash = java.lang.Long.hashCode(composerImpl.ᵢᵢ)
        val columnLocalMap = composerImpl.ˏ()
        val materializedColumn = composerImpl.materializeModifier(columnModifier)
        composerImpl.ʻʿ()
        if (composerImpl.ᵎᵎ) {
            composerImpl.ˎ(nodeFactory)
        } else {
            composerImpl.ʻـ()
        }
        u5d9u2cb.u2bc.ᴵ(setMeasurePolicy, columnPolicy, composerImpl)
        u5d9u2cb.u2bc.ᴵ(setLocalMap, columnLocalMap, composerImpl)
        if (composerImpl.ᵎᵎ || composerImpl.ˈˈ() != columnKeyHash) {
            t5.u2bb_2.ᴵ(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        u5d9u2cb.u2bc.ᴵ(setModifier, materializedColumn, composerImpl)
        val fillHeightModifier = androidx.compose.foundation.layout.u2be_2.ʾ(modifier, 1.0f)
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        val weightedModifier = u2bfu2d1.u2bb_2.ᴵᴵ(1.0f, fillHeightModifier, true)
        val panelBoxPolicy = u2d1u2bd.u674_2.ʾ(Alignment.BottomCenter, false)
        val panelBoxKeyHash = java.lang.Long.hashCode(composerImpl.ᵢᵢ)
        val panelBoxLocalMap = composerImpl.ˏ()
        val materializedPanelBox = composerImpl.materializeModifier(weightedModifier)
        composerImpl.ʻʿ()
        if (composerImpl.ᵎᵎ) {
            composerImpl.ˎ(nodeFactory)
        } else {
            composerImpl.ʻـ()
        }
        u5d9u2cb.u2bc.ᴵ(setMeasurePolicy, panelBoxPolicy, composerImpl)
        u5d9u2cb.u2bc.ᴵ(setLocalMap, panelBoxLocalMap, composerImpl)
        if (composerImpl.ᵎᵎ || composerImpl.ˈˈ() != panelBoxKeyHash) {
            t5.u2bb_2.ᴵ(panelBoxKeyHash, composerImpl, panelBoxKeyHash, setKeyHash)
        }
        u5d9u2cb.u2bc.ᴵ(setModifier, materializedPanelBox, composerImpl)
        // tween(350) gives a 350 ms IntOffset animation; the exit spec below uses the same
        // duration.
        val enterSpec = tween<androidx.compose.ui.unit.IntOffset>(350)
        var enterOffset = composerImpl.ˈˈ()
        // IndexedFunction(20) is created only when ˈˈ returns Composer.Empty, so each of the enter
        // and exit offset functions is made once and then read back, enter first and exit second.
        if (enterOffset === empty) {
            enterOffset = IndexedFunction(20)
            composerImpl.ʻˏ(enterOffset)
        }
        val enterTransition = androidx.compose.animation.u2bd_2.ˎ(enterOffset as (Int) -> Int, enterSpec)
        val exitSpec = tween<androidx.compose.ui.unit.IntOffset>(350)
        var exitOffset = composerImpl.ˈˈ()
        if (exitOffset === empty) {
            exitOffset = IndexedFunction(20)
            composerImpl.ʻˏ(exitOffset)
        }
        // Panel receives the scope-derived modifier combining enterTransition with the exit
        // transition built from exitOffset, then contentColor (a Shape), containerColor2,
        // tonalElevation, the visible flag, onDismiss, headerScale and content, all by position.
        ArrowPopupUi.Panel(
            u2cfu1427.uff9euff9e_2.ʻ(
                scope, modifier, enterTransition,
                androidx.compose.animation.u2bd_2.ـ(exitOffset as (Int) -> Int, exitSpec), 4
            ),
            contentColor, containerColor2, tonalElevation, visible, onDismiss, headerScale,
            content, composerImpl, 0
        )
        // ٴ(true) is called once for each node started with ʻʿ, in reverse order: here for the
        // panel box, then twice at the end for the column and the overlay box.
        composerImpl.ٴ(true)
        // The bottom element enters with tween(300) and exits with tween(50, 200), a 50 ms
        // animation after a 200 ms delay.
        val bottomModifier = u2cfu1427.uff9euff9e_2.ʻ(
            scope, modifier,
            androidx.compose.animation.u2bd_2.ʿ(tween(300), 2),
            androidx.compose.animation.u2bd_2.ˆ(tween(50, 200), 2), 4
        )
        val rectangleShape: androidx.compose.ui.graphics.Shape = u640u2bf.u2c9u2c9_2.ʻ
        // shape, a Long, goes with rectangleShape into u2bb_2.ʼ on top of bottomModifier, and the
        // result passes through u2be_2.ʾ and u2bf_2.ˏ before u2bf_2.ʾ.
        u2d1u2bd.u2bf_2.ʾ(
            composerImpl,
            u2d1u2bd.u2bf_2.ˏ(
                androidx.compose.foundation.layout.u2be_2.ʾ(
                    androidx.compose.foundation.u2bb_2.ʼ(bottomModifier, shape, rectangleShape), 1.0f
                )
            )
        )
        composerImpl.ٴ(true)
        composerImpl.ٴ(true)
    }
}
