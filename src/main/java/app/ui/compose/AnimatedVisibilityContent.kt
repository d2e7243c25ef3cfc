/*
 * Emits one box layout node inside an animated-visibility scope. Its modifier adds a shadow given
 * 8f and the circle shape, applies `color` with the circle shape, and makes the box clickable with
 * `onClick`. Its measure policy centers the single icon drawn from `res`. The composer calls must
 * run in the order shown, because node creation, the setter updates and the closing end call pair
 * up in the composer's group structure.
 */
package app.ui.compose

import androidx.compose.animation.AnimatedVisibilityScope
import design.DesignKit
import ext.Extensions
import keys.KeyHashes
import layout.BoxPolicies
import node.UiNodeSetters
import runtime.ComposeHelpers
import androidx.compose.runtime.Composer
import runtime.currentCompositionLocalMap
import runtime.end
import shape.Shapes
import ui.Alignments
import ui.ModifierCompanion
import ui.ModifierFactory

// Content of an AnimatedVisibility block: a clickable, shadowed icon button.

class AnimatedVisibilityContent(
    val color: Long,
    val onClick: () -> Unit,
    val res: Int
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {

    override operator fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val mod = ModifierCompanion.instance
        // The chain is built inside out, so the clickable handler wraps the colored, shadowed
        // circle.
        val m = DesignKit.clickable(
            androidx.compose.foundation.u2bb_2.ʼ(
                Extensions.shadow(androidx.compose.foundation.layout.u2be_2.ˋ(mod, 48f), 8f, Shapes.circle, 0L, 0L, 28),
                color, Shapes.circle
            ),
            onClick
        )
        val policy = BoxPolicies.boxMeasurePolicy(Alignments.center, false)
        val composerImpl = composer
        val hashCode = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap()
        val materialized = ModifierFactory.materialize(composer, m)
        val factory = UiNodeSetters.constructor
        // Emits the layout node that holds the icon.
        composerImpl.startReusableNode()
        // On first composition `inserting` is true and a new node is built from the factory; later
        // recompositions reuse the existing node.
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        ComposeHelpers.set(UiNodeSetters.setMeasurePolicy, policy, composer)
        ComposeHelpers.set(UiNodeSetters.setResolvedCompositionLocals, localMap, composer)
        val setKeyHash = UiNodeSetters.setCompositeKeyHash
        // The key hash is written only on insert or when the remembered value differs, so
        // unchanged recompositions skip the setter.
        if (composerImpl.inserting || composerImpl.rememberedValue() != hashCode) {
            KeyHashes.updateKeyHash(hashCode, composerImpl, hashCode, setKeyHash)
        }
        ComposeHelpers.set(UiNodeSetters.setModifier, materialized, composer)
        DesignKit.icon(
            androidx.compose.foundation.layout.u2be_2.ˋ(mod, 24f), res, null, null, composer, 0x6, 0x1c
        )
        // Closes the node opened by startReusableNode; without it the composer's groups would be
        // unbalanced.
        composerImpl.end(true)
    }
}
