package constraint

typealias ConstraintRef = androidx.constraintlayout.compose.ConstrainedLayoutReference
