package app.state

/** A value written through a [LineUpWriteScope], with its hash and the case index it was written under. */
data class LineUpActionEvent(
    val hash: Int,
    val caseIndex: Int,
    val value: Any?,
)
