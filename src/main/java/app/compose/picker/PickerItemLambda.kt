package app.compose.picker

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * The row of a wheel picker for the value at an index of [values]: the year ([kind] 1) or the
 * month ([kind] 2) as its number.
 */
class PickerItemLambda(private val values: State<List<Int>>, private val kind: Int) : Function3<Int, Composer, Int, Unit> {
    override fun invoke(index: Int, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Text(values.value.getOrNull(index)?.toString().orEmpty(), fontSize = 18.sp, textAlign = TextAlign.Center)
        }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
