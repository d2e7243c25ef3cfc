package app.compose.picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.chat.ui2.StreakPickerContent

/**
 * The row of a wheel picker for the value at the index it is given (index, composer, changed), as
 * the compiled pickers call it: the first commit's [StreakPickerContent] of [values] draws it, by
 * [kind]: 0 a duration option's label, 1 the year, 2 the month as its number.
 */
class PickerItemLambda(private val values: State<*>, private val kind: Int) : Function3<Int, Composer, Int, Unit> {
    override fun invoke(index: Int, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            StreakPickerContent(values, kind)(Unit, index)
        }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
