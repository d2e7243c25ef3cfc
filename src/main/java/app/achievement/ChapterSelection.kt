package app.achievement

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A selection holding its achievement picker's state; it starts with no pack (ActionDispatcher case 19). */
class ChapterSelection {
    val pickerHolder: MutableState<Any> = mutableStateOf(AchievementPickerState(null))
}
