package graphics

/** An outline made of a path, under the name compiled shapes import. */
typealias GenericOutline = androidx.compose.ui.graphics.Outline.Generic
