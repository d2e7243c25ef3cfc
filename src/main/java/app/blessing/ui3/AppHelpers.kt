/*
 * Dispatches on an integer kind fixed at construction to act as several callbacks over one shared
 * state. Kind 0 writes the room left after reserving one ViewSize square. Kinds 1 and 3 build a
 * magnifier through MagnifierHelper, each with a kind 2 or 4 helper that shares the same density
 * and state. The remaining kinds write a DpSize rounded to pixels, so the state holds an Offset or
 * an IntSize depending on which kind wrote it last.
 */
package app.blessing.ui3

import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import lambdas.CenterLambda
import magnifier.MagnifierFactoryApi28
import magnifier.MagnifierFactoryApi29
import magnifier.MagnifierHelper

/**
 * Kind 0 stores the area left for placing items, kinds 1 and 3 build a platform magnifier,
 * kinds 2 and 4 store the magnifier size in pixels.
 */
class AppHelpers(
    val density: Density,
    val offsetState: MutableState<Any?>,
    val kind: Int,
) : (Any?) -> Any {
    override fun invoke(obj: Any?): Any {
        when (kind) {
            0 -> {
                val coordinates = obj as LayoutCoordinates
                val f = ViewSize
                // For 58dp at density 2 the side is 116 pixels, so a 1080 by 1920 container gives
                // Offset(964, 1804), the largest top-left corner that keeps the square inside.
                val f1 = with(density) { f.toPx() }
                val f2 = coordinates.size.width.toFloat() - f1
                val f3 = coordinates.size.height.toFloat() - f1
                val packed = Offset(f2, f3)
                offsetState.value = packed
            }
            1 -> {
                val source = obj as () -> Any?
                val block = CenterLambda(12, source)
                val helper = AppHelpers(density, offsetState, 2)
                // The check comes before create, so an unsupported device gets the exception
                // instead of a magnifier.
                if (!MagnifierHelper.isSupported()) {
                    throw UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.")
                }
                return MagnifierHelper.create(block, helper, if (Build.VERSION.SDK_INT == 28) MagnifierFactoryApi28 else MagnifierFactoryApi29)
            }
            2 -> {
                val size = obj as DpSize
                val f = size.width
                // Each side rounds separately, so 100.4dp by 50dp at density 2 gives IntSize(201,
                // 100).
                offsetState.value = IntSize(with(density) { f.roundToPx() }, with(density) { size.height.roundToPx() })
            }
            3 -> {
                val source = obj as () -> Any?
                val block = CenterLambda(13, source)
                val helper = AppHelpers(density, offsetState, 4)
                if (!MagnifierHelper.isSupported()) {
                    throw UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.")
                }
                return MagnifierHelper.create(block, helper, if (Build.VERSION.SDK_INT == 28) MagnifierFactoryApi28 else MagnifierFactoryApi29)
            }
            else -> {
                val size = obj as DpSize
                val f = size.width
                offsetState.value = IntSize(with(density) { f.roundToPx() }, with(density) { size.height.roundToPx() })
            }
        }
        return Unit
    }
}
