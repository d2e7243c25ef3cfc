package imaging

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter

/**
 * Cuts a picture into the quiz's 49 pieces: the centred square whose side is a multiple of 7, in
 * a 7 × 7 grid, in row order.
 */
class BlockJoint(private val bitmap: Bitmap, @Suppress("unused") private val kind: Int) {
    fun run(): List<BitmapPainter> {
        val grid = 7
        val side = minOf(bitmap.width, bitmap.height) / grid * grid
        if (side == 0) return emptyList()
        val square = Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
        val pieceSize = side / grid
        val pieces = ArrayList<BitmapPainter>(grid * grid)
        for (row in 0 until grid) {
            for (column in 0 until grid) {
                val piece = Bitmap.createBitmap(square, column * pieceSize, row * pieceSize, pieceSize, pieceSize)
                pieces.add(BitmapPainter(piece.asImageBitmap()))
            }
        }
        return pieces
    }
}
