package app.layout.scope

/** The FlowRow scope the plan's prices compose in. */
typealias FlowRowItemScope = androidx.compose.foundation.layout.FlowRowScope
