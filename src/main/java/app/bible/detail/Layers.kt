package app.bible.detail

import androidx.compose.ui.semantics.ScrollAxisRange

/** A layer's model (DispatchLambda kind 2 captures it, possibly null). */
class LayerModel

/** Draws a layer's model (DispatchLambda kind 2's constructor takes it). */
class LayerRenderer

/** A layer's area: [extent] is its scroll range, whose value is read as a float. */
class LayerArea(@JvmField val extent: ScrollAxisRange)
