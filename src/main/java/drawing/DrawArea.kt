package drawing

/** Compose's DrawScope under an invented name. */
typealias DrawArea = androidx.compose.ui.graphics.drawscope.DrawScope
