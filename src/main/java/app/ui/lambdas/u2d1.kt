package app.ui.lambdas

/** R8 name of Compose's AnimatedContentScope, the receiver of AnimatedContent's content. */
typealias u2d1 = androidx.compose.animation.AnimatedContentScope
