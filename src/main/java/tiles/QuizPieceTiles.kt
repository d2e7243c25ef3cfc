package tiles

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dialog2.AppTheme
import app.launcher.invokeComposable
import app.quiz.home.RotatingImage
import app.quiz.home2.QuizImagePiece

/** The cells of the quiz image-piece grid, called the compiled way. */
object QuizPieceTiles {
    /** A cell with its piece, flipping open when the piece becomes visible. */
    @JvmStatic
    fun PieceTile(piece: QuizImagePiece, composer: Composer, changed: Int) =
        invokeComposable({ RotatingImage(piece) }, composer, changed)

    /** A cell with no piece: the square in the background colour. */
    @JvmStatic
    fun EmptyPieceTile(composer: Composer, changed: Int) = invokeComposable({
        Box(Modifier.fillMaxWidth().aspectRatio(1f).background(AppTheme.colors.background.color))
    }, composer, changed)
}
