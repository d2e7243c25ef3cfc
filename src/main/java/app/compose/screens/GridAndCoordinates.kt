package app.compose.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

// The grid and layout-coordinate calls of the plan list and the visibility tracker, as they are written there.

/** Grid items whose content is a compiled composable lambda (item scope, index, composer, changed). */
internal fun LazyGridScope.items(
    count: Int,
    key: ((Int) -> Any)?,
    span: (LazyGridItemSpanScope.(Int) -> GridItemSpan)?,
    contentType: (Int) -> Any?,
    itemContent: ComposableLambda,
) = items(count, key, span, contentType) { index -> itemContent.invoke(this, index, currentComposer, 0) }

/** The size packed as width (high 32 bits) and height (low 32 bits). */
internal fun LayoutCoordinates.size(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)

/** The root position of [packedOffset] (an Offset's x and y float bits, high and low), packed the same way. */
internal fun LayoutCoordinates.positionInRoot(packedOffset: Long): Long {
    val local = Offset(Float.fromBits((packedOffset ushr 32).toInt()), Float.fromBits(packedOffset.toInt()))
    val root = localToRoot(local)
    return (root.x.toRawBits().toLong() shl 32) or (root.y.toRawBits().toLong() and 0xffffffffL)
}

internal fun LayoutCoordinates.parentCoordinates(): LayoutCoordinates? = parentCoordinates

/** The bounds of [coordinates] in this (root) layout, clipped by the layouts between when [clip]. */
internal fun LayoutCoordinates.boundsInRoot(coordinates: LayoutCoordinates, clip: Boolean): Rect =
    localBoundingBoxOf(coordinates, clip)
