package constraint

typealias ConstraintScope = androidx.constraintlayout.compose.ConstrainScope
