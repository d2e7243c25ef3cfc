package constraints

/** A reference to a child of a constraint layout (androidx.constraintlayout.compose.ConstrainedLayoutReference). */
typealias ConstraintRef = androidx.constraintlayout.compose.ConstrainedLayoutReference
