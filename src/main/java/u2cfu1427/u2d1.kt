package u2cfu1427

// R8-renamed androidx.compose.animation.AnimatedContentScope (the receiver of AnimatedContent's content).
typealias u2d1 = androidx.compose.animation.AnimatedContentScope
