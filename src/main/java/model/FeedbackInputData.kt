package model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A feedback input: the text typed so far and whether the field takes input. */
class FeedbackInputData {
    val text: MutableState<String> = mutableStateOf("")
    val enabled: MutableState<Boolean> = mutableStateOf(true)
}
