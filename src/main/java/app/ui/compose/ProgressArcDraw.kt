/*
 * Draws a circular progress indicator: a full 360-degree track arc, then a progress arc with the
 * same stroke painted over it from startAngle.
 */
package app.ui.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class ProgressArcDraw(
    private val trackColor: Color,
    private val stroke: Stroke,
    private val progressColor: Color,
    private val startAngle: Float,
    private val progress: Float
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        val drawScope2: DrawScope = drawScope
        drawScope2.drawArc(
            color = this.trackColor,
            startAngle = 0f,
            sweepAngle = 360f,
            useCenter = false,
            style = this.stroke
        )
        // Progress is clamped to 0..1 before scaling, so 0.25 sweeps 90 degrees, 1.5 sweeps a full
        // 360 and -0.2 sweeps nothing.
        val progress = this.progress.coerceIn(0f, 1f) * 360f
        drawScope2.drawArc(
            color = this.progressColor,
            startAngle = this.startAngle,
            sweepAngle = progress,
            useCenter = false,
            style = this.stroke
        )
    }
}
