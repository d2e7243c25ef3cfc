package app.puzzle

/** One of the 49 pieces a quiz image is cut into (SwitchingSuspendLambda case 27): the piece's bitmap painter, as the quiz home draws it. */
typealias PieceImage = androidx.compose.ui.graphics.painter.BitmapPainter
