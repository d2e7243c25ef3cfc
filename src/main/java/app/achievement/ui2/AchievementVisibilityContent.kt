/*
 * Supplies the content of an animated-visibility block for the achievement overlay, with variant
 * choosing what is drawn. Variant 0 draws a full-width backdrop in the theme's overlay color. It
 * runs a remembered IndexedAction(27) on click and registers a separate IndexedAction(27) with the
 * back-press handler. Any other variant emits a box layout node by hand and renders OverlayContent
 * inside it.
 */
package app.achievement.ui2

import app.achievement.viewmodel.OverlayState
import backpress.BackPressHandler
import boxes.BoxLayouts
import app.blessed.lambdas.BookingListLambda as IndexedAction
import composition.ComposerDefaults
import androidx.compose.runtime.Composer
import composition.NodeWriter
import app.dialog2.AppTheme
import designsystem.UiComponents
import keyhash.HashUpdates
import layergraphics.BasicShapes
import modifiers.ModifierChain
import modifiers.ModifierResolver
import modifiers.Placements
import overlays.OverlayContent
import androidx.compose.animation.AnimatedVisibilityScope
import uinodes.NodeOperations
import runtime.*

class AchievementVisibilityContent(
    val visibility: OverlayState,
    val variant: Int
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // isShow goes to BackPressHandler.register and is false whenever entries is empty,
                // even when the overlay is enabled.
                val isShow = visibility.enabled && !visibility.entries.isEmpty()
                val composerSession = composer
                var onBack = composerSession.readRemembered()
                val empty = ComposerDefaults.EMPTY
                // The back action is created only when nothing is remembered yet, and the same
                // instance is reused in later recompositions.
                if (onBack === empty) {
                    onBack = IndexedAction(27)
                    composerSession.storeRemembered(onBack)
                }
                BackPressHandler.register(isShow, onBack as () -> Unit, composerSession, 48)
                val background = androidx.compose.foundation.u2bb_2.ʼ(
                    androidx.compose.foundation.layout.u2be_2.ʽ(ModifierChain.ROOT, 1.0f),
                    AppTheme.colors(composerSession).overlay.color,
                    BasicShapes.RECTANGLE
                )
                var onClick = composerSession.readRemembered()
                // The click action is remembered the same way but as its own instance, separate
                // from the back action.
                if (onClick === empty) {
                    onClick = IndexedAction(27)
                    composerSession.storeRemembered(onClick)
                }
                BoxLayouts.emptyBox(
                    UiComponents.clickableArea(background, onClick as () -> Unit),
                    composerSession,
                    0
                )
            }
            else -> {
                // Emits a full-width box node that hosts the overlay content
                val modifier = androidx.compose.foundation.layout.u2be_2.ʽ(ModifierChain.ROOT, 1.0f)
                val measurePolicy = BoxLayouts.measurePolicyFor(Placements.BASE, false)
                val composerSession = composer
                val hashCode = composerSession.compoundHash.hashCode()
                val localMap = composerSession.localValues()
                val resolvedModifier = ModifierResolver.resolve(composer, modifier)
                val factory = NodeOperations.CONSTRUCTOR
                // beginReusableNode opens the node that finishNode closes below. The property
                // writes and OverlayContent.render must stay between these calls so that they
                // apply to this node and the overlay content becomes its child.
                composerSession.beginReusableNode()
                // A first composition inserts a fresh node from the factory, and later
                // compositions reuse the existing node.
                if (composerSession.isInserting) {
                    composerSession.insertNode(factory)
                } else {
                    composerSession.reuseNode()
                }
                NodeWriter.write(NodeOperations.SET_MEASURE_POLICY, measurePolicy, composer)
                NodeWriter.write(NodeOperations.SET_LOCAL_MAP, localMap, composer)
                val setHash = NodeOperations.SET_COMPOSITE_HASH
                // The composite hash is written on insertion or when the remembered hash differs
                // from the current one, so an unchanged hash causes no write.
                if (composerSession.isInserting || composerSession.readRemembered() != hashCode) {
                    HashUpdates.update(hashCode, composerSession, hashCode, setHash)
                }
                NodeWriter.write(NodeOperations.SET_MODIFIER, resolvedModifier, composer)
                OverlayContent.render(visibility, composer, 0)
                composerSession.finishNode(true)
            }
        }
    }
}
