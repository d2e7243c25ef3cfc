package editorkit

import androidx.compose.runtime.mutableStateOf

/** The text being edited. */
class EditorCore {
    val text = mutableStateOf("")
}
