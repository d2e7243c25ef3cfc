package app.rating

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** The rate-the-app prompt: the request dialog shows while [stateHolder] says so. */
class RatingPromptViewModel : ViewModel() {
    val stateHolder: MutableState<RatingPromptState> = mutableStateOf(RatingPromptState(false))
}

data class RatingPromptState(val showRequestRating: Boolean)
