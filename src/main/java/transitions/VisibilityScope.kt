package transitions

typealias VisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
