package sheets

import androidx.compose.runtime.mutableStateOf

/** A bottom sheet of the editors: shown or not. */
class SheetState {
    val visible = mutableStateOf(false)

    companion object {
        /** Hides the sheet. */
        fun close(sheet: SheetState) {
            sheet.visible.value = false
        }
    }
}
