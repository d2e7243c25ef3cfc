/*
 * Starts BlessingLogicCoroutine2 in viewModelScope with the activity and 0, so it is cancelled
 * when the view model is cleared.
 */
package amen.blessed.app.prayer.internal.blessing.main.logic

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun BlessingController.launchBlessingWithActivity(activity: AppCompatActivity) {
    viewModelScope.launch(block = BlessingLogicCoroutine2(this, activity, 0))
}
