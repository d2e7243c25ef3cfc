package app.actions

import indication.NodeFactory
import interaction.InteractionStream
import node.NodeHandle

/**
 * Singleton whose equality is identity; the constant hash stays consistent with it.
 */
object PressIndicationFactory : NodeFactory {
    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return 100
    }

    override fun createIndication(interactionSource: InteractionStream): NodeHandle {
        return PressIndicationNode(interactionSource)
    }
}
