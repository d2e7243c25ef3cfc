/*
 * Runs loadBlessingPage in viewModelScope, so clearing the ViewModel cancels the load.
 */
package amen.blessed.app.prayer.internal.blessing.main.logic

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * 启动协程的入口
 */
internal fun BlessingController.LaunchInViewModelScope() {
    viewModelScope.launch {
        loadBlessingPage()
    }
}
