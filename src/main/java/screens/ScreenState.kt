package screens

/** What a two-choice page shows: a message ([InfoState]) or the choice ([ContentState]). */
sealed class ScreenState

/** A message in place of the choice. */
class InfoState(val info: String) : ScreenState()

/** The choice: its question and options, and a note below them. */
class ContentState(val data: ContentData, val extras: String) : ScreenState() {
    class ContentData(val title: String, val options: List<String>)
}

/** Whether the choice takes input, and the colour its options are drawn in. */
class ContentUiState(val isEnabled: Boolean, val appearance: androidx.compose.ui.graphics.Color)
