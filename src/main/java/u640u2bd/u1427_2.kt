package u640u2bd

import androidx.compose.ui.focus.FocusRequester

/** R8-merged holder of Compose UI focus functions. */
object u1427_2 {
    /** FocusRequester.requestFocus() */
    @JvmStatic
    fun ʽ(focusRequester: FocusRequester) = focusRequester.requestFocus()
}
