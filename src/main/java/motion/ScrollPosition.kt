package motion

// Compose's ScrollState under an invented name.
typealias ScrollPosition = androidx.compose.foundation.ScrollState
