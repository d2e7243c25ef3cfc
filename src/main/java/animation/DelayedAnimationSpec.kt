package animation

// Compose's TweenSpec (duration, delay, easing) under an invented name.
typealias DelayedAnimationSpec<T> = androidx.compose.animation.core.TweenSpec<T>
