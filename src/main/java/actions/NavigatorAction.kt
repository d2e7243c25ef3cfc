package actions

/** A click that hands [value] to [navigator] ([kind] 2: a chat room card's room id). */
class NavigatorAction(
    private val navigator: (String) -> Unit,
    private val value: String,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() = navigator(value)
}
