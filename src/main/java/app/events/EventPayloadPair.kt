package app.events

import androidx.compose.runtime.MutableState

/** A verse comment's like as a comment list shows it: the comment's [id] and whether it is liked. */
class EventPayloadPair(val id: Long, val flagState: LikeFlag)

/** A reply's like as a comment list shows it: the reply's [id] and whether it is liked. */
class ReplyPayload(val id: Long, val flagState: LikeFlag)

/** Whether an item is liked ([state]). */
class LikeFlag(val state: MutableState<Boolean>)
