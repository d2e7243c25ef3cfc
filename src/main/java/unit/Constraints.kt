package unit

typealias Constraints = androidx.compose.ui.unit.Constraints
