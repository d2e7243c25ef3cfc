package app.ui.lambdas

// The scope an AnimatedContent transition spec is given (its initial and target states).
typealias AnimatedContentScope = androidx.compose.animation.AnimatedContentTransitionScope<*>
