package u640u2bd

/** R8-renamed FocusStateImpl (internal to the library), cast to by the compiled code: its public type FocusState. */
typealias u1d62_2 = androidx.compose.ui.focus.FocusState
