package layout

/** A row's measure policy (what RowPolicies.rowPolicy gives). */
typealias RowPolicy = androidx.compose.ui.layout.MeasurePolicy
