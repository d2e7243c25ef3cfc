/*
 * A UI event carrying a tips message; toString labels it Ended.
 */
package app.ui.state

data class EndedState(val tips: String) :
    UiEvent() {
    override fun toString(): String = "Ended(tips=$tips)"
}
