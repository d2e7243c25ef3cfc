package transition

typealias ContentScope = androidx.compose.animation.AnimatedContentScope
