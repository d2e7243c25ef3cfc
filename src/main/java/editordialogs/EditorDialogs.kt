package editordialogs

import androidx.compose.runtime.Composer
import app.chat.ui2.BookList
import app.chat.ui2.DurationPickerBottomDialogViewState

/** The schedule editor's dialogs as compiled code calls them (with the caller's Composer). */
object EditorDialogs {
    /** The live's duration picker ([BookList], the bottom dialog shown while [state] is visible). */
    @JvmStatic
    fun DurationDialog(state: DurationPickerBottomDialogViewState, composer: Composer, changed: Int) =
        BookList.invoke(state, composer, changed)
}
