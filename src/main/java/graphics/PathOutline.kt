package graphics

typealias PathOutline = androidx.compose.ui.graphics.Outline.Generic
