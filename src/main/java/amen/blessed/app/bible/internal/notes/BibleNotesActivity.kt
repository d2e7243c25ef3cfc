/*
 * Registers a router page that shows the notes Compose screen, sends every action from it to one
 * activity-scoped view model and reports itself as the note list page route.
 */
package amen.blessed.app.bible.internal.notes

import amen.blessed.app.base.arch.activity.BaseActivity
import android.os.Bundle
import androidx.activity.viewModels
import com.didi.drouter.annotation.Router
import notes.NotesViewModel as StateHolderViewModel
import app.analytics2.PageRoute

@Router(path = "BibleNotesPage")
class BibleNotesActivity : BaseActivity() {

    /**
     * Obtained through viewModels(), so the same instance outlives configuration changes.
     */
    private val viewModel: StateHolderViewModel by viewModels()

    companion object {
        const val DEFAULT_ID=0
    }

    override fun getScreenRecord(): PageRoute =
        PageRoute.NoteListPage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showComposeContent {
            NotesScreen { viewModel.onAction(it) }
        }
    }

}
