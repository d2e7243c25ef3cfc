package widgets

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.composables.InsetLambda
import testament.TestamentFilterState

/** Widgets as the compiled composables call them (composer and changed bits last but one). */
object Widgets {
    /** [value] sp, packed as the compiled text calls take it. */
    @JvmStatic
    fun sp(value: Int): Long = textunits.TextSizes.sp(value)

    /** The testament filter: a divider over one chip a part of the Bible ([InsetLambda] kind 0). */
    @JvmStatic
    fun testamentFilterBar(filter: TestamentFilterState, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (InsetLambda(filter) as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** A filter chip labelled [title], [selected] or not, calling [onClick]. */
    @JvmStatic
    fun filterChip(changed: Int, onClick: Function0<*>, title: String, composer: Composer, selected: Boolean) {
        val body: @Composable () -> Unit = {
            FilterChip(selected = selected, onClick = { onClick.invoke() }, label = { Text(title) })
        }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
