package app.blessed.lambdas

/** The group of chat sessions asked for: the selected (1) or the unselected (2) ones. */
enum class TextFieldState {
    Selected,
    Unselected,
}
