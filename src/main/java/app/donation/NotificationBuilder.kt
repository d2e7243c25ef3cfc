package app.donation

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Rect
import androidx.lifecycle.ViewModel
import app.lantaren.NetworkQualityLevel
import app.lantaren.NetworkQualityTipsViewState
import kotlinx.coroutines.Job

/**
 * The microphone's host: the network quality tips by the microphone, at the microphone's bounds
 * (ActionDispatcher case 1 reports them); its button toggles them (DonationActionRef case 5) and
 * they hide by themselves ([cachedJob], CaseSuspendLambda kind 17).
 */
class NotificationBuilder : ViewModel() {
    val stateHolder = mutableStateOf(NetworkQualityTipsViewState(false, NetworkQualityLevel.Good, Rect.Zero))

    var cachedJob: Job? = null

    fun currentState(): NetworkQualityTipsViewState = stateHolder.value

    /** Where the tips show: the microphone's last reported bounds, which the tips' state holds. */
    fun currentRect(): NetworkQualityTipsViewState = stateHolder.value
}
