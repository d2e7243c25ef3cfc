package app.util2

/** A colour filter to draw an image with (Compose's ColorFilter) under the name the compiled draw code imports. */
typealias ComposeLambdaHolder = androidx.compose.ui.graphics.ColorFilter
