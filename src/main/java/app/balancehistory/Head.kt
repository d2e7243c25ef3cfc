package app.balancehistory

/**
 * Equality and hashing use both createTime and name.
 */
data class Head(
    override val createTime: Long,
    val name: String,
) : TimeSource()
