package members

import androidx.compose.runtime.mutableStateOf

/** A panel of a room's members: what it shows ([members]) and whether it is open. */
class MemberPanel {
    val members = mutableStateOf<List<Any?>>(emptyList())
    val open = mutableStateOf(false)
}
