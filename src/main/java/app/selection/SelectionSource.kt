package app.selection

import android.widget.Checkable

/** A list whose entries can be selected, each entry also checkable. */
interface SelectionSource {
    fun isSelected(index: Int): Boolean

    fun itemAt(index: Int): Checkable
}
