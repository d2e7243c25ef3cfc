package app.ui.model

/**
 * The item an [app.ui.items.ItemCard] shows, as app.ui.compose.BlessingTask hands it on; nothing in the tree
 * builds one or reads a member of it, so it holds none.
 */
class ItemModel
