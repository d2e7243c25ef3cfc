package editoritems

import androidx.compose.runtime.Composer

/** An item of the room editor's list that draws itself with the caller's Composer. */
fun interface EditorComposableItem {
    fun Content(composer: Composer, changed: Int)
}
