package state

// androidx.compose.runtime.MutableIntState under an invented name: bumping it starts an animation.
typealias AnimateStarter = androidx.compose.runtime.MutableIntState
