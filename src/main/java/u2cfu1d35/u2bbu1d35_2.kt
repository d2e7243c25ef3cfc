package u2cfu1d35

/** R8-renamed TweenSpec (durationMillis, delay, easing) of Compose animation-core, as the float specs use it. */
typealias u2bbu1d35_2 = androidx.compose.animation.core.TweenSpec<Float>
