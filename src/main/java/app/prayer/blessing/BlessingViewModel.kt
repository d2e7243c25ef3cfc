package app.prayer.blessing

import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.ViewModel

/** The blessing list's selection: the index of the item last tapped (-1: none). */
class BlessingViewModel : ViewModel() {
    val selectedIndex = mutableIntStateOf(-1)

    fun selectIndex(index: Int) {
        selectedIndex.intValue = index
    }
}
