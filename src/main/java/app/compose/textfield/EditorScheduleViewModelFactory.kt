/*
 * Builds an EditorScheduleViewModel from the activity's navigationLazy value, whatever model class
 * is asked for. The result is cast to T without a check.
 */
package app.compose.textfield

import amen.blessed.app.room.internal.editor.EditorScheduleActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.room.editor.EditorScheduleViewModel

internal class EditorScheduleViewModelFactory(val activity: EditorScheduleActivity) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val navigation = activity.navigationLazy.value
        return EditorScheduleViewModel(navigation) as T
    }
}
