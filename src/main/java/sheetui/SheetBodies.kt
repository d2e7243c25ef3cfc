/*
 * Puts the report sheet's submit label into the caller's row, drawn with the caller's Composer.
 */
package sheetui

import amen.blessed.app.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/** Composable bodies of the report sheet: case 15 is the submit button's label. */
class SheetBodies(private val case: Int) : (RowScope, Composer, Int) -> Unit {
    /**
     * A composable lambda can be invoked as a function of a Composer and an Int, which is how it
     * runs here.
     */
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // The label text comes from the app's submit string resource.
        val body: @Composable () -> Unit = { Text(stringResource(R.string.submit)) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
