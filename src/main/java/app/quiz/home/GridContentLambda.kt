/*
 * Fills a lazy grid from a QuizImagePiecesViewState: selector 0 adds a fixed 49 cells, using a
 * selector-1 instance of the same class as the content-type function and a ScreenContentLambda for
 * cell content.
 */
package app.quiz.home

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import app.composition.ComposableBlock
import app.quiz.home2.QuizImagePiecesViewState
import app.ui.compose.ScreenContentLambda

// Selector 0 fills the image piece grid; any other selector returns the content type for an index.
class GridContentLambda(val source: QuizImagePiecesViewState, val selector: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (selector) {
            0 -> {
                val scope = input as LazyGridScope
                val gridItemsBuilder = GridContentLambda(source, 1)
                val render = ScreenContentLambda(source, 5)
                // The count is always 49, whatever the list size. Key and span are left null.
                scope.items(49, null, null, gridItemsBuilder, ComposableBlock(-952947124, render, true))
                return Unit
            }

            else -> {
                val index = input as Int
                // A missing or null piece gives the placeholder type. For example, with 10 pieces,
                // index 20 is a placeholder and index 3 is a piece if it is non-null.
                return if (source.imagePieces.getOrNull(index) == null) "QuizImagePiecePlaceholder" else "QuizImagePiece"
            }
        }
    }
}
