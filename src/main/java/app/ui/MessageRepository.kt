package app.ui

/** Compose's Brush under an invented name (a fading edge's gradient, drawn over the content). */
typealias MessageRepository = androidx.compose.ui.graphics.Brush
