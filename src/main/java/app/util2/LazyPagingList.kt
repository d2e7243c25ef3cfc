package app.util2

/** An image to draw (Compose's ImageBitmap) under the name the compiled draw code imports. */
typealias LazyPagingList = androidx.compose.ui.graphics.ImageBitmap
