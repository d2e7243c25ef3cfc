package handlers

/** The compiled dialogs' empty action (kind 27): a tap on the card is taken and does nothing. */
class DialogActions(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = Unit
}
