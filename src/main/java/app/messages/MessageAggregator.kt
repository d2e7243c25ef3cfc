package app.messages

/** Groups chat messages under a time; gives the line describing the grouping. */
interface MessageAggregator {
    fun aggregate(time: Long): Any?
}
