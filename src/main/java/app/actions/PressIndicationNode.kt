/*
 * Draws its content scaled by an animated factor. Attaching the node launches a PressEffect in the
 * node's coroutine scope, with this node as its first argument. Each draw then reads pressAlpha's
 * current value and scales both axes by it around the offset packed in pressTime.
 */
package app.actions

import anim.Animated
import anim.Animations
import androidx.compose.animation.core.CubicBezierEasing
import anim.Spec

import async.Launcher

import effects.PressEffect

import helpers.Support

import androidx.compose.foundation.interaction.InteractionSource

import androidx.compose.ui.Modifier

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

import androidx.compose.ui.graphics.drawscope.DrawTransform

class PressIndicationNode(
    val interactionSource: InteractionSource
) : Modifier.Node(), DrawModifierNode {

    val pressScale: Spec = Animations.tween(260, 0, CubicBezierEasing(0.33f, 0.0f, 0.67f, 1.0f), 2)
    val pressAlpha: Animated = Animations.animatable(1.0f)
    /**
     * pressTime is read as a packed Offset, and its initial value of 0L puts the pivot at (0, 0).
     */
    var pressTime = 0L

    override fun onAttach() {
        Launcher.launch(
            coroutineScope,
            null,
            null,
            PressEffect(this, null, 27),
            3
        )
    }

    override fun ContentDrawScope.draw() {
        val scope = this
        // the animated value scales the content on both axes around the stored pivot
        val floatValue = (pressAlpha.value as Number).toFloat()
        val pivot = pressTime
        val drawState = scope.drawContext
        val savedSize = drawState.size
        // The canvas is saved before scaling. restoreDraw runs in finally with the saved size, so
        // it is still reached if drawContent throws.
        drawState.canvas.save()
        try {
            (drawState.transform as DrawTransform).scale(floatValue, floatValue, Offset(pivot))
            scope.drawContent()
        } finally {
            Support.restoreDraw(drawState, savedSize)
        }
    }
}
