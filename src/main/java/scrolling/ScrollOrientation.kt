package scrolling

/** Compose foundation's scroll orientation, under the name the lazy layout lambdas use. */
typealias ScrollOrientation = androidx.compose.foundation.gestures.Orientation
