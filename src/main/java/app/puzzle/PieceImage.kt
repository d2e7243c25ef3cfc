package app.puzzle

import androidx.compose.ui.graphics.ImageBitmap

/** One of the 49 pieces a quiz image is cut into (SwitchingSuspendLambda case 27). */
class PieceImage(val image: ImageBitmap)
