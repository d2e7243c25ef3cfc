package graphics

typealias Outline = androidx.compose.ui.graphics.Outline
