/*
 * Supplies the bodies of animated-visibility blocks for one comment view; switchId picks the
 * branch, and each branch gets the visibility scope, the Composer and an Int. Branches 0, 2 and 4
 * draw a full-screen scrim Box that reacts to taps and run a visibility effect with a remembered
 * callback. Branches 1, 3 and else remember one Ref.LongRef, launch an effect keyed on
 * state.refreshKey around it, and show state.content, if present, with a ClickCallback holding
 * that same holder. Branch 3 also builds a padded column layout node by hand with a close icon
 * above the content. The file-level suppression lets it use members Compose marks internal.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.comment.ui

import amen.blessed.app.R
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.blessed.lambdas.LoginStatusSupplier
import app.comment.effects.EffectBlock
import app.comment.state.ViewState
import app.dialogs.ShowDismissibleDialog
import app.effects.VisibilityEffect
import app.runtime.Effects
import app.dialog2.AppTheme
import app.ui.theme.ComposeExt
import app.dialog2.AppComponents
import app.util3.SeatController
import kotlin.jvm.internal.Ref

/**
 * viewState is read on every invoke, so each recomposition sees its current visible flag, content
 * and callbacks.
 */
class VisibilityContent(val viewState: ViewState, val switchId: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when(switchId) {
            0 -> {
                val animatedVisibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                // The third argument must be an Int or the cast throws.
                p3 as Int
                val visible = viewState.visible
                // rememberedValue returns Composer.Empty the first time this slot is reached, so
                // the LoginStatusSupplier(27) is created once and reused by later recompositions.
                var onVisible = composer.rememberedValue()
                val empty = Composer.Empty
                if (onVisible === empty) {
                    onVisible = LoginStatusSupplier(27)
                    composer.updateRememberedValue(onVisible)
                }
                VisibilityEffect.apply(visible, onVisible as () -> Unit, composer, 48)
                // The scrim fills the whole area with the theme's popup scrim color in a rectangle
                // shape.
                val modifier = Modifier.fillMaxSize(1.0f).background(AppTheme.colors(composer).popup.scrim, RectangleShape)
                // Slots are read in call order, so this read gets the next slot and keeps its own
                // LoginStatusSupplier(27), separate from the one above.
                var onTap = composer.rememberedValue()
                if (onTap === empty) {
                    onTap = LoginStatusSupplier(27)
                    composer.updateRememberedValue(onTap)
                }
                // Tapping the scrim runs the remembered callback; the Box has no children.
                Box(ComposeExt.onTap(modifier, onTap as () -> Unit), composer, 0)
            }
            1 -> {
                val animatedVisibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                // The holder is made once and kept in a slot, so every recomposition reuses it.
                // Its value starts at 0L.
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = Ref.LongRef()
                    composer.updateRememberedValue(remembered)
                }
                val timeRef = remembered as Ref.LongRef
                val state = viewState
                // EffectBlock gets the same holder that ClickCallback reads at click time, so a
                // value the effect stores there is what onClick later receives.
                Effects.launch(state.refreshKey, EffectBlock(timeRef, 2), composer, 0)
                val pageContent = state.content
                if (pageContent != null) {
                    // Each arm starts a replace group with its own key, so switching between
                    // content and no content swaps groups instead of reusing slots;
                    // endReplaceGroup closes whichever one was started.
                    composer.startReplaceGroup(-1066405051)
                    // AppComponents.show receives state.onClose, the click callback and
                    // state.commentAdd.
                    AppComponents.show(pageContent, state.onClose, ClickCallback(state, timeRef, 0), state.commentAdd, composer, 0)
                } else {
                    composer.startReplaceGroup(-1070612061)
                }
                composer.endReplaceGroup()
                return Unit
            }
            // Same as branch 0.
            2 -> {
                val animatedVisibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                val visible = viewState.visible
                var onVisible = composer.rememberedValue()
                val empty = Composer.Empty
                if (onVisible === empty) {
                    onVisible = LoginStatusSupplier(27)
                    composer.updateRememberedValue(onVisible)
                }
                VisibilityEffect.apply(visible, onVisible as () -> Unit, composer, 48)
                val modifier = Modifier.fillMaxSize(1.0f).background(AppTheme.colors(composer).popup.scrim, RectangleShape)
                var onTap = composer.rememberedValue()
                if (onTap === empty) {
                    onTap = LoginStatusSupplier(27)
                    composer.updateRememberedValue(onTap)
                }
                Box(ComposeExt.onTap(modifier, onTap as () -> Unit), composer, 0)
            }
            3 -> {
                val animatedVisibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                // Same remembered holder pattern as branch 1, with effect variant 3 below.
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = Ref.LongRef()
                    composer.updateRememberedValue(remembered)
                }
                val timeRef = remembered as Ref.LongRef
                val state = viewState
                Effects.launch(state.refreshKey, EffectBlock(timeRef, 3), composer, 0)
                // Column layout node, inlined
                val columnModifier = Modifier.padding(horizontal = 24.dp).fillMaxWidth(1.0f)
                // Children stack top to bottom and align to the start; the close icon below
                // overrides its own horizontal alignment to End.
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = materializeModifier(composer, columnModifier)
                val factory = ComposeUiNode.Constructor
                // A new layout node is created only while inserting, on first composition;
                // recompositions reuse the existing node.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Updater.set applies the measure policy and composition locals to the node.
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is kept in a slot and pushed to the node only on insert or when it
                // differs from the stored one.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash)
                    composer.apply(keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                val endAlignment = Alignment.End
                // The close icon is 32 dp, sits at the end with 16 dp below it, and a tap calls
                // state.onClose.
                ComposeExt.icon(
                    ComposeExt.onTap(HorizontalAlignElement(endAlignment), state.onClose).padding(bottom = 16.dp).size(32.dp),
                    R.drawable.pic_pop_close, null, null, composer, 0, 28
                )
                val pageContent = state.content
                if (pageContent != null) {
                    composer.startReplaceGroup(881660968)
                    // Unlike the other content branches, this call gets no onClose; closing here
                    // goes through the icon above.
                    SeatController.show(pageContent, ClickCallback(state, timeRef, 1), state.commentAdd, composer, 0)
                } else {
                    composer.startReplaceGroup(877051981)
                }
                composer.endReplaceGroup()
                // endNode closes the column node opened by startReusableNode, after the replace
                // group, so groups stay nested.
                composer.endNode()
            }
            4 -> {
                val animatedVisibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                val visible = viewState.visible
                var onVisible = composer.rememberedValue()
                val empty = Composer.Empty
                if (onVisible === empty) {
                    onVisible = LoginStatusSupplier(27)
                    composer.updateRememberedValue(onVisible)
                }
                VisibilityEffect.apply(visible, onVisible as () -> Unit, composer, 48)
                val modifier = Modifier.fillMaxSize(1.0f).background(AppTheme.colors(composer).popup.scrim, RectangleShape)
                var onTap = composer.rememberedValue()
                if (onTap === empty) {
                    onTap = LoginStatusSupplier(27)
                    composer.updateRememberedValue(onTap)
                }
                Box(ComposeExt.onTap(modifier, onTap as () -> Unit), composer, 0)
            }
            else -> {
                val animatedVisibilityScope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                p3 as Int
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = Ref.LongRef()
                    composer.updateRememberedValue(remembered)
                }
                val timeRef = remembered as Ref.LongRef
                val state = viewState
                // Same holder and effect pattern as branch 1, with variant 4.
                Effects.launch(state.refreshKey, EffectBlock(timeRef, 4), composer, 0)
                val pageContent = state.content
                if (pageContent != null) {
                    composer.startReplaceGroup(2043521826)
                    // ClickCallback variant 2 makes the same onClick call as variants 0 and 1.
                    ShowDismissibleDialog.show(pageContent, state.onClose, ClickCallback(state, timeRef, 2), state.commentAdd, composer, 0)
                } else {
                    composer.startReplaceGroup(2039077728)
                }
                composer.endReplaceGroup()
                return Unit
            }
        }
        // Branches 0, 2, 3 and 4 fall through to here and also return Unit.
        return Unit
    }
}
