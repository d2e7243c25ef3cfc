/*
 * Places every Placeable in items at (0, 0) inside the given PlacementScope and returns Unit, with
 * mode picking placeRelative, placeRelativeWithLayer or plain place.
 */
package app.ui.lambdas

import kotlin.jvm.internal.Lambda

class ListIterationLambda(
    private val mode: Int,
    private val items: ArrayList<Any?>,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(scope: Any?): Any {
        val receiver = scope as androidx.compose.ui.layout.Placeable.PlacementScope
        when (mode) {
            0 -> {
                for (i in 0 until items.size) {
                    val item = items[i] as androidx.compose.ui.layout.Placeable
                    with(receiver) { item.placeRelative(0, 0) }
                }
            }

            1 -> {
                for (i in 0 until items.size) {
                    val item = items[i] as androidx.compose.ui.layout.Placeable
                    with(receiver) { item.placeRelativeWithLayer(0, 0) }
                }
            }

            else -> {
                // An empty list gives the range 0..-1, so nothing is placed. Unlike the relative
                // forms, place does not mirror the position in right-to-left layouts.
                for (i in 0..items.lastIndex) {
                    val item = items[i] as androidx.compose.ui.layout.Placeable
                    with(receiver) { item.place(0, 0) }
                }
            }
        }
        return Unit
    }
}
