package constraints

/** The scope a constraint set's content runs in (androidx.constraintlayout.compose.ConstraintSetScope). */
typealias ConstraintSetScope = androidx.constraintlayout.compose.ConstraintSetScope
