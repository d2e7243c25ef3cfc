package graphics

/** Compose's RenderEffect under an invented name. */
typealias LayerEffect = androidx.compose.ui.graphics.RenderEffect
