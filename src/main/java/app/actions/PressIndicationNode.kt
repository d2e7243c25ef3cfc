package app.actions

import anim.Animated
import anim.Animations
import anim.Bezier
import anim.Spec

import async.Launcher

import effects.PressEffect

import helpers.Support

import interaction.InteractionStream

import modifier.NodeBase

import node.ContentDrawer
import node.DrawNode

import render.Transformer

/**
 * Draw node that scales its content by the animated value in pressAlpha, around pressTime passed
 * as the pivot.
 */
class PressIndicationNode(
    val interactionSource: InteractionStream
) : NodeBase(), DrawNode {

    val pressScale: Spec = Animations.tween(260, 0, Bezier(0.33f, 0.0f, 0.67f, 1.0f), 2)
    val pressAlpha: Animated = Animations.animatable(1.0f)
    var pressTime = 0L

    override fun animatePress() {
        // The press effect runs in this node's own scope.
        Launcher.launch(
            nodeScope(),
            null,
            null,
            PressEffect(this, null, 27),
            3
        )
    }

    override fun drawIndication(scope: ContentDrawer) {
        // the animated value scales the content on both axes around the stored pivot
        val floatValue = (pressAlpha.currentValue() as Number).toFloat()
        val pivot = pressTime
        val drawState = scope.canvasScope.drawState
        // The size is captured before the canvas is saved, so restoreDraw can put back both the
        // size and the canvas state.
        val savedSize = drawState.currentSize()
        drawState.canvas().save()
        try {
            (drawState.transform as Transformer).scale(pivot, floatValue, floatValue)
            scope.drawContent()
        } finally {
            // Restoring in finally means a throwing drawContent never leaves the scale applied to
            // later drawing.
            Support.restoreDraw(drawState, savedSize)
        }
    }
}
