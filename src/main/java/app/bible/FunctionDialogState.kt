package app.bible

import app.analytics2.PageRoute

/**
 * The reader's verse function dialog, shown while verses are selected: the AI chat questions, the
 * highlight colour the selected verses share (null when they differ or have none), and its actions.
 */
data class FunctionDialogState(
    val visible: Boolean,
    val questions: List<String>,
    val selectedHighlightColor: String?,
    val onDismissRequest: () -> Unit,
    val onClickHighlightColor: (String) -> Unit,
    val onClickNoteIcon: () -> Unit,
    val onClickBookmarkIcon: () -> Unit,
    val onClickAiChat: (String) -> Unit,
    val onClickShareIcon: () -> Unit,
    val onClickCopyIcon: () -> Unit,
    val analyticsScreen: () -> PageRoute,
)
