package drawlambdas

import androidx.compose.ui.graphics.drawscope.DrawScope
import units.unpackColor

/** Draw lambdas taking a packed color: case 8 fills the canvas with it (ColorIndicator's swatch). */
class LongArgLambdas(private val color: Long, private val case: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        (scope as DrawScope).drawRect(unpackColor(color))
    }
}
