package app.graphics

/** A draw scope's transform (Compose's DrawTransform) under the name the compiled draw code imports. */
typealias GraphicsTransform = androidx.compose.ui.graphics.drawscope.DrawTransform
