package popup

import app.ads.adapter.TargetAdapter
import app.ads.adapter.ValueHolder
import app.ads.adapter.VerseSource
import menu.MenuEntry
import menu.MenuPopup

/**
 * Runs when the pointer has rested on [item] of [menu]: the menus shown after it ([nextEntry] and
 * the ones it opened) close.
 */
class MenuHoverTask(
    private val owner: TargetAdapter,
    private val nextEntry: MenuEntry?,
    private val item: ValueHolder,
    private val menu: VerseSource,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val menus = (owner.target as MenuPopup).showingMenus
        val index = if (nextEntry == null) -1 else menus.indexOf(nextEntry)
        if (index >= 0) {
            menus.subList(index, menus.size).clear()
        }
    }
}
