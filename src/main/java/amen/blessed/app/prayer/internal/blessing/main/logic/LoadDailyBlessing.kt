package amen.blessed.app.prayer.internal.blessing.main.logic

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingController as BibleViewModel

fun BibleViewModel.loadDailyBlessing() {
    // Runs case 1 in viewModelScope, sharing the verse image.
    viewModelScope.launch { runDailyBlessingCase(1) }
}
