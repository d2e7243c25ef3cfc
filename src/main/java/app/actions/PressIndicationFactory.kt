/*
 * A shared indication factory whose equality is identity and whose hash is constant. Each create
 * call builds a new PressIndicationNode for the given interaction source.
 */
package app.actions

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.node.DelegatableNode

object PressIndicationFactory : IndicationNodeFactory {
    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return 100
    }

    override fun create(interactionSource: InteractionSource): DelegatableNode {
        return PressIndicationNode(interactionSource)
    }
}
