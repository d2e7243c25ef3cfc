package app.ui.lambdas

typealias AnimatedVisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
