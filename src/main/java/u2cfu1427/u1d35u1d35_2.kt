package u2cfu1427

// R8-renamed androidx.compose.animation.AnimatedVisibilityScope (the receiver of AnimatedVisibility's content).
typealias u1d35u1d35_2 = androidx.compose.animation.AnimatedVisibilityScope
