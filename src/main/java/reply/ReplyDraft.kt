package reply

/** A reply being sent: its text and what it answers. */
data class ReplyDraft(val content: String, val reference: Any?)
