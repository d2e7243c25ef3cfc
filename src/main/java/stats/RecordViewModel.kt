package stats

import androidx.compose.runtime.mutableStateOf
import app.api.BaseViewModel

/** A record page's view model: the record it shows, loaded into [recordState] (PlaybackCoroutine case 17). */
class RecordViewModel : BaseViewModel() {
    val recordState = mutableStateOf<RecordState>(RecordLoading)

    fun showLoading() = resetLoadingFlags(this)

    fun hideLoading() = loadingDialogState.hide()
}
