package app.ui.style

/**
 * The look an [app.ui.items.ItemCard] takes, as app.ui.compose.BlessingTask hands it on; nothing in the tree
 * builds one or reads a member of it, so it holds none.
 */
class ItemStyle
