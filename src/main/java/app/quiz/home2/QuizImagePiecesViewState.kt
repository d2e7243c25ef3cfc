/*
 * Holds what the pieces view shows: the image URL, whether it is shown full screen, and its
 * pieces. The whole image is turned into a painter from the cached download file.
 */
package app.quiz.home2

import android.graphics.BitmapFactory
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import imagefiles.ImageDownloader

data class QuizImagePiecesViewState(
    val imageUrl: String,
    val fullScreenDisplay: Boolean,
    val imagePieces: List<Any?>,
)
{
    /**
     * The list cast is unchecked, so a wrong element type fails only when an element is read as a
     * QuizImagePiece.
     */
    @Suppress("UNCHECKED_CAST")
    val pieces: List<QuizImagePiece> get() = imagePieces as List<QuizImagePiece>

    /** The whole image, from its downloaded file; empty until that file is there. */
    val fullImagePainter: Painter
        /**
         * remember, keyed on imageUrl, reads and decodes the file once per URL. A missing file or
         * a failed decode gives a transparent painter.
         */
        @Composable get() = remember(imageUrl) {
            ImageDownloader.cachedFile(imageUrl)?.let { BitmapFactory.decodeFile(it.absolutePath) }
                ?.let { BitmapPainter(it.asImageBitmap()) } ?: ColorPainter(Color.Transparent)
        }
}
