package dialog

/** A dialog: whether it shows, its title, what a dismiss runs, and what it shows (ShareVerseCoroutine case 0). */
data class DialogState(
    val visible: Boolean,
    val title: String?,
    val onDismiss: () -> Any?,
    val content: Any?,
) {
    companion object {
        /** The compiled copy: each bit of [mask] set keeps the old value of that field (bit 0 visible … bit 3 content). */
        @JvmStatic
        fun copyWith(state: DialogState, visible: Boolean, title: String?, onDismiss: () -> Any?, content: Any?, mask: Int) =
            DialogState(
                if (mask and 1 != 0) state.visible else visible,
                if (mask and 2 != 0) state.title else title,
                if (mask and 4 != 0) state.onDismiss else onDismiss,
                if (mask and 8 != 0) state.content else content,
            )
    }
}
