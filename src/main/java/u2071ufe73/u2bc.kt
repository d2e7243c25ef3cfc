package u2071ufe73

/**
 * R8 name of the receiver of ActionDispatcher's case 0: a bound reference to its no-argument
 * action [ʿ]. Nothing in this program implements it yet.
 */
interface u2bc {
    fun ʿ()
}
