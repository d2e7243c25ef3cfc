package transition

typealias VisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
