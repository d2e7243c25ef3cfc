package app.ui.composables

import controllers.ListController
import functions.ValueCallback

/** A label row's click: hands the row's [entry] to [onItemClick]. [kind] is its case in the compiled code. */
class ItemClickAction(
    val controller: ListController?,
    val onItemClick: ValueCallback?,
    val entry: String?,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = onItemClick?.invoke(entry)
}
