package app.blessed.lambdas

/** A message named by its conversation and its IM message id (a revoked message). */
data class MessageKey(val conversationId: String, val msgId: String)
