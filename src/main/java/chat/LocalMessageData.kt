package chat

/** What the app keeps with an IM message on this device (its local custom data, as JSON): tag, aggregation time, opcode. */
data class LocalMessageData(val tag: String?, val aggregationTime: Long?, val opcode: Int?)
