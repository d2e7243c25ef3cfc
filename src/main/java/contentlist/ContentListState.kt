package contentlist

import content.ContentEntry

/** A content list: whether its rows can be selected, whether they are compact, and their tap and long-press. */
class ContentListState(
    val selectionEnabled: Boolean,
    val compact: Boolean,
    val onClick: (ContentEntry?) -> Unit,
    val onLongPress: (ContentEntry?) -> Unit,
)
