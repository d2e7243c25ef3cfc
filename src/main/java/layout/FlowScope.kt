package layout

typealias FlowScope = androidx.compose.foundation.layout.FlowRowScope
