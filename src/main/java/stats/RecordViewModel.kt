package stats

import androidx.compose.runtime.mutableStateOf
import app.api.BaseViewModel

/** A record page's view model: the record it shows, loaded into [recordState] (PlaybackCoroutine case 17). */
class RecordViewModel : BaseViewModel() {
    /** The id of the prayer record the page shows (case 16's request). */
    var recordId: Long = 0L

    val recordState = mutableStateOf<RecordState>(RecordLoading)

    fun showLoading() = resetLoadingFlags(this)

    fun hideLoading() = loadingDialogState.hide()
}
