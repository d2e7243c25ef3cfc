package menu

import android.os.Handler

/** A cascading menu popup: the menus it shows and the handler of its submenu hover tasks. */
class MenuPopup(@JvmField val subMenuHoverHandler: Handler) {
    @JvmField
    val showingMenus = ArrayList<MenuEntry>()
}
