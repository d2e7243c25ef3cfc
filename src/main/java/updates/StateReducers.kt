package updates

/** A state update that replaces the state with [value] (kind 1 a user relation, 2 a contact's relation info). */
class StateReducers(private val value: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(current: Any?): Any? = value
}
