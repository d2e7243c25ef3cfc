package app.pieces

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/** A puzzle piece's bitmap as Compose's ImageBitmap. */
fun PieceBitmap(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()
