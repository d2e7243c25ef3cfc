/*
 * Holds the top bar title and the font icon click action.
 */
package app.syvetia.state

data class SyveTiaDetailPageTopBarViewState(
    val title: String,
    val onClickFontIcon: () -> Unit,
)
