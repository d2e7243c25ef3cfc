package blessing

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.api.BaseViewModel

/** The prayer blessing page's view model: [holder] keeps whether its dialog shows (PrayerCoroutine case 9 closes it). */
class PrayerBlessingViewModel : BaseViewModel() {
    @JvmField
    val holder = DialogHolder()

    class DialogHolder {
        @JvmField
        val state: MutableState<Boolean> = mutableStateOf(false)
    }
}
