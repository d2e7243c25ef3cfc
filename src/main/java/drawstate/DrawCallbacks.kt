package drawstate

import androidx.compose.ui.graphics.drawscope.DrawScope
import books.BookList

/** What a draw panel paints: called on each draw with the panel's books. */
fun interface DrawCallbacks {
    fun onDraw(scope: DrawScope, books: BookList)
}
