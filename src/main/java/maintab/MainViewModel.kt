package maintab

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** The main page's state: the selected tab, Home at first. */
class MainViewModel : ViewModel() {
    val selectedTab = mutableStateOf(MainTab.Home)

    fun currentTab(): MainTab = selectedTab.value
}
