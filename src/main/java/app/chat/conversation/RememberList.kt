package app.chat.conversation

import java.util.RandomAccess

/** A growable list kept in an array: [items] holds the first [size] elements. */
class RememberList<T>(initial: Array<out T?>, var size: Int) : RandomAccess {
    var items: Array<Any?> = arrayOf(*initial)

    fun add(element: T) {
        if (size == items.size) items = items.copyOf(maxOf(16, size * 2))
        items[size++] = element
    }

    operator fun contains(element: T): Boolean {
        for (i in 0 until size) if (items[i] == element) return true
        return false
    }

    fun clear() {
        items.fill(null, 0, size)
        size = 0
    }
}
