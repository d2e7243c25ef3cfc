package chatinput

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job

/** The chat input's view model: the messages it sent, and the one send job that runs at a time. */
class BibleViewModel2 : ViewModel() {
    @JvmField
    var sendJob: Job? = null

    val sentMessages = mutableStateListOf<String>()
}
