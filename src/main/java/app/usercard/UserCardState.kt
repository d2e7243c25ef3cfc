package app.usercard

import androidx.compose.runtime.MutableState

/** A user card: whose card it is, and whether that user is the signed-in one. */
class UserCardState(val userId: Long, val isSelf: MutableState<Boolean>)
