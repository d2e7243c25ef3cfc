package app.blessing.ui3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object FeedbackInputData {
    /** An empty line of text: keeps one text line's height where there is nothing to say. */
    @Composable
    fun EmptyLineText() {
        Text(text = "")
    }
}
