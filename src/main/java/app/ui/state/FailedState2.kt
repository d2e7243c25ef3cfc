/*
 * A UI event carrying a tips message; toString labels it Failed.
 */
package app.ui.state

data class FailedState2(val tips: String) :
    UiEvent() {
    override fun toString(): String = "Failed(tips=$tips)"
}
