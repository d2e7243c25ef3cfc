/*
 * Supplies the schedule editor's page body as a Scaffold content slot: invoke receives the
 * Scaffold's padding and wraps StreamInfoSection in a composable lambda. It then runs that lambda
 * through its compiled Function2 form.
 */
package contentlambdas

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.textfield.StreamInfoSection
import app.room.editor.EditorScheduleViewState

/** The schedule editor's form inside its Scaffold's padding, as its compiled page builds it (kind 17). */
@Suppress("UNCHECKED_CAST")
class ScheduleContentLambda(private val state: EditorScheduleViewState, private val kind: Int) :
    Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // The Scaffold padding comes before verticalScroll, so the scroll area stays clear of the
        // bars; the 24 dp padding comes after it and scrolls with the form.
        val block: @Composable () -> Unit = {
            StreamInfoSection(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(horizontal = 24.dp), state)
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
