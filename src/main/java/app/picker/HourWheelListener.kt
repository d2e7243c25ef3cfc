package app.picker

import amen.blessed.app.reminder.internal.deprecated.WheelView
import callbacks.StateCallback

/**
 * The first wheel's listener: when it settles on an item, the second wheel gets that item's list,
 * keeps its position where the new list allows, and its own listener is told the result.
 */
class HourWheelListener(private val wheelOptions: WheelOptions) : StateCallback {
    override fun onStateChanged(newState: Int) {
        val lists = wheelOptions.`ʿ` ?: return
        val second = wheelOptions.`ʼ` as WheelView
        val items = lists[newState] as List<*>
        val position = second.currentItem.coerceAtMost(items.size - 1).coerceAtLeast(0)
        second.setAdapter(ListWheelAdapter(items))
        second.setCurrentItem(position)
        (wheelOptions.`ˆ` as StateCallback?)?.onStateChanged(position)
    }
}
