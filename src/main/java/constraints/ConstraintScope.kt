package constraints

typealias ConstraintScope = androidx.constraintlayout.compose.ConstrainScope
