package app.model

/**
 * Kind of a coin balance history entry; code is the entry's type from the server.
 */
enum class BalanceType(val code: Int) {
    PUBLIC_CHAT_WITH(1),
    PRIVATE_CHAT_WITH(2),
    DONATION(3);

    companion object {
        val list: List<BalanceType> get() = entries
    }
}
