package app.dispatch3

/** The Me page's promotion banner: whether it shows, its items, and its tap and close actions. */
data class BannerState(
    val visible: Boolean,
    val items: List<Any>,
    val onClick: () -> Unit,
    val onClose: () -> Unit,
)
