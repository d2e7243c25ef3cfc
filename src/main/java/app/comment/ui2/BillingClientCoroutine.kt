/*
 * Renders a popup menu as a Compose function of three arguments, reading only the second, the
 * Composer. With kind 0 it registers a back handler that dismisses the menu while it is visible.
 * It then emits a column holding a rounded row of clickable item titles taken from the menu state,
 * with a spacer drawn in the triangular NodeApplier shape after the row. Any other kind emits only
 * a spacer whose click calls onDismiss. The state object supplies visibility, menu contents, the
 * anchor index and the dismiss callback that these branches share.
 */
package app.comment.ui2

import back.BackHandling
import callbacks.ClickLambda
import composeutil.ComposerShortcuts
import draw.ClipModifiers
import fonts.TextWeight
import androidx.compose.ui.graphics.Outline
import layout.Arrangements
import layout.ColumnPolicies
import layout.RowPolicies
import layout.Spacers
import node.ComposeNodes
import popup.PopupMenu
import popup.PopupMenuItem
import popup.PopupMenuState
import androidx.compose.runtime.Composer
import runtime.ComposerEmpty
import runtime.State
import runtime.Updaters
import shapes.RoundedShapes
import style.TextAlignment
import text.TextComposables
import app.dialog2.AppComponents
import app.dialog2.AppTheme
import ui.Alignments
import ui.ModifierCompanion
import ui.ModifierMaterializer
import widgets.Widgets
import runtime.end
import runtime.compositeKeyHash
import runtime.currentCompositionLocalMap

class BillingClientCoroutine(@JvmField val state: PopupMenuState, @JvmField val kind: Int) :
        (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any nonzero kind takes this branch, e.g. 1 or -3; this spacer's modifier only forwards
        // clicks to onDismiss.
        if (kind != 0) {
            val composer = p2 as Composer
            Spacers.spacer(AppComponents.clickable(ModifierCompanion.instance, state.onDismiss), composer, 0)
            return Unit
        }
        val composer = p2 as Composer
        val menuState = state
        // The back handler is enabled only while visible holds true, so back presses call
        // onDismiss only while the menu is shown.
        BackHandling.backHandler((menuState.visible as State<*>).value as Boolean, menuState.onDismiss, composer, 0)
        val f = 12f
        val modifier = ModifierCompanion.instance
        val paddedModifier = androidx.compose.foundation.layout.u2bb_2.ٴ(modifier, f, 0.0f, 0.0f, 0.0f, 14)
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
        val composerImpl = composer
        val hashCode = composerImpl.compositeKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
        val nodeFactory = ComposeNodes.nodeFactory
        // On first composition the composer is inserting and creates a new layout node; on
        // recomposition it reuses the existing node, and the Updaters.set calls below then apply
        // the measure policy, local map and modifier to it.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeNodes.setMeasurePolicy
        Updaters.set(setMeasurePolicy, columnPolicy, composer)
        val setLocalMap = ComposeNodes.setCompositionLocalMap
        Updaters.set(setLocalMap, localMap, composer)
        val setKeyHash = ComposeNodes.setCompositeKeyHash
        // The key hash is reapplied only when the node is new or the stored hash differs, which
        // avoids a redundant update on each recomposition.
        if (composerImpl.inserting || composerImpl.rememberedValue() != hashCode) {
            ComposerShortcuts.applyKeyHash(hashCode, composerImpl, hashCode, setKeyHash)
        }
        val setModifier = ComposeNodes.setModifier
        Updaters.set(setModifier, materialized, composer)
        val f1 = 8f
        val rowModifier = androidx.compose.foundation.layout.u2bb_2.ˑ(
                androidx.compose.foundation.u2bb_2.ʼ(
                        ClipModifiers.clip(modifier, RoundedShapes.rounded(f1)),
                        AppTheme.colors(composer).popup.background,
                        androidx.compose.ui.graphics.RectangleShape
                ),
                f,
                4f
        )
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(f), Alignments.centerVertically, composer, 54)
        val hashCode1 = composerImpl.compositeKeyHash.hashCode()
        val localMap1 = composerImpl.currentCompositionLocalMap()
        val materialized1 = ModifierMaterializer.materialize(composer, rowModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updaters.set(setMeasurePolicy, rowPolicy, composer)
        Updaters.set(setLocalMap, localMap1, composer)
        if (composerImpl.inserting || composerImpl.rememberedValue() != hashCode1) {
            ComposerShortcuts.applyKeyHash(hashCode1, composerImpl, hashCode1, setKeyHash)
        }
        Updaters.set(setModifier, materialized1, composer)
        // Opens the group for the item loop; end(false) closes it after the loop, before end(true)
        // closes the row node.
        composerImpl.startReplaceGroup(-1921013025)
        for (item in ((menuState.menu as State<*>).value as PopupMenu).items as List<PopupMenuItem>) {
            val itemModifier = androidx.compose.foundation.layout.u2be_2.ˋ(modifier, 32f)
            // The click lambda is remembered and rebuilt only when menuState or item changes;
            // otherwise the instance stored in the slot is reused.
            val changed = composerImpl.changed(menuState) or composerImpl.changed(item)
            var onClick = composerImpl.rememberedValue()
            if (changed || onClick === ComposerEmpty.EMPTY) {
                onClick = ClickLambda(8, menuState, item)
                composerImpl.updateRememberedValue(onClick)
            }
            val clickableModifier = AppComponents.clickable(itemModifier, onClick as Function0<*>)
            val title = item.title
            val fontSize = Widgets.sp(24)
            val weight = TextWeight.menuItem
            TextComposables.text(title, clickableModifier, 0L, null, fontSize, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0,
                    null, weight, composer, 24576, 12582912, 130028)
        }
        // Ends must mirror the starts in reverse order: the item group, then the row node, and the
        // column node last, after the spacer.
        composerImpl.end(false)
        composerImpl.end(true)
        // The first float given to the innermost modifier call is 8 when anchorIndex is 0 and 54
        // otherwise, e.g. anchorIndex 2 gives 54; the spacer uses the popup background color
        // paired with the NodeApplier triangle shape.
        Spacers.spacer(
                androidx.compose.foundation.u2bb_2.ʼ(
                        androidx.compose.foundation.layout.u2be_2.ˎ(
                                androidx.compose.foundation.layout.u2bb_2.ٴ(
                                        modifier,
                                        if ((menuState.anchorIndex.value as Number).toInt() == 0) f1 else 54f,
                                        0.0f,
                                        0.0f,
                                        0.0f,
                                        14
                                ),
                                16f,
                                f1
                        ),
                        AppTheme.colors(composer).popup.background,
                        NodeApplier
                ),
                composer,
                0
        )
        composerImpl.end(true)
        return Unit
    }
}
