package u640u2bd

/** R8-renamed androidx.compose.ui.focus.FocusState. */
typealias u1d54_2 = androidx.compose.ui.focus.FocusState
