package motion

// Compose's MutatePriority under an invented name.
typealias MutationPriority = androidx.compose.foundation.MutatePriority
