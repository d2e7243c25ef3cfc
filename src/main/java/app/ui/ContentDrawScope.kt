package app.ui

/** Compose's ContentDrawScope under an invented name. */
typealias ContentDrawScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope
