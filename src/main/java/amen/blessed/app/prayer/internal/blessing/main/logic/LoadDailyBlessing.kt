/*
 * Launches case 1 of runDailyBlessingCase, the getDailyBlessing() share, in viewModelScope.
 */
package amen.blessed.app.prayer.internal.blessing.main.logic

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun BlessingController.loadDailyBlessing() {
    viewModelScope.launch { runDailyBlessingCase(1) }
}
