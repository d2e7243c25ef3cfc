package balancelist

/** The content type of the paged balance rows; [kind] 12 is the one the balance list passes. */
class BalanceListKeys(private val kind: Int) : (Any) -> Any {
    override fun invoke(item: Any): Any = "balanceRecord"
}
