package app.click

/** A click on the room page, by [kind] (17 the seat panel's, 18 the microphone's), recorded by the page's `CallbackManager`. */
class ClickHandler(val kind: Int)
