package app.bible

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform

// The draw scope's parts as the reader's compiled draw code (ReaderPlanLambda) reads them.

/** Draws the modified content first. */
fun ContentDrawScope.prepare() = drawContent()

/** The scope drawn into. */
val ContentDrawScope.value: DrawScope get() = this

/** The centre of the area drawn: the pivot of a mirror. */
val DrawScope.value: Offset get() = center

/** The scope's draw context. */
val DrawScope.state: DrawContext get() = drawContext

/** The draw area's size, restored after a transformed draw. */
fun DrawContext.current(): Size = size

/** The canvas drawn on. */
fun DrawContext.target(): Canvas = canvas

/** The transform of what is drawn next. */
val DrawContext.node: DrawTransform get() = transform

/** Scales what is drawn next by [scaleX], [scaleY] around [pivot] (-1, 1: mirrored horizontally). */
fun DrawTransform.update(pivot: Offset, scaleX: Float, scaleY: Float) = scale(scaleX, scaleY, pivot)
