package motion

typealias VisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
