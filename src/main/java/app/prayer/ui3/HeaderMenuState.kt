package app.prayer.ui3

import androidx.compose.runtime.MutableState

/** The prayer home header's "more" menu: whether it is open, its item labels, and what picking item i does. */
class HeaderMenuState(
    val expanded: MutableState<Boolean>,
    val labels: List<String>,
    val onSelect: (Int) -> Unit,
)
