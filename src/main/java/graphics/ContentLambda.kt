package graphics

/** An outline drawn along a path (Outline.Generic). */
typealias ContentLambda = androidx.compose.ui.graphics.Outline.Generic
