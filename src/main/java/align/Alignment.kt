package align

// Compose's Alignment under an invented name (ServiceWrapper's type 19 takes one).
typealias Alignment = androidx.compose.ui.Alignment
