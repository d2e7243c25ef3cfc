package app.blessed.lambdas

/** A conversation group of the logged-in user; [items] holds the groups the gateway loaded last. */
class TextFieldState(val name: String) {
    companion object {
        val items = ArrayList<TextFieldState>()
    }
}
